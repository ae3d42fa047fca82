package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentPoint;

/**
 * 装备点位 Mapper
 */
public interface EquipmentPointMapper extends BaseMapper<EquipmentPoint> {
}
