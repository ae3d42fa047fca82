package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class ExcelEnums {
    /**
     * These constants are not final and start as null until assigned. Any code can reassign them.
     */
    public static  ExcelEnums XFZB ;
    public static  ExcelEnums XFZBSINGLE ;
    public static  ExcelEnums JKXX ;


        private String fileName;

        private String sheetName;

        private String classUrl;

        private String type;


    public static ExcelEnums getByKey(String key){
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tThe method getType() from the type ExcelEnums refers to the missing type String\n");
    }

    public String getFileName() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
    }

    public String getSheetName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getClassUrl() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getType() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * The four String values after enumName and ordinal follow field order: fileName, sheetName,
     * classUrl, type. A swapped pair compiles without complaint.
     */
    ExcelEnums(String enumName, int ordinal, String fileName, String sheetName, String classUrl, String type) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe import lombok cannot be resolved\n\tThe import lombok cannot be resolved\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tAllArgsConstructor cannot be resolved to a type\n\tThe constructor ExcelEnums(String, String, String, String) refers to the missing type String\n\tThe constructor ExcelEnums(String, String, String, String) refers to the missing type String\n\tThe constructor ExcelEnums(String, String, String, String) refers to the missing type String\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
