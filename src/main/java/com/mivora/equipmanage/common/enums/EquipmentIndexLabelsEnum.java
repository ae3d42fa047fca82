package com.mivora.equipmanage.common.enums;

/**
 * The fields are public and not final. Any caller can change name and describe after
 * construction.
 */
public enum EquipmentIndexLabelsEnum {
    labels("equipment_index_labels", "设备指标标签");

    public String name;
    public String describe;

    /**
     * The first two parameters are the constant's name and position. The last two line up with
     * name and describe in that order, so swapping them still compiles because both are String.
     */
    EquipmentIndexLabelsEnum(String enumName, int ordinal, String name, String describe) {
        this(name, describe);
    }

    EquipmentIndexLabelsEnum(String name, String describe) {
        this.name = name;
        this.describe = describe;
    }
}
