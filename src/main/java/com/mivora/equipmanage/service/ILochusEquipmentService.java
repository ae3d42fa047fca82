package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.LochusEquipment;

/**
 * Adds nothing beyond the generic IService operations on LochusEquipment.
 */
public interface ILochusEquipmentService extends IService<LochusEquipment> {

}
