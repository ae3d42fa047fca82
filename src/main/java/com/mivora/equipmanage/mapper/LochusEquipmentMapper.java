package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.LochusEquipment;

/**
 * 快消设备 Mapper（表 t_lochus_equipment）
 */
public interface LochusEquipmentMapper extends BaseMapper<LochusEquipment> {
}
