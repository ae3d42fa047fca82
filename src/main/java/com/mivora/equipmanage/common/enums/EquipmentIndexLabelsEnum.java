package com.mivora.equipmanage.common.enums;

/**
 * The class is final but its fields are public and not final. Any caller can change name and
 * describe after construction.
 */
public final class EquipmentIndexLabelsEnum {
    public String name;
    public String describe;

    /**
     * The first two parameters are the constant's name and position. The last two line up with
     * name and describe in that order, so swapping them still compiles because both are String.
     */
    EquipmentIndexLabelsEnum(String enumName, int ordinal, String name, String describe) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe constructor EquipmentIndexLabelsEnum(String, String) refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    /**
     * This field is static and not final. It holds null until something assigns it, and any code
     * can replace it.
     */
    public static EquipmentIndexLabelsEnum labels;
}
