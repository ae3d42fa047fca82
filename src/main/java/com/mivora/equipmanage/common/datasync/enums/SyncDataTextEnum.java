/*
 * Holds fixed text codes returned by getText: "1" for switch points, "2" for analog points, and
 * "String" or "Number" as data-type names.
 */
package com.mivora.equipmanage.common.datasync.enums;

public enum SyncDataTextEnum {

    /**
     * 开关量
     */
    IOT_SWITCH("1"),

    /**
     * 模拟量
     */
    IOT_ANALOG("2"),

    /**
     * 文本
     */
    DATA_TYPE_TEXT("String"),

    /**
     * 数字
     */
    DATA_TYPE_NUMBER("Number");

    SyncDataTextEnum(String text) {
        this.text = text;
    }

    private String text;

    public String getText() {
        return text;
    }
}
