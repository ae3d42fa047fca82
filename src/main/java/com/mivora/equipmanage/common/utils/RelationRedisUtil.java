package com.mivora.equipmanage.common.utils;

import org.springframework.stereotype.Component;

/**
 * Redis helper of the equipment/system relations. StockServiceImpl and EquipmentSpecificSerivceImpl
 * inject it but make no call on it, so it holds nothing.
 */
@Component
public class RelationRedisUtil {
}
