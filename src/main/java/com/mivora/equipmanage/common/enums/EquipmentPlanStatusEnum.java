package com.mivora.equipmanage.common.enums;

/**
 * Outcome of checking a scanned item against the plan (stored by name).
 */
public enum EquipmentPlanStatusEnum {

    /** The item is where the plan says. */
    OK,
    /** The item is somewhere the plan does not allow. */
    ILLEGAL,
    /** The plan does not cover the item. */
    OTHERS
}
