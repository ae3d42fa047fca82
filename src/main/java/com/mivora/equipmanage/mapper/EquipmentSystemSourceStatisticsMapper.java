package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentSystemSourceStatistics;

/**
 * Mapper of EquipmentSystemSourceStatistics: the table's CRUD comes from BaseMapper.
 */
public interface EquipmentSystemSourceStatisticsMapper extends BaseMapper<EquipmentSystemSourceStatistics> {
}
