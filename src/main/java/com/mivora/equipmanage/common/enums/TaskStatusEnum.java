package com.mivora.equipmanage.common.enums;

/**
 * States of a bill's approval task; code is stored in the bill's status.
 */
public enum TaskStatusEnum {

    UNSUBMITTED("UNSUBMITTED", "未提交");

    private final String code;

    private final String name;

    TaskStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
