package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.Firefighters;

/**
 * Mapper of Firefighters.
 */
public interface FirefightersMapper extends BaseMapper<Firefighters> {
}
