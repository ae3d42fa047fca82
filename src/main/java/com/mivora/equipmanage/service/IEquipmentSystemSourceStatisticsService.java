package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentSystemSourceStatistics;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 单位登记标准统计接口表 服务类
 * </p>
 *
 */
public interface IEquipmentSystemSourceStatisticsService extends IService<EquipmentSystemSourceStatistics> {

}
