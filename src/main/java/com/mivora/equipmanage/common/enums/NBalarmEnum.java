/*
 * Maps NB device alarm keys to Chinese descriptions for liquid level, error code, battery,
 * hydraulic and alarm status readings. Each key string equals its constant name, and getDescByKey
 * scans all constants to resolve a key.
 */
package com.mivora.equipmanage.common.enums;

public enum NBalarmEnum {

    NB_liquid_level_state_0("NB_liquid_level_state_0","正常"),
    NB_liquid_level_state_1("NB_liquid_level_state_1","低液位报警"),
    NB_liquid_level_state_2("NB_liquid_level_state_2","缺水报警"),
    NB_liquid_level_state_3("NB_liquid_level_state_3","空罐报警"),
    NB_error_code_0("NB_error_code_0", "启泵失败"),
    NB_error_code_1("NB_error_code_1", "停泵失败"),
    NB_error_code_2("NB_error_code_2", "充电失败"),
    NB_battery_state_0("NB_battery_state_0", "正常"),
    NB_battery_state_1("NB_battery_state_1", "低电压"),
    NB_hydraulic_state_0("NB_hydraulic_state_0", "正常"),
    NB_hydraulic_state_1("NB_hydraulic_state_1", "系统压力不正常报警"),
    NB_hydraulic_state_2("NB_hydraulic_state_2", "超压力范围报警"),
    NB_hydraulic_state_3("NB_hydraulic_state_3", "低于设置启泵报警"),
    NB_hydraulic_state_4("NB_hydraulic_state_4", "防止误报，可能误碰电控箱电源关闭"),
    NB_hydraulic_state_5("NB_hydraulic_state_5", "超压110%报警"),
    NB_alarm_status_0("NB_alarm_status_0", "正常"),
    NB_alarm_status_1("NB_alarm_status_1", "启泵失败"),
    NB_alarm_status_2("NB_alarm_status_2", "停泵失败"),
    NB_alarm_status_3("NB_alarm_status_3", "超压力范围"),
    NB_alarm_status_4("NB_alarm_status_4", "欠压报警"),
    ;


    /**
     * getDescByKey compares against this key with exact, case-sensitive equality.
     */
    String key;
    String desc;

    NBalarmEnum(String key, String desc){
        this.key = key;
        this.desc = desc;
    }
    public String getKey() {
        return key;
    }
    public String getDesc() {
        return desc;
    }
    /**
     * Returns null when no constant matches, including for a null key, since equals(null) is
     * false; several keys share one description, so a description cannot be mapped back to a
     * single key.
     */
    public static String getDescByKey(String key) {
        for (NBalarmEnum alarmEnum : NBalarmEnum.values()) {
            if (alarmEnum.getKey().equals(key)) {
                return alarmEnum.getDesc();
            }
        }
        return null;
    }
}
