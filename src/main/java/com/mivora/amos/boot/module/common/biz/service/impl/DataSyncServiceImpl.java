package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.boot.module.common.api.service.IDataSyncService;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;

/**
 * Class-level Async makes each public method called through the Spring proxy run on an executor,
 * so callers return without waiting.
 */
@Slf4j
@Service
@Async
public class DataSyncServiceImpl implements IDataSyncService {
	

	@Autowired
	private EmqKeeper emqKeeper;
	
	@Autowired
	private OrgUsrMapper orgUsrMapper;
	
	public String buildSyncMessage(String table, Object bean) {
		return null;
	}

	@Override
	public void OrgUsrSyncDtoDataSync(Long id) {
		
	}

	@Override
	public void OrgUsrSyncDtoDelDataSync(Long id) {
		
	}

}
