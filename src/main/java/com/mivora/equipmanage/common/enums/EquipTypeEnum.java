package com.mivora.equipmanage.common.enums;

/**
 * Types of things a scrap bill can hold; code is the value of ScrapDetail.equipType.
 */
public enum EquipTypeEnum {

    EQUIP("equip", "装备"),
    CAR("car", "车辆");

    private final String code;

    private final String name;

    EquipTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** Whether code is the code of one of these types. */
    public static boolean equalsCode(String code) {
        for (EquipTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
