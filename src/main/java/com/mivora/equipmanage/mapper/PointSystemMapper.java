package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.PointSystem;

/**
 * 点位 Mapper
 */
public interface PointSystemMapper extends BaseMapper<PointSystem> {
}
