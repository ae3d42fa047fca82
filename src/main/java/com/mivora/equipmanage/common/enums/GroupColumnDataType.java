package com.mivora.equipmanage.common.enums;

public final class GroupColumnDataType {
    private GroupColumnDataType(String enumName, int ordinal) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.enums\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.enums\"\n\tImplicit super constructor Enum(String, int) is undefined for default constructor. Must define an explicit constructor\n");
    }
    /**
     * Several constants share names with types, such as String, Integer, Double, Boolean and Enum.
     * Inside this class, a bare one of these names in an expression resolves to the constant,
     * because a variable obscures a type with the same name. In a type position the name still
     * means the type.
     */
    public static GroupColumnDataType String ;

    public static GroupColumnDataType Integer ;

    public static GroupColumnDataType datetime ;

    public static GroupColumnDataType Enum ;

    public static GroupColumnDataType Double ;

    public static GroupColumnDataType Date ;

    public static GroupColumnDataType Boolean ;

    public static GroupColumnDataType Array ;

    public static GroupColumnDataType File ;

    public static GroupColumnDataType InstanceId ;
    public static GroupColumnDataType inputNumber ;


}
