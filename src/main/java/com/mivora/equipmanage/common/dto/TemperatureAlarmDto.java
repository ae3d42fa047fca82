/*
 * Carries one temperature alarm: its level, kind and rule, the rule's threshold and the current
 * reading as nullable Doubles, and the temperature unit.
 */
package com.mivora.equipmanage.common.dto;

import lombok.Data;

@Data
public class TemperatureAlarmDto {

    /**
     * 告警级别
     */
    private String alarmLevel;

    /**
     * 告警种类
     */
    private String alarmType;

    /**
     * 告警规则
     */
    private String alarmRule;

    /**
     * 规则温度
     */
    private Double ruleTemperature;

    /**
     * 当前温度
     */
    private Double temperature;

    /**
     * 温度单位
     */
    private String thermometryUnit;
}
