package src.main.java.com.mivora.equipmanage.service;

import unnamed.ExtinguishantOnCar;
import unnamed.IService;

/**
 * 管理车载药剂的领用、还回、报废的服务类
 * </p>
 *
 */
public interface IExtinguishantOnCarService extends IService<ExtinguishantOnCar> {

}
