package com.mivora.equipmanage.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * States of a piece of equipment (StockDetail.status and the like store the constant's name, which is also
 * its code). enumCode is the number kept in the numeric status columns (e.g. remove_statu, where 0 means
 * still on the vehicle).
 */
public enum EquipStatusEnum {

    STOCK("STOCK", "在库", 1),
    USABLE("USABLE", "可用", 2),
    UNUSABLE("UNUSABLE", "不可用", 3),
    ONTRAIN("ONTRAIN", "在车", 0),
    FOR_REPAIR("FOR_REPAIR", "待维修", 5),
    IN_REPAIR("IN_REPAIR", "维修中", 6),
    FIXED("FIXED", "已维修", 7),
    FOR_SCRAP("FOR_SCRAP", "待报废", 8),
    SCRAP("SCRAP", "报废", 9),
    SCRAPPED("SCRAPPED", "已报废", 10),
    EQUIPMENT_PRODUCED("EQUIPMENT_PRODUCED", "已生成", 11),
    EQUIP_401("EQUIP_401", "装车", 401);

    /** Names of the states of equipment still held and not yet checked into repair or scrapping. */
    public static final List<String> UNCHECK_EQUIP_STATUS = Collections.unmodifiableList(Arrays.asList(
            STOCK.name(), USABLE.name(), UNUSABLE.name(), ONTRAIN.name(), FIXED.name(), EQUIP_401.name()));

    private final String code;

    private final String desc;

    private final Integer enumCode;

    EquipStatusEnum(String code, String desc, Integer enumCode) {
        this.code = code;
        this.desc = desc;
        this.enumCode = enumCode;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getEnumCode() {
        return enumCode;
    }
}
