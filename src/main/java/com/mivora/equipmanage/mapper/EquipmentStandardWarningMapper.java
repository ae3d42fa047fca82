package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentStandardWarning;

/**
 * 装备标准预警 Mapper（表 t_equipment_standard_warning）
 */
public interface EquipmentStandardWarningMapper extends BaseMapper<EquipmentStandardWarning> {
}
