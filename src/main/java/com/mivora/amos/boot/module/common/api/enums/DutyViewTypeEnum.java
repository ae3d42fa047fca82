package com.mivora.amos.boot.module.common.api.enums;

/**
 * Views of the duty roster; code is the viewType a request names.
 */
public enum DutyViewTypeEnum {

    DAY("day", "日视图"),
    WEEK("week", "周视图"),
    MONTH("month", "月视图");

    private final String code;

    private final String name;

    DutyViewTypeEnum(String code, String name) {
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
