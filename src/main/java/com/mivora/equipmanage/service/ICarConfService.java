package src.main.java.com.mivora.equipmanage.service;

import unnamed.CarConf;
import unnamed.IService;

/**
 * 车辆设备配置表 服务类
 *
 */
public interface ICarConfService extends IService<CarConf> {

}
