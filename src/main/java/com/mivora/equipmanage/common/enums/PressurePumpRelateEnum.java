/*
 * Holds value and description pairs used around pressure pump monitoring: fault flags, start and
 * stop values, interval labels, time windows, pressure status codes and an organisation type. Only
 * plain getters exist, with no lookup by value.
 */
package com.mivora.equipmanage.common.enums;

public enum PressurePumpRelateEnum {

    /**
     * For FAULT and NOT_FAULT the Y/N flag sits in desc while value holds the label, the reverse
     * of most other constants.
     */
    FAULT("故障", "Y"),
    NOT_FAULT("不故障", "N"),
    PRESSURE_PUMP("pressurePump", "充电泵"),
    ONE_HOUR_MINUTE("1小时55分钟", "1小时55分钟"),
    IOT_INDEX_VALUE_TRUE("TRUE", "启动"),
    IOT_INDEX_VALUE_FALSE("FALSE", "停止"),
    /**
     * ONE_TIME and ONE_HOUR share the same desc, so desc does not identify a constant.
     */
    ONE_TIME("1次", "每小时1次"),
    HALF_HOUR("30分钟", "每半小时1次"),
    ONE_HOUR("1小时", "每小时1次"),
    TWO_HOUR("2小时", "每2小时1次"),
    FOUR_HOUR("4小时", "每4小时1次"),
    DAY_AVG("每天1次", "每日1次"),
    CRON_BEFORE_DAY("13.30", "每天13:30"),
    START_FIVE("5", "连续5次启泵动作"),
    PIPE_PRESSURE_DIFF("pipePressureDiff", "管网压差"),
    PRESSURE_PUMP_START_BEFORE_MINUTE("25", "启泵前2时分钟"),
    PIPE_PRESSURE_NORMAL_STATUS( "100","0.8Mpa <= [管网压力值] <= 2Mpa"),
    PIPE_PRESSURE_ABNORMAL_STATUS("101","[管网压力值] < 0.8Mpa || [管网压力值] > 2Mpa"),
    START("start", "启动"),
    STOP("end", "停止"),
    RESET("reset", "重置/停止"),
    CREATED_TIME("created_time_START_END", "开始时间 - 结束时间"),
    BIZ_ORG_TYPE_COMPANY("Company", "公司"),
    UN_CLEAN_TIME("unClean_Time", "最后一次浮筒未清洗时间大于等于30天")
    ;



    PressurePumpRelateEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private String value;
    private String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
