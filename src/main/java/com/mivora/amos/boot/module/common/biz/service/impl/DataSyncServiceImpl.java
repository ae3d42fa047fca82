package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.Async;
import unnamed.Autowired;
import unnamed.EmqKeeper;
import unnamed.IDataSyncService;
import unnamed.OrgUsrMapper;
import unnamed.Service;
import unnamed.Slf4j;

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
