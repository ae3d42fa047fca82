/*
 * Maps the text values a pump index reports to display words: "true" means started and "false"
 * stopped, both held as strings, not booleans.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Values a pump index reports.
 */
public enum PressurePumpValueEnum {

    TRUE("true", "启动"),
    FALSE("false", "停止");

    private final String value;
    private final String desc;

    PressurePumpValueEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
