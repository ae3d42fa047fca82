/*
 * Manages duty shift definitions. conditions builds the shared query: the org filter, the
 * exclusion of deleted rows unless asked for, and start-time order. The page, list and
 * request-based readers all go through it. save and updateBySequenceNbr both pass through check,
 * which enforces the required fields on creation, the HH:mm or HH:mm:ss time format and unique
 * names among an org's non-deleted shifts.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DutyShiftDto;
import com.mivora.amos.boot.module.common.api.entity.DutyShift;
import com.mivora.amos.boot.module.common.api.mapper.DutyShiftMapper;
import com.mivora.amos.boot.module.common.api.service.IDutyShiftService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import javax.servlet.http.HttpServletRequest;
import java.util.stream.Collectors;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

/**
 * 值班班次业务层接口实现类
 */
@Service
public class DutyShiftServiceImpl extends BaseService<DutyShiftDto, DutyShift, DutyShiftMapper> implements IDutyShiftService {

	public DutyShiftServiceImpl() {
		// nothing to prepare: the mapper is injected by the base service
	}

	/**
	 * 分页
	 *
	 * @param page 分页入参
	 */
	public Page<DutyShiftDto> queryForDutyShiftPage(Page<DutyShiftDto>  page, String code, Boolean includeDeleted) {
		// Queries an entity page of the same number and size, then copies its total and converted
		// records into the caller's page object and returns it.
		Page<DutyShift> entityPage = this.page(new Page<>(page.getCurrent(), page.getSize()), conditions(code, includeDeleted));
		page.setTotal(entityPage.getTotal());
		page.setRecords(entityPage.getRecords().stream().map(this::toModel).collect(Collectors.toList()));
		return page;
	}

	/**
	 * 不分页
	 */
	public List<DutyShiftDto> queryForDutyShiftList(String code, Boolean includeDeleted) {
		return this.list(conditions(code, includeDeleted)).stream().map(this::toModel).collect(Collectors.toList());
	}
	public List<DutyShiftDto> queryForDutyShiftList(Boolean includeDeleted) {
		// A null code means shifts of every org.
		return queryForDutyShiftList(null, includeDeleted);
	}

	/** Shifts of the org code (all when blank), without deleted ones unless includeDeleted, in start-time order. */
	private LambdaQueryWrapper<DutyShift> conditions(String code, Boolean includeDeleted) {
		LambdaQueryWrapper<DutyShift> wrapper = new LambdaQueryWrapper<>();
		// The org condition is added only when code has text.
		wrapper.eq(StringUtils.hasText(code), DutyShift::getOrgCode, code);
		if (!Boolean.TRUE.equals(includeDeleted)) {
			// A null isDelete counts as not deleted; the and() group keeps the or from escaping
			// the org condition.
			wrapper.and(w -> w.eq(DutyShift::getIsDelete, false).or().isNull(DutyShift::getIsDelete));
		}
		wrapper.orderByAsc(DutyShift::getStartTime);
		return wrapper;
	}

	/** Adds a shift; its name, start and end time are required, the name unique among the org's shifts. */
	public Boolean save(DutyShiftDto dto) {
		// A null id applies the creation rules: name, start and end time all required.
		check(dto, null);
		DutyShift entity = new DutyShift();
		BeanUtils.copyProperties(dto, entity);
		// Any id in the dto is cleared so the save creates a row, and the id it gets is copied
		// back into the dto.
		entity.setSequenceNbr(null);
		if (entity.getAppKey() == null) {
			// With no appKey given, the current request's app key is used.
			entity.setAppKey(RequestContext.getAppKey());
		}
		boolean saved = this.save(entity);
		dto.setSequenceNbr(entity.getSequenceNbr());
		return saved;
	}

	/** Changes the shift id with the non-null values of dto; BadRequest when there is no such shift. */
	public DutyShift updateBySequenceNbr(Long id, DutyShiftDto dto) {
		// Existence is checked before validation, so an unknown id gives "班次不存在" even when the dto
		// is also invalid.
		DutyShift entity = this.getById(id);
		if (entity == null) {
			throw new BadRequest("班次不存在: " + id);
		}
		// On update the fields are optional, and the name check leaves out this shift itself.
		check(dto, id);
		// Only non-null fields are applied, so a field cannot be cleared to null here, and
		// isDelete is left unchanged.
		if (dto.getName() != null) { entity.setName(dto.getName()); }
		if (dto.getStartTime() != null) { entity.setStartTime(dto.getStartTime()); }
		if (dto.getEndTime() != null) { entity.setEndTime(dto.getEndTime()); }
		if (dto.getColor() != null) { entity.setColor(dto.getColor()); }
		if (dto.getOrgCode() != null) { entity.setOrgCode(dto.getOrgCode()); }
		if (dto.getAppKey() != null) { entity.setAppKey(dto.getAppKey()); }
		this.updateById(entity);
		// Read again so the caller gets the stored row.
		return this.getById(id);
	}

	private void check(DutyShiftDto dto, Long id) {
		if (dto == null) {
			throw new BadRequest("班次信息不能为空");
		}
		if (id == null && (!StringUtils.hasText(dto.getName()) || !StringUtils.hasText(dto.getStartTime()) || !StringUtils.hasText(dto.getEndTime()))) {
			throw new BadRequest("班次名称、开始时间和结束时间不能为空");
		}
		for (String time : new String[] { dto.getStartTime(), dto.getEndTime() }) {
			// Hours 0-23 with one or two digits, two-digit minutes and optional seconds: "8:05"
			// and "08:05:30" pass, "24:00" and "7:5" fail.
			if (time != null && !time.matches("([01]?\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?")) {
				throw new BadRequest("时间格式应为HH:mm: " + time);
			}
		}
		if (StringUtils.hasText(dto.getName())) {
			// An update without orgCode uses the stored shift's org, so the name is checked in the
			// shift's own org; a create with no orgCode is checked among shifts that have none.
			String orgCode = dto.getOrgCode() != null || id == null ? dto.getOrgCode() : this.getById(id).getOrgCode();
			// Counts non-deleted shifts with the same name in the same org, leaving out this shift
			// on update.
			long same = this.count(new LambdaQueryWrapper<DutyShift>().eq(DutyShift::getName, dto.getName())
					.eq(orgCode != null, DutyShift::getOrgCode, orgCode).isNull(orgCode == null, DutyShift::getOrgCode)
					.ne(id != null, DutyShift::getSequenceNbr, id)
					.and(w -> w.eq(DutyShift::getIsDelete, false).or().isNull(DutyShift::getIsDelete)));
			if (same > 0) {
				throw new BadRequest("班次名称已存在: " + dto.getName());
			}
		}
	}

	public DutyShiftDto entity2Model(DutyShift entity) {
		return this.toModel(entity);
	}

	public DutyShiftDto getByIdModel(Long id) {
		return this.queryBySeq(id);
	}

	/** One page of the shifts; the request may carry orgCode and includeDeleted. */
	public Page<DutyShiftDto> pageListModel(HttpServletRequest request, int pageNum, int pageSize) {
		// Boolean.valueOf is true only for "true" in any case; a missing or other value gives
		// false, so deleted shifts are left out by default.
		return queryForDutyShiftPage(new Page<>(pageNum, pageSize), request.getParameter("orgCode"),
				Boolean.valueOf(request.getParameter("includeDeleted")));
	}

	/** All shifts; the request may carry orgCode and includeDeleted. */
	public List<DutyShiftDto> listForResult(HttpServletRequest request) {
		// Reads orgCode and includeDeleted by the same rules as pageListModel.
		return queryForDutyShiftList(request.getParameter("orgCode"), Boolean.valueOf(request.getParameter("includeDeleted")));
	}
}
