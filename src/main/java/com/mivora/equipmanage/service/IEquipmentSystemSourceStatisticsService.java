package src.main.java.com.mivora.equipmanage.service;

import unnamed.EquipmentSystemSourceStatistics;
import unnamed.IService;

/**
 * 单位登记标准统计接口表 服务类
 * </p>
 *
 */
public interface IEquipmentSystemSourceStatisticsService extends IService<EquipmentSystemSourceStatistics> {

}
