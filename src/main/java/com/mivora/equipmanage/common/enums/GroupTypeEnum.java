package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum GroupTypeEnum {

    /**
     * Building group types; type is the value stored in the form groups.
     */
    ALLBUILDING("allBuilding"),


    BUILDING("building"),

    ROOM("room"),

    FLOOR("floor"),

    BUILDINGFLOOR("buildingFloor");

    /**
     * This is the only per-constant value. The class declares a getter for it but no setter.
     */
    private String type;

    public String getType() {
        return type;
    }

    /**
     * After enumName and ordinal, the single argument becomes type.
     */
    GroupTypeEnum(String enumName, int ordinal, String type) {
        this(type);
    }
}
