/*
 * Pairs an error key with the message shown to users; the only constant reports an equipment type
 * that is not supported.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Errors about equipment.
 */
public enum EquipmentEnum {

    EQUIPMENT_TYPE_NOT_SUPPORT_ENUM("equipmentTypeNotSupport", "不支持的装备类型");

    private final String code;

    private final String message;

    EquipmentEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
