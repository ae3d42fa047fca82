package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentStandardRelations;

/**
 * 装备标准与装备关系 Mapper（表 t_equipment_standard_relations）
 */
public interface EquipmentStandardRelationsMapper extends BaseMapper<EquipmentStandardRelations> {
}
