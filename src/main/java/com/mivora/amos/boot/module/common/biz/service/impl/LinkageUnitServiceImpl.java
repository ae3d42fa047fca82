package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.LinkageUnitDto;
import com.mivora.amos.boot.module.common.api.mapper.LinkageUnitMapper;
import com.mivora.amos.boot.module.common.api.dto.LinkageUnitZhDto;
import java.util.List;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LinkageUnitServiceImpl {

	@Autowired
	DynamicFormInstanceServiceImpl dynamicFormInstanceService;

	@Resource
	LinkageUnitMapper linkageUnitMapper;

	@Autowired
	DynamicFormColumnServiceImpl dynamicFormColumnService;

	@Autowired
	SourceFileServiceImpl sourceFileServiceImpl;

	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;

	public String getGroupCode() {
		return null;
	}

	public Page<LinkageUnitDto> queryForLinkageUnitPage(IPage<LinkageUnitDto> page, Boolean dispatchFlag, String name,
	                                                    String unitInfo, String category, String unitType,
	                                                    String relationship, String area) {
		return null;
	}

	public List<LinkageUnitDto> queryForLinkageUnitList(Boolean dispatchFlag) {
		return null;
	}

	/**
	 * Transactional only when called through the Spring proxy. A call from another method of this
	 * class skips the transaction.
	 */
	@Transactional
	public LinkageUnitDto saveModel(LinkageUnitDto linkageUnit) {
		return null;    }

	public LinkageUnitDto saveLinkageModel(LinkageUnitDto linkageUnitWithSubUnitDto) {
		return null;    }

	public LinkageUnitDto queryOne(Long id) {
		return null;    }

	/**
	 * An unchecked exception rolls back the delete and anything else written in the same call.
	 */
	@Transactional
	public Boolean deleteById(Long id) {
		return null;    }

	/**
	 * Runs in one transaction, so the update is saved in full or not at all.
	 */
	@Transactional
	public LinkageUnitDto updateById(LinkageUnitDto linkageUnitDto) {
		return null;    }

	/**
	 * Static, so it cannot use the injected fields and gets no proxy behaviour such as
	 * transactions.
	 */
	public static String getUnitCodeStr() {
		return null;    }

	public List<LinkageUnitZhDto> listLinkageUnitZhDto(Integer pageNumber, Integer pageSize, RequestData requestData) {
		return null;
	}

	public Integer listLinkageUnitZhDtoCount(RequestData requestData) {
		return 0;
	}


	public Boolean batchDelete(List<Long> ids) {
		return true;
	}
	public List<Menu> getEmergencyLinkageUnitCodeGroupBy(String unitCode, String name, String classifyCode) {
		return null;
	}

	public List<LinkageUnitDto> exportToExcel(String unitCode, String name, String classifyCode, String page) {
		return null;
	}
}
