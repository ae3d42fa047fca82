package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.DeviceServicing;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 设备维保信息表 服务类
 * </p>
 *
 */
public interface IDeviceServicingService extends IService<DeviceServicing> {

}
