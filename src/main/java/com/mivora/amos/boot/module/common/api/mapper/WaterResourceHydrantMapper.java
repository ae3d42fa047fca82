package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceHydrant;

/**
 * Mapper of WaterResourceHydrant.
 */
public interface WaterResourceHydrantMapper extends BaseMapper<WaterResourceHydrant> {
}
