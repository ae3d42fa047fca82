package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentStandardRelations;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 设备报警规则关系表 服务类
 * </p>
 *
 */
public interface IEquipmentStandardRelationsService extends IService<EquipmentStandardRelations> {

}
