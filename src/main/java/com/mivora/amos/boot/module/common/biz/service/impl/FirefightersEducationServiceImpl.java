/*
 * Spring service for firefighter education records; all its behaviour is inherited from
 * BaseService, bound to the education DTO, entity and mapper, and it declares no members.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FirefightersEducation;
import com.mivora.amos.boot.module.common.api.dto.FirefightersEducationDto;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersEducationMapper;

@Service
public class FirefightersEducationServiceImpl extends BaseService<FirefightersEducationDto, FirefightersEducation, FirefightersEducationMapper> {


}
