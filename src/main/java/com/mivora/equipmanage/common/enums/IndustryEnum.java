package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class IndustryEnum {

    /**
     * These constants are public static but not final. Each is null until assigned.
     */
    public static   IndustryEnum SECURITY;

    public static   IndustryEnum EQUIP;

    public static   IndustryEnum ELECTRIC;


    private String code;

    private String name;

    public String getCode() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
    }

    public String getName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * After enumName and ordinal come code, then name, in field order. Both are String, so
     * reversing them compiles silently.
     */
    IndustryEnum(String enumName, int ordinal, String code, String name) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import lombok cannot be resolved\n\tThe import lombok cannot be resolved\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAllArgsConstructor cannot be resolved to a type\n\tThe constructor IndustryEnum(String, String) refers to the missing type String\n\tThe constructor IndustryEnum(String, String) refers to the missing type String\n\tThe constructor IndustryEnum(String, String) refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
