package src.main.java.com.mivora.equipmanage.service;

import unnamed.EquipmentStandardWarning;
import unnamed.IService;

/**
 * <p>
 * 设备报警规则表 服务类
 * </p>
 *
 */
public interface IEquipmentStandardWarningService extends IService<EquipmentStandardWarning> {

}
