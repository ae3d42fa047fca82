package src.main.java.com.mivora.equipmanage.service;

import unnamed.EquipmentStandardRelations;
import unnamed.IService;

/**
 * <p>
 * 设备报警规则关系表 服务类
 * </p>
 *
 */
public interface IEquipmentStandardRelationsService extends IService<EquipmentStandardRelations> {

}
