package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Building;

/**
 * Mapper of Building: the table's CRUD comes from BaseMapper.
 */
public interface BuildingMapper extends BaseMapper<Building> {
}
