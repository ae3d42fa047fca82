package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentManageEntity;

/**
 * 系统（装备管理）Mapper
 */
public interface EquipmentManageMapper extends BaseMapper<EquipmentManageEntity> {
}
