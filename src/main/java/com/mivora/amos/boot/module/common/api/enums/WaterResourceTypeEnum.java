package com.mivora.amos.boot.module.common.api.enums;

/**
 * Kinds of water resource: type is the resource type (and the flag of a resource type), typeName its name,
 * code the column type its records are filed under.
 */
public enum WaterResourceTypeEnum {

    /** A pressurising station with a water crane. */
    CRANE_ST("craneStation", "增压站", "crane"),
    /** A water source whose records are kept as pressurising stations. */
    CRANE_TV("craneSource", "水源地", "crane");

    private final String type;

    private final String typeName;

    private final String code;

    WaterResourceTypeEnum(String type, String typeName, String code) {
        this.type = type;
        this.typeName = typeName;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCode() {
        return code;
    }
}
