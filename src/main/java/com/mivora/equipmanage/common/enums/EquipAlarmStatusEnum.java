/*
 * Pairs each alarm-handling state with the number stored in the log and a display text.
 */
package com.mivora.equipmanage.common.enums;

/**
 * States of an alarm log (EquipmentSpecificAlarmLog.state).
 */
public enum EquipAlarmStatusEnum {

    UNHANDLER(0, "未处理"),
    HANDLERED(1, "已处理"),
    RELIEEING(2, "解除中");

    /**
     * Stored value 0, 1 or 2, in declaration order.
     */
    private final int constant;

    private final String desc;

    EquipAlarmStatusEnum(int constant, String desc) {
        this.constant = constant;
        this.desc = desc;
    }

    public int getConstant() {
        return constant;
    }

    public String getDesc() {
        return desc;
    }
}
