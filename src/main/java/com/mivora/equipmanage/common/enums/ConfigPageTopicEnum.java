package com.mivora.equipmanage.common.enums;

/**
 * MQTT topics of the configuration pages, subscribed at start-up.
 */
public enum ConfigPageTopicEnum {

    /** Lifecycle messages of equipment (leaving the factory, stocking, upkeep, repair) and the performance deductions they bring. */
    SUB_CONFIG_LIFECYCLE_ADVSIE("equipmanage/config/lifecycle", "设备配置出厂、入库、保养、检修绩效扣分"),

    /** Every message of the integrated (interface-driven) pages: all topics under equipmanage/integrate/. */
    integrageAll("equipmanage/integrate/#", "接口化页面全部数据");

    /** The topic (filter) to subscribe to. */
    public final String code;

    private final String name;

    ConfigPageTopicEnum(String code, String name) {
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
