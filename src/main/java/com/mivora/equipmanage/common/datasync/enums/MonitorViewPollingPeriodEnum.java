/*
 * Lists the allowed polling periods for a monitoring view, each with a display name and its length
 * in seconds, read through the Lombok getters getName and getValue.
 */
package com.mivora.equipmanage.common.datasync.enums;

import lombok.Getter;

@Getter
public enum MonitorViewPollingPeriodEnum {
    /**
     * 半分钟
     */
    HALF_A_MINUTE("半分钟", 30),
    /**
     * 一分钟
     */
    ONE_MINUTE("一分钟", 60),
    /**
     * 三分钟
     */
    THREE_MINUTES("三分钟", 180),
    /**
     * 五分钟
     */
    FIVE_MINUTES("五分钟", 300),
    /**
     * 十分钟
     */
    TEN_MINUTES("十分钟", 600),
    ;

    MonitorViewPollingPeriodEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private int value;
}
