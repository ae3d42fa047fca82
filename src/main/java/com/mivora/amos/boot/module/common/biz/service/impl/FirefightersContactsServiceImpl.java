/*
 * Spring service bean for firefighter contact records that declares no methods of its own; every
 * operation it offers is the generic BaseService behaviour over FirefightersContactsMapper and its
 * DTO.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContacts;
import com.mivora.amos.boot.module.common.api.dto.FirefightersContactsDto;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersContactsMapper;
import com.mivora.amos.boot.module.common.api.service.IFirefightersContactsService;

@Service
public class FirefightersContactsServiceImpl extends BaseService<FirefightersContactsDto, FirefightersContacts, FirefightersContactsMapper> implements IFirefightersContactsService {

}
