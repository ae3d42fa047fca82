/*
 * Alarm signal types, each pairing the code stored in signal_type with a display name.
 */
package com.mivora.amos.boot.module.ccs.api.enums;

/**
 * 告警信号类型（fire_signal_day_statistics.signal_type 的取值）
 */
public enum SignalTypeOfAlarm {
    FIRE_ALARM("fireAlarm", "火警"),
    FAULT("breakdown", "故障"),
    SHIELD("shield", "屏蔽"),
    SUPERVISE("supervise", "监管"),
    FEEDBACK("feedback", "反馈");

    private final String code;
    private final String name;

    SignalTypeOfAlarm(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans the five constants in order. An unknown or null code returns null: for example,
     * "breakdown" gives FAULT but "fault" gives null.
     */
    public static SignalTypeOfAlarm getByCode(String code) {
        for (SignalTypeOfAlarm type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
