package com.mivora.equipmanage.common.enums;

/**
 * Threshold-type index states: an index reporting one of these names is over or under a threshold, and its
 * alarm log is always reconciled.
 */
public enum EquipIndexTypeEnum {

    TEMPERATURE("temperature", "温度超限"),
    VAULT("vault", "阈值超限"),
    POLICE_POTEYE("policePoteye", "电位超限"),
    MONITOR("monitor", "监测超限"),
    FEBHANDSPUMP("febHandsPump", "消防泵压力超限"),
    FOAMTANKLEVEL("foamTankLevel", "泡沫罐液位超限"),
    PIPEPRESSURE("pipePressure", "管网压力超限"),
    WATERPOOLLEVEL("waterPoolLevel", "水池液位超限");

    private final String name;

    private final String desc;

    EquipIndexTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
