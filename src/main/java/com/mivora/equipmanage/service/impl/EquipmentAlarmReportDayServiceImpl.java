package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.EquipmentAlarmReportDay;
import com.mivora.equipmanage.mapper.EquipmentAlarmReportDayMapper;
import com.mivora.equipmanage.service.IEquipmentAlarmReportDayService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class EquipmentAlarmReportDayServiceImpl extends ServiceImpl<EquipmentAlarmReportDayMapper, EquipmentAlarmReportDay> implements IEquipmentAlarmReportDayService {

}
