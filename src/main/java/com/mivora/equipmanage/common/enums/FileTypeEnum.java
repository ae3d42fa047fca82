package com.mivora.equipmanage.common.enums;

public final class FileTypeEnum {
    public static FileTypeEnum image ;
    public static FileTypeEnum video ;
    public static FileTypeEnum instruction ;
    public static FileTypeEnum certificate ;
    public static FileTypeEnum face ;
    public static FileTypeEnum quality ;
    public static FileTypeEnum operation ;
    /**
     * This field is package-private, and the class declares no getter for it. Only code in this
     * package can read describe.
     */
    String describe;

    /**
     * After enumName and ordinal, the only value is describe. Each of the seven constants carries
     * one describe string.
     */
    FileTypeEnum(String enumName, int ordinal, String describe) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tThe constructor FileTypeEnum(String) refers to the missing type String\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
