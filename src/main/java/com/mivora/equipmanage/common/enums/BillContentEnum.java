package com.mivora.equipmanage.common.enums;

/**
 * What a bill or notice is about. code is the value stored in equipType/bill columns; toString() gives the
 * display name, which notices and remarks show (e.g. "报废原因:" + memo).
 */
public enum BillContentEnum {

    EQUIP("equip", "装备"),
    CAR("car", "车辆"),
    REASON("reason", "报废原因"),
    MAINTAIN("maintain", "维修"),
    CAR_MAINTAIN("carMaintain", "车辆维修");

    private final String code;

    private final String name;

    BillContentEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
