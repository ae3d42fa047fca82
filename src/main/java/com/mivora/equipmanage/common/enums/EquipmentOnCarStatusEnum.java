package com.mivora.equipmanage.common.enums;

/**
 * States of equipment carried on a vehicle (EquipmentOnCar.status stores the name).
 */
public enum EquipmentOnCarStatusEnum {

    /** Taken off the vehicle for repair. */
    REPAIR_ING
}
