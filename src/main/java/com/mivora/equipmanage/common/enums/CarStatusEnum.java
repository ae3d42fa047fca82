package com.mivora.equipmanage.common.enums;

/**
 * States of a fire vehicle (Car.status).
 */
public enum CarStatusEnum {

    ON_DUTY("onDuty", "执勤"),
    STOP("stop", "停运"),
    REPAIR("repair", "维修"),
    SCRAP("scrap", "报废");

    private final String code;

    private final String desc;

    CarStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
