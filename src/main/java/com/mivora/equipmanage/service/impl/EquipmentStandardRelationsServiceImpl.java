package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Service;

/**
 * Spring service bean with no fields or methods; it holds no state.
 */
@Service
public class EquipmentStandardRelationsServiceImpl {
}
