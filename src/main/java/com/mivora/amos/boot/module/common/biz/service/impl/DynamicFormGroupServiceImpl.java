package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.DynamicFormGroupDto;
import unnamed.List;
import unnamed.Page;
import unnamed.Service;

/**
 * Singleton Spring bean that declares no injected collaborators, so it can be built without any
 * other service.
 */
@Service
public class DynamicFormGroupServiceImpl {

	public Page<DynamicFormGroupDto> queryForDynamicFormGroupPage(Page<DynamicFormGroupDto> Page) {
		return null;
	}

	public List<DynamicFormGroupDto> queryForDynamicFormGroupList() {
		return null;
	}
}
