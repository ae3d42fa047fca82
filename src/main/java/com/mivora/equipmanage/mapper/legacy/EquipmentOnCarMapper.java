package com.mivora.equipmanage.mapper.legacy;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TEquipmentOnCar;

/**
 * 车载装备旧视图的 Mapper（装备明细服务使用）
 */
public interface EquipmentOnCarMapper extends BaseMapper<TEquipmentOnCar> {
}
