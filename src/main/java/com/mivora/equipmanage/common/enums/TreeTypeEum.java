/*
 * Names the one kind of common tree, fire stations, with the code fireStation and its display
 * name.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Kinds of common tree (CommonTree).
 */
public enum TreeTypeEum {

    FIRESTATION("fireStation", "消防站");

    private final String code;

    private final String name;

    TreeTypeEum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
