/*
 * Each constant pairs the exact index code a pump reports with a display name.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Indexes a pressure (jockey) pump reports, by index code.
 */
public enum PressurePumpEnum {

    PUMP_ON_OR_OFF("PumpOnOrOff", "启停"),
    PUMP_RUNNING_STATE("PumpRunningState", "运行状态"),
    PUMP_FAULT("PumpFault", "故障");

    /**
     * Index code in its exact reported spelling, e.g. PumpRunningState.
     */
    private final String value;
    private final String desc;

    PressurePumpEnum(String value, String desc) {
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
