package com.mivora.equipmanage.common.enums;

/**
 * Kinds of journal entry kept for a piece of equipment or a vehicle.
 */
public enum JournalTypeEnum {

    SCRAP_EXEC("报废执行"),
    MAINTAIN("维修");

    private final String name;

    JournalTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
