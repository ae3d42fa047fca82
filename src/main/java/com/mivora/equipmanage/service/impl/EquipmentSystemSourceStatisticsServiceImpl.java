package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.EquipmentSystemSourceStatistics;
import unnamed.EquipmentSystemSourceStatisticsMapper;
import unnamed.IEquipmentSystemSourceStatisticsService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * <p>
 * 设备系统、来源统计
 * </p>
 */
@Service
public class EquipmentSystemSourceStatisticsServiceImpl extends ServiceImpl<EquipmentSystemSourceStatisticsMapper, EquipmentSystemSourceStatistics> implements IEquipmentSystemSourceStatisticsService {



}
