package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DynamicFormGroupDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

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
