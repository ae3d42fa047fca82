package com.mivora.amos.boot.module.jcs.api.enums;

/**
 * Kinds of station controller: code is ControllerDto.type, name its typeDescription.
 */
public enum ControllerTypeEnum {

    BELL("bell", "警铃"),
    BROADCAST("broadcast", "广播"),
    LIGHT("light", "照明"),
    DOOR("door", "车库门");

    private final String code;

    private final String name;

    ControllerTypeEnum(String code, String name) {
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
