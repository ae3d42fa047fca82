package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class GroupTypeEnum {

    /**
     * This is the only per-constant value. The class declares a getter for it but no setter.
     */
    private String type;

    /**
     * These constants are static and not final. They are null until assigned and can be replaced
     * from anywhere.
     */
    public static   GroupTypeEnum ALLBUILDING;


    public static   GroupTypeEnum BUILDING;

    public static   GroupTypeEnum ROOM;

    public static   GroupTypeEnum FLOOR;

    public static   GroupTypeEnum BUILDINGFLOOR;

    public String getType() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
    }

    /**
     * After enumName and ordinal, the single argument becomes type.
     */
    GroupTypeEnum(String enumName, int ordinal, String type) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import lombok cannot be resolved\n\tThe import lombok cannot be resolved\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tAllArgsConstructor cannot be resolved to a type\n\tThe constructor GroupTypeEnum(String) refers to the missing type String\n\tThe constructor GroupTypeEnum(String) refers to the missing type String\n\tThe constructor GroupTypeEnum(String) refers to the missing type String\n\tThe constructor GroupTypeEnum(String) refers to the missing type String\n\tThe constructor GroupTypeEnum(String) refers to the missing type String\n\tString cannot be resolved to a type\n");
    }
}
