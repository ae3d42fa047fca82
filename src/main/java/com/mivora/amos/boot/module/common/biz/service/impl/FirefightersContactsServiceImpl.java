package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import unnamed.FirefightersContacts;
import unnamed.FirefightersContactsDto;
import unnamed.FirefightersContactsMapper;
import unnamed.IFirefightersContactsService;

/**
 * Adds no methods; all behaviour comes from the base service for the firefighter contacts entity.
 */
@Service
public class FirefightersContactsServiceImpl extends BaseService<FirefightersContactsDto, FirefightersContacts, FirefightersContactsMapper> implements IFirefightersContactsService {

}
