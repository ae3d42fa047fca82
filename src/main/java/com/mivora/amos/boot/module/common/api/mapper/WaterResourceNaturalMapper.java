package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceNatural;

/**
 * Mapper of WaterResourceNatural.
 */
public interface WaterResourceNaturalMapper extends BaseMapper<WaterResourceNatural> {
}
