package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourcePool;

/**
 * Mapper of WaterResourcePool.
 */
public interface WaterResourcePoolMapper extends BaseMapper<WaterResourcePool> {
}
