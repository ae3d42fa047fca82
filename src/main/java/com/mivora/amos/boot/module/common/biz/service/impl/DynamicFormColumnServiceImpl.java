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

/**
 * Registered as a singleton Spring bean by default, so any state added to this class is shared by
 * every request.
 */
@Service
public class DynamicFormColumnServiceImpl {

	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;

	public Page<DynamicFormColumnDto> queryForDynamicFormColumnPage(Page<DynamicFormColumnDto> Page) {
		return null;
	}

	public List<DynamicFormColumnDto> queryForDynamicFormColumnList() {
		return null;
	}

	public List<String> queryListByFormId(String formCode) {
		return null;
	}

	public List<DynamicFormColumnDto> queryListByTypeCode(String typeCode){
		return null;
	}

	public List<DynamicFormInitDto> getFormlist(String formType){
		return null;
	}

	public List<SelectItem> getdata(Collection<DataDictionary> list){
		return null;
	}
}
