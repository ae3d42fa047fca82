package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceIot;

/**
 * Mapper of WaterResourceIot.
 */
public interface WaterResourceIotMapper extends BaseMapper<WaterResourceIot> {
}
