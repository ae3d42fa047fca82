package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FirefightersEducation;

/**
 * Mapper of FirefightersEducation.
 */
public interface FirefightersEducationMapper extends BaseMapper<FirefightersEducation> {
}
