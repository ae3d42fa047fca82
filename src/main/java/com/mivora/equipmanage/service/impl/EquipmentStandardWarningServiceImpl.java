package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.EquipmentStandardWarning;
import unnamed.EquipmentStandardWarningMapper;
import unnamed.IEquipmentStandardWarningService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * Declares no methods of its own, so all behaviour comes from the inherited ServiceImpl.
 */
@Service
public class EquipmentStandardWarningServiceImpl extends ServiceImpl<EquipmentStandardWarningMapper, EquipmentStandardWarning> implements IEquipmentStandardWarningService {

}
