package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Area;

/**
 * Mapper of Area: areas (分区) of a unit; CRUD from BaseMapper.
 */
public interface AreaMapper extends BaseMapper<Area> {
}
