package src.main.java.com.mivora.equipmanage.service;

import unnamed.EqDynamicFormColumn;
import unnamed.IService;

/**
 * <p>
 * 动态设备信息表 服务类
 * </p>
 *
 */
public interface IEqDynamicFormColumnService extends IService<EqDynamicFormColumn> {

}
