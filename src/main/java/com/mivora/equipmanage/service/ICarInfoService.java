package src.main.java.com.mivora.equipmanage.service;

import unnamed.CarInfo;
import unnamed.IService;

/**
 * 车辆信息表 服务类
 *
 */
public interface ICarInfoService extends IService<CarInfo> {

}
