/*
 * Generic MyBatis-Plus CRUD service for LochusEquipment rows, with no methods of its own.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.LochusEquipment;

public interface ILochusEquipmentService extends IService<LochusEquipment> {

}
