package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.EquipmentAlarmReportDay;
import unnamed.EquipmentAlarmReportDayMapper;
import unnamed.IEquipmentAlarmReportDayService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class EquipmentAlarmReportDayServiceImpl extends ServiceImpl<EquipmentAlarmReportDayMapper, EquipmentAlarmReportDay> implements IEquipmentAlarmReportDayService {

}
