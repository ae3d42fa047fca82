package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentAlarmReportDay;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 设备运行报警日统计表 服务类
 * </p>
 *
 */
public interface IEquipmentAlarmReportDayService extends IService<EquipmentAlarmReportDay> {

}
