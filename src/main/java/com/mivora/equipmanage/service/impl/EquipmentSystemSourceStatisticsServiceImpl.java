package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.EquipmentSystemSourceStatistics;
import com.mivora.equipmanage.mapper.EquipmentSystemSourceStatisticsMapper;
import com.mivora.equipmanage.service.IEquipmentSystemSourceStatisticsService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * <p>
 * 设备系统、来源统计
 * </p>
 */
@Service
public class EquipmentSystemSourceStatisticsServiceImpl extends ServiceImpl<EquipmentSystemSourceStatisticsMapper, EquipmentSystemSourceStatistics> implements IEquipmentSystemSourceStatisticsService {



}
