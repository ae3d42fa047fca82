package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.WaterResource;

/**
 * Mapper of WaterResource.
 */
public interface WaterResourceMapper extends BaseMapper<WaterResource> {
}
