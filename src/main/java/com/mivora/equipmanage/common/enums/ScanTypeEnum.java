/*
 * Lists scan operation types for equipment, vehicle and AGENT entries, keyed by a numeric type
 * string with a Chinese label held in code. getEnum resolves a type string to its constant by
 * scanning every value.
 */
package com.mivora.equipmanage.common.enums;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum ScanTypeEnum {

    SEARCH("1","查询"),
    EQUIPMENT_INSTOCK("2","设备入库"),
    EQUIPMENT_OUTSTOCK("3","设备出库"),
    EQUIPMENT_LOSSOUTSTOCK("4","设备损坏"),
    EQUIPMENT_MAINTENANCE("5","设备维保"),
    EQUIPMENT_REPAIR("6","设备维修"),
    EQUIPMENT_REPAIRCOMPLETE("7","维修完成"),
    EQUIPMENT_SCRAP("8","设备报废"),
    EQUIPMENT_STOCK("9","设备盘点"),
    INVENTORY("10","全盘"),
    DISPLACEMENT("11","设备移位"),
    /**
     * EQUIP_BIND uses type 30, so type strings do not follow declaration order; lookups depend
     * only on the string itself.
     */
    EQUIP_BIND("30","设备绑定件数"),
    CAR_LOAD("12","车辆装载"),
    CAR_UNINSTALL("13","车辆清空"),
    CAR_FILLING("14","车辆加注"),
    CAR_LOSS("15","车辆损坏"),
    CAR_MAINTENANCE("16","车辆维保"),
    CAR_REPAIR("17","车辆维修"),
    CAR_REPAIRCOMPLETE("18","车辆完成"),
    CAR_SCRAP("19","车辆报废"),
    CAR_INFORMATION("20","车辆信息"),
    AGENT_BEPUTINSTORAGE("21","器材入库"),
    AGENT_DELIVERYOFCARGOFROMSTORAGE("22","器材出库"),
    AGENT_SCRAP("23","器材报废"),
    AGENT_STOCK("24","器材盘点")
    ;

    private String type;

    private String code;

    private ScanTypeEnum(String type, String code) {
        this.type = type;
        this.code = code;
    }
    /**
     * Returns null for an unknown or null type; the comparison is exact, so "05" does not match
     * "5".
     */
    public static ScanTypeEnum getEnum(String type) {
        ScanTypeEnum[] enums = ScanTypeEnum.values();
        for (ScanTypeEnum typeEnum : enums) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }
}
