/*
 * Ranks warehouse kinds by number, 1 to 4, from first-level store to equipment carried on a fire
 * engine; read the number with code().
 */
package com.mivora.equipmanage.common.enums;

/**
 * Kinds of warehouse (Warehouse.warehouseType).
 */
public enum WarehouseTypeEnum {

    LEVEL_ONE(1, "一级库"),
    LEVEL_TWO(2, "二级库"),
    STREET(3, "街道仓库"),
    FIRE_CAR(4, "消防车配备");

    private final Integer code;
    private final String name;

    WarehouseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer code() {
        return code;
    }

    public String getName() {
        return name;
    }
}
