/*
 * Manages dynamic form groups, whose group code is the key that columns and instances refer to.
 * save and updateBysequenceNbr use checkUnique to make sure no other group holds the same code
 * before writing. Both then create or update through the BaseService model methods, and the
 * queries sort by the sort column.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DynamicFormGroupDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormGroup;
import com.mivora.amos.boot.module.common.api.mapper.DynamicFormGroupMapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletRequest;

@Service
public class DynamicFormGroupServiceImpl extends BaseService<DynamicFormGroupDto, DynamicFormGroup, DynamicFormGroupMapper> {

	public Page<DynamicFormGroupDto> queryForDynamicFormGroupPage(Page<DynamicFormGroupDto> Page) {
		return this.queryForPage(Page, "sort", true);
	}

	public List<DynamicFormGroupDto> queryForDynamicFormGroupList() {
		return this.queryForList("sort", true);
	}

	/** Adds a group; its code is required and unique. */
	public DynamicFormGroupDto save(DynamicFormGroupDto dto) {
		// A null DTO or a blank code is rejected before any database call.
		if (dto == null || !StringUtils.hasText(dto.getGroupCode())) {
			throw new BadRequest("分组编码不能为空");
		}
		checkUnique(dto.getGroupCode(), null);
		// Clears any caller-supplied id before the insert.
		dto.setSequenceNbr(null);
		return this.createWithModel(dto);
	}

	public DynamicFormGroupDto updateBysequenceNbr(DynamicFormGroupDto dto, Long sequenceNbr) {
		if (this.getById(sequenceNbr) == null) {
			throw new BadRequest("分组不存在: " + sequenceNbr);
		}
		// A null code means the code is not being changed, so the check is skipped. Unlike the
		// column service, this method has no fallback to the stored value.
		if (dto.getGroupCode() != null) {
			// The row's own id is excluded, so resending its current code passes.
			checkUnique(dto.getGroupCode(), sequenceNbr);
		}
		dto.setSequenceNbr(sequenceNbr);
		this.updateWithModel(dto);
		return this.queryBySeq(sequenceNbr);
	}

	private void checkUnique(String groupCode, Long id) {
		// With a null id the ne condition is left out and every group counts. For example, saving
		// code A while one group already has A gives a count of 1 and a BadRequest.
		long same = this.count(new LambdaQueryWrapper<DynamicFormGroup>().eq(DynamicFormGroup::getGroupCode, groupCode)
				.ne(id != null, DynamicFormGroup::getSequenceNbr, id));
		if (same > 0) {
			throw new BadRequest("分组编码已存在: " + groupCode);
		}
	}

	public Boolean deleteBySequenceNbr(HttpServletRequest request, Long sequenceNbr) {
		return this.removeById(sequenceNbr);
	}

	public DynamicFormGroupDto seleteOne(Long sequenceNbr) {
		return this.queryBySeq(sequenceNbr);
	}

	public Page<DynamicFormGroupDto> queryForPage(int pageNum, int pageSize) {
		// Wraps the number and size in a Page and reuses the sort-ordered page query.
		return queryForDynamicFormGroupPage(new Page<>(pageNum, pageSize));
	}

	public List<DynamicFormGroupDto> selectForList() {
		return queryForDynamicFormGroupList();
	}
}
