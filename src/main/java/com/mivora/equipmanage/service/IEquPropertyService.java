package src.main.java.com.mivora.equipmanage.service;

import unnamed.EquProperty;
import unnamed.IService;

/**
 * <p>
 * 设备属性 服务类
 * </p>
 *
 */
public interface IEquPropertyService extends IService<EquProperty> {

}
