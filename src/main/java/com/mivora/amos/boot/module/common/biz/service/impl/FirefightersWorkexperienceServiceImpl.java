/*
 * Spring service for firefighter work-experience records that takes all its behaviour from
 * BaseService, bound to the work-experience DTO, entity and mapper, without declaring any members.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FirefightersWorkexperience;
import com.mivora.amos.boot.module.common.api.dto.FirefightersWorkexperienceDto;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersWorkexperienceMapper;

@Service
public class FirefightersWorkexperienceServiceImpl extends BaseService<FirefightersWorkexperienceDto, FirefightersWorkexperience, FirefightersWorkexperienceMapper> {
}
