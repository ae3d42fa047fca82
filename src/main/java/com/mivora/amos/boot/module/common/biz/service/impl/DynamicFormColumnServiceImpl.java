/*
 * Manages the column definitions of dynamic forms, where each column belongs to a group code that
 * serves as the form code. listByGroupCode is the shared query for a group's columns, ordered by
 * sort and then by sequence number. The list queries, getFormlist and commonSave in the instance
 * service all read columns through it. getFormlist turns each column into an init entry and loads
 * dictionary options when the column config names a dictType. save and updateBysequenceNbr both
 * call checkUnique before writing, so a field code stays unique within its group.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import java.util.Collection;
import com.mivora.amos.boot.biz.common.entity.DataDictionary;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormColumnDto;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormInitDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.SelectItem;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.dto.SelectItems;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.mapper.DynamicFormColumnMapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * A Spring bean whose generic calls (queryForPage, list, count, createWithModel, updateWithModel,
 * queryBySeq, removeById, toModel) come from the BaseService superclass.
 */
@Service
public class DynamicFormColumnServiceImpl extends BaseService<DynamicFormColumnDto, DynamicFormColumn, DynamicFormColumnMapper> {

	/**
	 * Dictionary service that getFormlist uses to load the option entries for a column's dictType.
	 */
	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;

	public Page<DynamicFormColumnDto> queryForDynamicFormColumnPage(Page<DynamicFormColumnDto> Page) {
		// Passes the sort column with true, the same pair the list query uses, so page and list
		// results share one ordering.
		return this.queryForPage(Page, "sort", true);
	}

	public List<DynamicFormColumnDto> queryForDynamicFormColumnList() {
		return this.queryForList("sort", true);
	}

	public List<String> queryListByFormId(String formCode) {
		// the field codes of the form (group) formCode, in column order
		return listByGroupCode(formCode).stream().map(DynamicFormColumn::getFieldCode).collect(Collectors.toList());
	}

	public List<DynamicFormColumnDto> queryListByTypeCode(String typeCode){
		// Runs the same query as queryListByFormId, but converts each entity to a DTO through
		// toModel instead of reducing it to its field code.
		return listByGroupCode(typeCode).stream().map(this::toModel).collect(Collectors.toList());
	}

	public List<DynamicFormInitDto> getFormlist(String formType){
		// one init entry per column of the form; a column whose config names a dictionary type gets its options
		List<DynamicFormInitDto> result = new ArrayList<>();
		for (DynamicFormColumn column : listByGroupCode(formType)) {
			SelectItems items = null;
			// A null config leaves dictType null, so hasText fails and items stays null instead of
			// becoming an empty SelectItems.
			String dictType = column.getColumnConfig() == null ? null : column.getColumnConfig().getString("dictType");
			if (StringUtils.hasText(dictType)) {
				// Loads every dictionary entry whose type equals dictType, ordered by sort_num,
				// and wraps them through getdata. For example, a type with three entries yields
				// three options in sort_num order.
				items = new SelectItems(getdata(iDataDictionaryService.list(new QueryWrapper<DataDictionary>().eq("type", dictType).orderByAsc("sort_num"))));
			}
			// url is taken from the same config and stays null when the config is null.
			String url = column.getColumnConfig() == null ? null : column.getColumnConfig().getString("url");
			DynamicFormInitDto init = new DynamicFormInitDto(column.getFieldCode(), column.getFieldName(), column.getFieldType(), items, url);
			init.setSort(column.getSort());
			// The whole config is passed on as a serialized string, so clients also receive keys
			// other than dictType and url.
			init.setColumnConfig(column.getColumnConfig() == null ? null : column.getColumnConfig().toJSONString());
			result.add(init);
		}
		return result;
	}

	/**
	 * Each dictionary entry becomes a SelectItem with its code as the first and third arguments
	 * and its name as the second. A null collection yields an empty list.
	 */
	public List<SelectItem> getdata(Collection<DataDictionary> list){
		List<SelectItem> items = new ArrayList<>();
		if (list != null) {
			for (DataDictionary dictionary : list) {
				items.add(new SelectItem(dictionary.getCode(), dictionary.getName(), dictionary.getCode()));
			}
		}
		return items;
	}

	/** The columns of the group groupCode, in sort order. */
	public List<DynamicFormColumn> listByGroupCode(String groupCode) {
		// Ties on sort are broken by sequence number, which gives a stable column order for
		// getFormlist and for the rows that commonSave builds.
		return this.list(new LambdaQueryWrapper<DynamicFormColumn>().eq(DynamicFormColumn::getGroupCode, groupCode)
				.orderByAsc(DynamicFormColumn::getSort).orderByAsc(DynamicFormColumn::getSequenceNbr));
	}

	/** Adds a column; its field code and group code are required, the field code unique in the group. */
	public DynamicFormColumnDto save(DynamicFormColumnDto dto) {
		// A null DTO or a blank code is rejected before any query runs.
		if (dto == null || !StringUtils.hasText(dto.getFieldCode()) || !StringUtils.hasText(dto.getGroupCode())) {
			throw new BadRequest("字段编码和分组编码不能为空");
		}
		// A null id excludes no row, so any existing column with the same group and field code
		// counts as a conflict.
		checkUnique(dto.getGroupCode(), dto.getFieldCode(), null);
		// Clears any caller-supplied id before the insert.
		dto.setSequenceNbr(null);
		return this.createWithModel(dto);
	}

	public DynamicFormColumnDto updateBysequenceNbr(DynamicFormColumnDto dto, Long sequenceNbr) {
		DynamicFormColumn entity = this.getById(sequenceNbr);
		if (entity == null) {
			throw new BadRequest("字段不存在: " + sequenceNbr);
		}
		// Codes missing from the DTO fall back to the stored values, so the check tests the pair
		// the row will have after the update. For example, changing only fieldCode checks it
		// against the current group.
		String groupCode = dto.getGroupCode() != null ? dto.getGroupCode() : entity.getGroupCode();
		String fieldCode = dto.getFieldCode() != null ? dto.getFieldCode() : entity.getFieldCode();
		// Passing the row's own id excludes it, so resaving a row with its unchanged codes does
		// not conflict with itself.
		checkUnique(groupCode, fieldCode, sequenceNbr);
		dto.setSequenceNbr(sequenceNbr);
		this.updateWithModel(dto);
		// Reads the row back so the result shows what was stored.
		return this.queryBySeq(sequenceNbr);
	}

	private void checkUnique(String groupCode, String fieldCode, Long id) {
		// The first argument of ne is its condition flag, so the exclusion is added only when id
		// is non-null.
		long same = this.count(new LambdaQueryWrapper<DynamicFormColumn>().eq(DynamicFormColumn::getGroupCode, groupCode)
				.eq(DynamicFormColumn::getFieldCode, fieldCode).ne(id != null, DynamicFormColumn::getSequenceNbr, id));
		if (same > 0) {
			throw new BadRequest("字段编码已存在: " + fieldCode);
		}
	}

	public Boolean deleteBySequenceNbr(HttpServletRequest request, Long sequenceNbr) {
		return this.removeById(sequenceNbr);
	}

	public DynamicFormColumnDto seleteOne(Long sequenceNbr) {
		return this.queryBySeq(sequenceNbr);
	}

	/**
	 * Wraps the number and size in a Page and delegates, so results are sorted the same way as
	 * queryForDynamicFormColumnPage.
	 */
	public Page<DynamicFormColumnDto> queryForPage(int pageNum, int pageSize) {
		return queryForDynamicFormColumnPage(new Page<>(pageNum, pageSize));
	}

	public List<DynamicFormColumnDto> selectForList() {
		return queryForDynamicFormColumnList();
	}
}
