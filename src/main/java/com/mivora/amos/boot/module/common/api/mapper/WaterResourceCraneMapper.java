package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceCrane;

/**
 * Mapper of WaterResourceCrane.
 */
public interface WaterResourceCraneMapper extends BaseMapper<WaterResourceCrane> {
}
