package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceIndex;

/**
 * Mapper of WaterResourceIndex.
 */
public interface WaterResourceIndexMapper extends BaseMapper<WaterResourceIndex> {
}
