/*
 * Each vehicle state pairs a string code and a display text with the number stored in the status
 * column.
 */
package com.mivora.equipmanage.common.enums;

/**
 * States of a fire vehicle (Car.status).
 */
public enum CarStatusEnum {

    ON_DUTY("onDuty", "执勤", 1),
    STOP("stop", "停运", 2),
    REPAIR("repair", "维修", 4),
    /**
     * SCRAP is listed last yet maps to 3, so status does not follow ordinal().
     */
    SCRAP("scrap", "报废", 3);

    private final String code;

    private final String desc;
    /** Car.status 列的取值：1 在用，2 停用，3 删除（报废即退出），4 维修 */
    private final int status;

    CarStatusEnum(String code, String desc, int status) {
        this.code = code;
        this.desc = desc;
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
