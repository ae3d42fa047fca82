package com.mivora.equipmanage.common.enums;

/**
 * Form columns whose values are codes of a data dictionary; key is the dictionary code the values are read
 * from.
 */
public enum DataOption {

    ALARM_TYPE("alarmType", "告警类型"),
    ALARM_LEVEL("alarmLevel", "告警等级");

    private final String key;

    private final String name;

    DataOption(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /** The option with this key; null when there is none. */
    public static DataOption getEnum(String key) {
        for (DataOption option : values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return null;
    }
}
