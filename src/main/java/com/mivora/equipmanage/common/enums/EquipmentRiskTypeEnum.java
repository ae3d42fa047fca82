/*
 * Lists equipment risk types, each pairing a numeric string code with a display name and a state
 * code, and maps a code back to its display name.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum EquipmentRiskTypeEnum {

    /**
     * The five risk types, each with its code, display type and state code.
     */
    QT("0", "其他", "other"),

    YXZT("1", "运行状态", "running"),

    GZ("2", "故障", "fault"),

    HZGJ("3", "火灾告警", "fireAlarm"),

    PB("4", "屏蔽", "shield");

    private String code;

    private String type;

    private String stateCode;

    /**
     * Scans the constants comparing codes. "3" returns "火灾告警", while an unknown or null code
     * matches none and returns null.
     */
    public static String getEquipmentRiskTypeEnumType(String code){
        for (EquipmentRiskTypeEnum value : EquipmentRiskTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value.getType();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getStateCode() {
        return stateCode;
    }

    EquipmentRiskTypeEnum(String enumName, int ordinal, String code, String type, String stateCode) {
        this(code, type, stateCode);
    }
}
