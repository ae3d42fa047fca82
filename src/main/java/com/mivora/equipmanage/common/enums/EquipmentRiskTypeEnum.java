package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EquipmentRiskTypeEnum {

    /**
     * These five constants are public static but not final. Each is null until assigned, and any
     * code can reassign it.
     */
    public static   EquipmentRiskTypeEnum QT;

    public static   EquipmentRiskTypeEnum YXZT;

    public static   EquipmentRiskTypeEnum GZ;

    public static   EquipmentRiskTypeEnum HZGJ;

    public static   EquipmentRiskTypeEnum PB;

    private String code;

    private String type;

    private String stateCode;

    public static String getEquipmentRiskTypeEnumType(String code){
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThe method getCode() from the type EquipmentRiskTypeEnum refers to the missing type String\n\tThe method getType() from the type EquipmentRiskTypeEnum refers to the missing type String\n");
    }

    public String getCode() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
    }

    public String getType() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getStateCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * After enumName and ordinal, the parameters follow field order: code, type, stateCode. All
     * three are String, so the compiler will not catch two of them swapped.
     */
    EquipmentRiskTypeEnum(String enumName, int ordinal, String code, String type, String stateCode) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import lombok cannot be resolved\n\tThe import lombok cannot be resolved\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAllArgsConstructor cannot be resolved to a type\n\tThe constructor EquipmentRiskTypeEnum(String, String, String) refers to the missing type String\n\tThe constructor EquipmentRiskTypeEnum(String, String, String) refers to the missing type String\n\tThe constructor EquipmentRiskTypeEnum(String, String, String) refers to the missing type String\n\tThe constructor EquipmentRiskTypeEnum(String, String, String) refers to the missing type String\n\tThe constructor EquipmentRiskTypeEnum(String, String, String) refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
