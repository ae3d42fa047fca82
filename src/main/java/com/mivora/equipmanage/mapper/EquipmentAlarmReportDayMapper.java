package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentAlarmReportDay;

/**
 * 设备运行报警日统计 Mapper
 */
public interface EquipmentAlarmReportDayMapper extends BaseMapper<EquipmentAlarmReportDay> {
}
