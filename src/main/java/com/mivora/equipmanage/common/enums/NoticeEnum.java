package com.mivora.equipmanage.common.enums;

/**
 * Kinds of notice; toString() gives the text stored as the notice type.
 */
public enum NoticeEnum {

    MAINTAIN("维修通知");

    private final String name;

    NoticeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
