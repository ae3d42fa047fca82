/*
 * Maps a yes/no flag to its stored number, 0 for no and 1 for yes, with a display word.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Yes/no flags stored as numbers (e.g. CarProperty.deleted).
 */
public enum YesOrNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer code;

    private final String name;

    YesOrNoEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
