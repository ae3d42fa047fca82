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

/**
 * Singleton Spring bean: fields added here are shared across all threads, so per-call data must
 * stay in locals or parameters.
 */
@Service
public class DynamicFormInstanceServiceImpl {

	@Autowired
	Sequence sequence;

	@Autowired
	DynamicFormColumnServiceImpl dynamicFormColumnService;

	@Autowired
	DynamicFormInstanceMapper dynamicFormInstanceMapper;

	/**
	 * Spring injects a proxy that resolves to the current thread's request. Calling it outside a
	 * request-handling thread, such as from scheduled or async work, fails.
	 */
	@Autowired
	HttpServletRequest request;

	private static final String QUERYSTRATEGY = "queryStrategy";
	private static final String FIELDCODE = "fieldCode";

	public Page<DynamicFormInstanceDto> queryForDynamicFormInstancePage(Page<DynamicFormInstanceDto> Page) {
		return null;
	}

	public List<DynamicFormInstanceDto> queryForDynamicFormInstanceList() {
		return null;
	}

	public List<DynamicFormInstanceDto> queryByCalledId(Long calledId) {
		return null;
	}

	public List<DynamicFormInstanceDto> listByCalledId(Long instanceId) {
		return null;
	}

	public List<DynamicFormInstanceDto> listBySeqnum(Long seqnum) {
		return null;
	}

	public Long commonSave(String formCode, Map<String, Object> data) {
		return null;
	}

	void buildFormInstanceData(Long metaFormId, Map<String, Object> data, DynamicFormColumn item, DynamicFormInstance dynamicFormInstance) {

	}

	void fillFormInstanceData(Long instanceId, Map<String, Object> data, DynamicFormColumn item, DynamicFormInstance dynamicFormInstance, long seqnum) {

	}

	/**
	 * 根据主键id和表单code查询
	 *
	 * @param instanceId 动态表单主键id
	 * @param formCode   动态表单code
	 * @return 动态表单数据
	 */
	public Map<String, Object> getOneMap(Long instanceId, String formCode) {
		return null;
	}

	/**
	 * 根据主键id查询
	 *
	 * @param instanceId 动态表单主键id
	 * @return 动态表单数据
	 */
	List<DynamicFormInstance> queryByInstanceId(Long instanceId) {
		return null;
	}

	public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String code) {
		return null;
	}

	public IPage<Map<String, Object>> pageListNew(int pageNum, int pageSize, String conditionCode, String conditionValue,
	                                              String formCode) {
		return null;
	}

	/**
	 * 人员信息
	 */
	public List<Map<String, Object>> personInfoList(String seqnum, HashSet<String> fieldCodes) {
		return null;
	}

	/**
	 * Overloads pageList(int, int, String). A call with three arguments binds to that version, not
	 * to this one with an empty map.
	 */
	public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String formCode, Map<String, String> paramsMap) {
		return null;
	}

	public List<Map<String, Object>> listAll(String formCode) {
		return null;
	}

	/**
	 * 获取request中的参数
	 */
	private Map<String, String> getRequestParamMap() {
		return null;
	}

	/**
	 * 通过自定义字段code和自定义字段值获取对应的表单实例
	 *
	 * @param fieldCode  自定义字段code
	 * @param fieldValue 自定义字段对应的值
	 * @return List<DynamicFormInstance>
	 */

	public List<DynamicFormInstance> getInstanceByCodeAndValue(String fieldCode, String fieldValue) {
		return null;
	}
}
