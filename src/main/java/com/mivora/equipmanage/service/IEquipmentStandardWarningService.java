package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentStandardWarning;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 设备报警规则表 服务类
 * </p>
 *
 */
public interface IEquipmentStandardWarningService extends IService<EquipmentStandardWarning> {

}
