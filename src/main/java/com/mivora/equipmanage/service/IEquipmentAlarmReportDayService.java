package src.main.java.com.mivora.equipmanage.service;

import unnamed.EquipmentAlarmReportDay;
import unnamed.IService;

/**
 * <p>
 * 设备运行报警日统计表 服务类
 * </p>
 *
 */
public interface IEquipmentAlarmReportDayService extends IService<EquipmentAlarmReportDay> {

}
