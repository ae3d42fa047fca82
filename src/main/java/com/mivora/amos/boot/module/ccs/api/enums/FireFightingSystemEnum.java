/*
 * Fire fighting system types, each pairing a lower-case code, returned by getValue, with a display
 * label, returned by getLabel.
 */
package com.mivora.amos.boot.module.ccs.api.enums;

/**
 * 消防系统类型
 */
public enum FireFightingSystemEnum {
    ZXXT("zxxt", "综合系统"),
    XHS("xhs", "消火栓系统"),
    PMXT("pmxt", "泡沫系统"),
    ZDBJ("zdbj", "火灾自动报警系统");

    private final String value;
    private final String label;

    FireFightingSystemEnum(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
