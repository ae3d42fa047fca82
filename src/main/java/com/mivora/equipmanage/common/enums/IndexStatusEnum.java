package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class IndexStatusEnum {

    /**
     * These constants are not final, so each is null until assigned.
     */
    public static IndexStatusEnum LOW;
    public static IndexStatusEnum NORMAL;
    public static IndexStatusEnum HIGH;

    private String key;
    /**
     * Each key carries two separate description strings. Nothing in this class ties either one to
     * a particular use, so check the callers before relying on one over the other.
     */
    private String describe1;
    private String describe2;

    public static IndexStatusEnum getEnumByKey(String key){
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tThe method getKey() from the type IndexStatusEnum refers to the missing type String\n");
    }

    public String getKey() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
    }

    public String getDescribe1() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDescribe2() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * After enumName and ordinal, the arguments follow field order: key, describe1, describe2. All
     * three are String, so an argument out of order still compiles.
     */
    IndexStatusEnum(String enumName, int ordinal, String key, String describe1, String describe2) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import lombok cannot be resolved\n\tThe import lombok cannot be resolved\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAllArgsConstructor cannot be resolved to a type\n\tThe constructor IndexStatusEnum(String, String, String) refers to the missing type String\n\tThe constructor IndexStatusEnum(String, String, String) refers to the missing type String\n\tThe constructor IndexStatusEnum(String, String, String) refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
