/*
 * Lists industries (security, equipment and electric power), each with a numeric string code and a
 * Chinese name read through getCode and getName.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum IndustryEnum {

    /**
     * Industries, each with its code and name.
     */
    SECURITY("1", "安防"),

    EQUIP("2", "装备"),

    ELECTRIC("3", "电力");


    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    IndustryEnum(String enumName, int ordinal, String code, String name) {
        this(code, name);
    }
}
