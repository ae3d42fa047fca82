/*
 * Stores and queries filled-in dynamic forms as one row per field. Rows that share an instanceId
 * make up one submitted form, and each row copies its column's definition together with the
 * submitted value. commonSave reads the form's columns through the column service, takes one id
 * from the Sequence generator and saves one row per column in a single batch. On reads, toMaps
 * regroups rows into one map per instance. pageList filters those maps in memory against request
 * or caller conditions, using each field's stored queryStrategy, and pageOf then cuts out the
 * requested page.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormInstanceDto;
import com.mivora.amos.boot.module.common.api.mapper.DynamicFormInstanceMapper;
import java.util.HashSet;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

@Service
public class DynamicFormInstanceServiceImpl extends BaseService<DynamicFormInstanceDto, DynamicFormInstance, DynamicFormInstanceMapper> {

	/**
	 * Id generator for new instance ids, used by commonSave and by save.
	 */
	@Autowired
	Sequence sequence;

	@Autowired
	DynamicFormColumnServiceImpl dynamicFormColumnService;

	@Autowired
	DynamicFormInstanceMapper dynamicFormInstanceMapper;

	/**
	 * Read only by getRequestParamMap, to collect query conditions for pageList.
	 */
	@Autowired
	HttpServletRequest request;

	private static final String QUERYSTRATEGY = "queryStrategy";
	/**
	 * Key under which personInfoList stores each field code.
	 */
	private static final String FIELDCODE = "fieldCode";

	public Page<DynamicFormInstanceDto> queryForDynamicFormInstancePage(Page<DynamicFormInstanceDto> Page) {
		// Pages are made of field rows, not whole instances, ordered by instance_id.
		return this.queryForPage(Page, "instance_id", true);
	}

	public List<DynamicFormInstanceDto> queryForDynamicFormInstanceList() {
		return this.queryForList("instance_id", true);
	}

	public List<DynamicFormInstanceDto> queryByCalledId(Long calledId) {
		// the field rows of the instance calledId
		return toModels(queryByInstanceId(calledId));
	}

	/**
	 * Delegates to queryByCalledId; the argument is an instance id.
	 */
	public List<DynamicFormInstanceDto> listByCalledId(Long instanceId) {
		return queryByCalledId(instanceId);
	}

	/**
	 * Delegates to queryByCalledId; seqnum is used as the instance id.
	 */
	public List<DynamicFormInstanceDto> listBySeqnum(Long seqnum) {
		return queryByCalledId(seqnum);
	}

	public Long commonSave(String formCode, Map<String, Object> data) {
		// one new instance of the form formCode: a row per column of the form, valued from data
		List<DynamicFormColumn> columns = dynamicFormColumnService.listByGroupCode(formCode);
		// An unknown form code, or a form with no columns, is rejected before an instance id is
		// drawn.
		if (columns.isEmpty()) {
			throw new BadRequest("表单不存在或没有字段: " + formCode);
		}
		// One id drawn before the loop and shared by all rows is what ties them into one instance.
		long instanceId = sequence.nextId();
		List<DynamicFormInstance> rows = new ArrayList<>();
		for (DynamicFormColumn column : columns) {
			DynamicFormInstance row = new DynamicFormInstance();
			// Throws BadRequest when a required field is empty. Rows are saved only after the
			// loop, so nothing is written for that call.
			buildFormInstanceData(instanceId, data, column, row);
			rows.add(row);
		}
		// The returned instanceId is the handle that queryByCalledId, getOneMap and personInfoList
		// accept.
		this.saveBatch(rows);
		return instanceId;
	}

	void buildFormInstanceData(Long metaFormId, Map<String, Object> data, DynamicFormColumn item, DynamicFormInstance dynamicFormInstance) {
		// Passes the current time in milliseconds as seqnum, which becomes the row's recDate.
		fillFormInstanceData(metaFormId, data, item, dynamicFormInstance, System.currentTimeMillis());
	}

	void fillFormInstanceData(Long instanceId, Map<String, Object> data, DynamicFormColumn item, DynamicFormInstance dynamicFormInstance, long seqnum) {
		// Copies the column definition onto the row, so the queries in this class read names, sort
		// and strategy from the rows themselves.
		dynamicFormInstance.setInstanceId(instanceId);
		dynamicFormInstance.setFormColumnId(item.getSequenceNbr());
		dynamicFormInstance.setFieldCode(item.getFieldCode());
		dynamicFormInstance.setFieldName(item.getFieldName());
		dynamicFormInstance.setFieldType(item.getFieldType());
		dynamicFormInstance.setGroupCode(item.getGroupCode());
		dynamicFormInstance.setGroupId(item.getGroupId());
		dynamicFormInstance.setQueryStrategy(item.getQueryStrategy());
		dynamicFormInstance.setNotNull(item.getNotNull());
		dynamicFormInstance.setBlock(item.getBlock());
		dynamicFormInstance.setColumnConfig(item.getColumnConfig());
		dynamicFormInstance.setSort(item.getSort());
		dynamicFormInstance.setOrgCode(item.getOrgCode());
		// The value is looked up by the column's field code, and a null data map counts as having
		// no values.
		Object value = data == null ? null : data.get(item.getFieldCode());
		// A field is required only when notNull is exactly TRUE, so a null notNull counts as
		// optional. An empty string counts as missing, just like null.
		if ((value == null || "".equals(value)) && Boolean.TRUE.equals(item.getNotNull())) {
			throw new BadRequest(item.getFieldName() + "不能为空");
		}
		// Non-string values are stored through String.valueOf; for example, the Integer 5 becomes
		// "5".
		dynamicFormInstance.setFieldValue(value == null ? null : String.valueOf(value));
		// An optional display label is read from the field code plus Label, for example status and
		// statusLabel.
		Object label = data == null ? null : data.get(item.getFieldCode() + "Label");
		dynamicFormInstance.setFieldValueLabel(label == null ? null : String.valueOf(label));
		// seqnum is the time of the write
		dynamicFormInstance.setRecDate(new Date(seqnum));
	}

	/**
	 * 根据主键id和表单code查询
	 *
	 * @param instanceId 动态表单主键id
	 * @param formCode   动态表单code
	 * @return 动态表单数据
	 */
	public Map<String, Object> getOneMap(Long instanceId, String formCode) {
		// The group-code filter is added only when formCode has text; otherwise every row with
		// that instance id is used.
		List<DynamicFormInstance> rows = this.list(new LambdaQueryWrapper<DynamicFormInstance>()
				.eq(DynamicFormInstance::getInstanceId, instanceId)
				.eq(StringUtils.hasText(formCode), DynamicFormInstance::getGroupCode, formCode));
		// Null, not an empty map, signals that the instance was not found.
		if (rows.isEmpty()) {
			return null;
		}
		// All rows share one instance id, so toMaps yields exactly one map.
		return toMaps(rows).get(0);
	}

	/**
	 * 根据主键id查询
	 *
	 * @param instanceId 动态表单主键id
	 * @return 动态表单数据
	 */
	List<DynamicFormInstance> queryByInstanceId(Long instanceId) {
		// Ordered by sort so rows come back in the form's column order.
		return this.list(new LambdaQueryWrapper<DynamicFormInstance>().eq(DynamicFormInstance::getInstanceId, instanceId)
				.orderByAsc(DynamicFormInstance::getSort));
	}

	public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String code) {
		// Conditions come from the current request's parameters, minus the paging and
		// form-selector ones.
		return pageList(pageNum, pageSize, code, getRequestParamMap());
	}

	public IPage<Map<String, Object>> pageListNew(int pageNum, int pageSize, String conditionCode, String conditionValue,
	                                              String formCode) {
		// one condition field and value over the instances of formCode
		Map<String, String> params = new LinkedHashMap<>();
		// Both values must have text; otherwise no condition applies and every instance of the
		// form is returned.
		if (StringUtils.hasText(conditionCode) && StringUtils.hasText(conditionValue)) {
			params.put(conditionCode, conditionValue);
		}
		return pageList(pageNum, pageSize, formCode, params);
	}

	/**
	 * 人员信息
	 */
	public List<Map<String, Object>> personInfoList(String seqnum, HashSet<String> fieldCodes) {
		// the fields fieldCodes (all when empty) of the instance seqnum, one map of fieldCode, fieldName, fieldValue each
		List<Map<String, Object>> result = new ArrayList<>();
		// A blank seqnum returns an empty list, while a non-numeric one makes Long.valueOf throw
		// NumberFormatException.
		if (!StringUtils.hasText(seqnum)) {
			return result;
		}
		for (DynamicFormInstance row : queryByInstanceId(Long.valueOf(seqnum))) {
			// A null or empty fieldCodes selects every field; otherwise only the listed codes are
			// kept, in the rows' sort order.
			if (fieldCodes == null || fieldCodes.isEmpty() || fieldCodes.contains(row.getFieldCode())) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put(FIELDCODE, row.getFieldCode());
				item.put("fieldName", row.getFieldName());
				item.put("fieldValue", row.getFieldValue());
				result.add(item);
			}
		}
		return result;
	}

	public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String formCode, Map<String, String> paramsMap) {
		// Loads every instance of the form and then filters and pages in memory, so the work grows
		// with the whole form's data rather than with the page size.
		List<Map<String, Object>> all = listAll(formCode);
		List<DynamicFormInstance> strategies = this.list(new LambdaQueryWrapper<DynamicFormInstance>()
				.eq(DynamicFormInstance::getGroupCode, formCode).isNotNull(DynamicFormInstance::getQueryStrategy));
		Map<String, String> strategyOf = new LinkedHashMap<>();
		// putIfAbsent keeps the first strategy seen for each field code, so one strategy applies
		// per field across all instances.
		strategies.forEach(row -> strategyOf.putIfAbsent(row.getFieldCode(), row.getQueryStrategy()));
		List<Map<String, Object>> matched = all.stream().filter(item -> matches(item, paramsMap, strategyOf)).collect(Collectors.toList());
		// The page total is the count after filtering.
		return pageOf(matched, pageNum, pageSize);
	}

	public List<Map<String, Object>> listAll(String formCode) {
		// one map per instance of formCode: instanceId and fieldCode -> fieldValue, newest first
		return toMaps(this.list(new LambdaQueryWrapper<DynamicFormInstance>().eq(DynamicFormInstance::getGroupCode, formCode)
				.orderByDesc(DynamicFormInstance::getInstanceId).orderByAsc(DynamicFormInstance::getSort)));
	}

	/**
	 * 获取request中的参数
	 */
	private Map<String, String> getRequestParamMap() {
		Map<String, String> params = new LinkedHashMap<>();
		try {
			Enumeration<String> names = request.getParameterNames();
			while (names.hasMoreElements()) {
				String name = names.nextElement();
				// Skips pageNum, pageSize, formCode, code and blank values, so only field
				// conditions remain.
				if (!"pageNum".equals(name) && !"pageSize".equals(name) && !"formCode".equals(name) && !"code".equals(name)
						&& StringUtils.hasText(request.getParameter(name))) {
					params.put(name, request.getParameter(name));
				}
			}
		} catch (IllegalStateException noRequest) {
			// not on a request thread: no conditions
		}
		return params;
	}

	/**
	 * 通过自定义字段code和自定义字段值获取对应的表单实例
	 *
	 * @param fieldCode  自定义字段code
	 * @param fieldValue 自定义字段对应的值
	 * @return List<DynamicFormInstance>
	 */

	public List<DynamicFormInstance> getInstanceByCodeAndValue(String fieldCode, String fieldValue) {
		// Both conditions are exact matches. Each result is a single field row, and its instanceId
		// leads to the rest of the form.
		return this.list(new LambdaQueryWrapper<DynamicFormInstance>().eq(DynamicFormInstance::getFieldCode, fieldCode)
				.eq(DynamicFormInstance::getFieldValue, fieldValue));
	}

	/** Rows grouped by instance (first-seen order), each as instanceId plus fieldCode -> fieldValue. */
	public List<Map<String, Object>> toMaps(List<DynamicFormInstance> rows) {
		// Maps are keyed by instance id in first-seen order, so the caller's row order decides the
		// map order; for example, listAll's newest-first order is kept.
		Map<Long, Map<String, Object>> byInstance = new LinkedHashMap<>();
		for (DynamicFormInstance row : rows) {
			Map<String, Object> item = byInstance.computeIfAbsent(row.getInstanceId(), id -> {
				Map<String, Object> m = new LinkedHashMap<>();
				// instanceId is stored as a string, and groupCode is taken from the first row seen
				// for that instance.
				m.put("instanceId", String.valueOf(id));
				m.put("groupCode", row.getGroupCode());
				return m;
			});
			// A field code repeated within one instance overwrites the earlier value.
			item.put(row.getFieldCode(), row.getFieldValue());
		}
		return new ArrayList<>(byInstance.values());
	}

	/** Page pageNum (from 1) of size pageSize (all when not positive) of items, in memory. */
	public static IPage<Map<String, Object>> pageOf(List<Map<String, Object>> items, int pageNum, int pageSize) {
		Page<Map<String, Object>> page = new Page<>(pageNum, pageSize);
		page.setTotal(items.size());
		// For example, 23 items with pageNum 3 and pageSize 10 give from 20 and to 23, so three
		// items. pageNum 5 clamps from to 23 and gives an empty page, and a pageNum of 0 or less
		// is treated as 1. The long cast keeps the product from overflowing int.
		int from = pageSize <= 0 ? 0 : (int) Math.min((long) Math.max(pageNum - 1, 0) * pageSize, items.size());
		int to = pageSize <= 0 ? items.size() : Math.min(from + pageSize, items.size());
		// Copies the sublist so the page holds its own list rather than a view of items.
		page.setRecords(new ArrayList<>(items.subList(from, to)));
		return page;
	}

	private static boolean matches(Map<String, Object> item, Map<String, String> params, Map<String, String> strategyOf) {
		// Null params means there are no conditions, so every item matches.
		if (params == null) {
			return true;
		}
		for (Map.Entry<String, String> condition : params.entrySet()) {
			// Blank condition values are ignored instead of being matched against empty fields.
			if (!StringUtils.hasText(condition.getValue())) {
				continue;
			}
			Object value = item.get(condition.getKey());
			// An instance that lacks the field, or holds null for it, never matches a non-blank
			// condition.
			if (value == null) {
				return false;
			}
			String strategy = strategyOf.get(condition.getKey());
			// No stored strategy, or like in any letter case, means a substring match; any other
			// strategy means exact string equality. For example, condition 12 matches value 2012
			// under like but not otherwise.
			boolean like = strategy == null || "like".equalsIgnoreCase(strategy);
			if (like ? !String.valueOf(value).contains(condition.getValue()) : !String.valueOf(value).equals(condition.getValue())) {
				return false;
			}
		}
		return true;
	}

	/** Stores one field row; the field code is required, a new instance id is given when none is sent. */
	public DynamicFormInstanceDto save(DynamicFormInstanceDto dto) {
		if (dto == null || !StringUtils.hasText(dto.getFieldCode())) {
			throw new BadRequest("字段编码不能为空");
		}
		// Without an instance id the row starts a new instance of its own, while an existing id
		// adds the field to that instance.
		if (dto.getInstanceId() == null) {
			dto.setInstanceId(sequence.nextId());
		}
		dto.setSequenceNbr(null);
		return this.createWithModel(dto);
	}

	public DynamicFormInstanceDto updateBySequenceNbr(DynamicFormInstanceDto dto, Long sequenceNbr) {
		// Checks that the row exists before updating, then reads it back as the result.
		if (this.queryBySeq(sequenceNbr) == null) {
			throw new BadRequest("表单数据不存在: " + sequenceNbr);
		}
		dto.setSequenceNbr(sequenceNbr);
		this.updateWithModel(dto);
		return this.queryBySeq(sequenceNbr);
	}

	public Boolean deleteBySequenceNbr(Long sequenceNbr, HttpServletRequest request) {
		return this.removeById(sequenceNbr);
	}

	public Page<DynamicFormInstanceDto> queryForPage(Page<DynamicFormInstanceDto> page) {
		return queryForDynamicFormInstancePage(page);
	}

	public List<DynamicFormInstanceDto> selectAll() {
		return queryForDynamicFormInstanceList();
	}
}
