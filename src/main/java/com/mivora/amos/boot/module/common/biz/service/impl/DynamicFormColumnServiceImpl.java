package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.Autowired;
import unnamed.Collection;
import unnamed.DataDictionary;
import unnamed.DataDictionaryServiceImpl;
import unnamed.DynamicFormColumnDto;
import unnamed.DynamicFormInitDto;
import unnamed.List;
import unnamed.Page;
import unnamed.SelectItem;
import unnamed.Service;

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
