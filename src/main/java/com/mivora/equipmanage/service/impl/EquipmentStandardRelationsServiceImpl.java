package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

/**
 * Spring service bean with no fields or methods; it holds no state.
 */
@Service
public class EquipmentStandardRelationsServiceImpl {
}
