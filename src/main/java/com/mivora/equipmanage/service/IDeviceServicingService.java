package src.main.java.com.mivora.equipmanage.service;

import unnamed.DeviceServicing;
import unnamed.IService;

/**
 * 设备维保信息表 服务类
 * </p>
 *
 */
public interface IDeviceServicingService extends IService<DeviceServicing> {

}
