package com.mivora.equipmanage.mapper.legacy;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TEquipmentCategory;

/**
 * 装备分类旧视图的 Mapper（装备明细服务使用）
 */
public interface EquipmentCategoryMapper extends BaseMapper<TEquipmentCategory> {
}
