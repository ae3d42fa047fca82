package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FirefightersWorkexperience;

/**
 * Mapper of FirefightersWorkexperience.
 */
public interface FirefightersWorkexperienceMapper extends BaseMapper<FirefightersWorkexperience> {
}
