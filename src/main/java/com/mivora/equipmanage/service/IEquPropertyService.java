package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquProperty;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 设备属性 服务类
 * </p>
 *
 */
public interface IEquPropertyService extends IService<EquProperty> {

}
