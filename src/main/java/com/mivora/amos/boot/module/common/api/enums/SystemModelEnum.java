package com.mivora.amos.boot.module.common.api.enums;

/**
 * Models of the equipment service's node trees; code is the flag asking for one of them.
 */
public enum SystemModelEnum {

    /** The building tree (buildings, floors, rooms). */
    BUILD("building", "建筑");

    private final String code;

    private final String name;

    SystemModelEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
