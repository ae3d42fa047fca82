/*
 * Enumerates the 26 kinds of record the data sync can carry and binds each to a source code, a
 * message-queue topic and a sign string. The first 17, the patrol and area or building records,
 * use the iotStContent code and topic with sign "syncDataType.iotStContentData.sign". The last 9,
 * the fire-equipment and vehicle records, use the iotData pair with sign
 * "syncDataType.iotData.sign". A SyncDataMessage holds one of these as its type, and its redisKey
 * reads getSign.
 */
package com.mivora.equipmanage.common.datasync.enums;

import com.mivora.equipmanage.config.EquipManageProperty;

/**
 * 数据同步传输数据类型
 */
public enum SyncDataTypeEnum {

    /**
     * 巡查项目
     */
    ASF_FIRE_PATROL_ITEM(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查点位
     */
    ASF_FIRE_PATROL_POINT(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查点位关联巡查项目
     */
    ASF_FIRE_PATROL_POINT_ITEM(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查路线
     */
    ASF_FIRE_PATROL_ROUTE(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查路线点位
     */
    ASF_FIRE_PATROL_ROUTE_POINT(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查路线点位项目关联
     */
    ASF_FIRE_PATROL_ROUTE_POINT_ITEM(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查计划
     */
    ASF_FIRE_PATROL_PLAN(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查任务
     */
    ASF_FIRE_PATROL_PLAN_TASK(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查任务点位
     */
    ASF_FIRE_PATROL_PLAN_TASK_DETAIL(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查记录点位
     */
    ASF_FIRE_PATROL_CHECK_RECORD(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 巡查记录点位项目
     */
    ASF_FIRE_PATROL_CHECK_RECORD_DETAIL(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 消防责任区
     */
    AST_AREA(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 建筑
     */
    AST_BUILDING(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 墙
     */
    AST_WALL(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 楼层
     */
    AST_FLOOR(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 房间
     */
    AST_ROOM(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 消防单位
     */
    AST_FIRE_FIGHTING(EquipManageProperty.PrefixTopicProperties.iotStContentCode, EquipManageProperty.PrefixTopicProperties.iotStContentTopic, "syncDataType.iotStContentData.sign"),

    /**
     * 灭火器
     */
    AST_FIRE_EQUIP(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 灭火器-消防主体
     */
    AST_FIRE_EQUIP_INFO(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 灭火器-监测点
     */
    AST_FIRE_EQUIP_MEASUREMENT(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 灭火器-报警
     */
    AST_FIRE_EQUIP_ALARM(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 灭火器-故障报警
     */
    AST_FIRE_EQUIP_FAULT_ALARM(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 灭火器-过期、过压报警
     */
    AST_FIRE_EQUIP_DEFECT_ALARM(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 应急车辆
     */
    AST_FIRE_VEHICLE(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 应急车辆-消防主体
     */
    AST_FIRE_VEHICLE_INFO(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign"),

    /**
     * 应急车辆-监测点
     */
    AST_FIRE_VEHICLE_MEASUREMENT(EquipManageProperty.PrefixTopicProperties.iotDataCode, EquipManageProperty.PrefixTopicProperties.iotDataTopic, "syncDataType.iotData.sign");

    /**
     * Runs once per constant while the enum class initializes, so the code and topic arguments
     * take whatever values the PrefixTopicProperties fields hold at that moment, and a later
     * assignment to those fields is not seen here. No setter exists, so these assignments are the
     * only writes to the three fields.
     */
    SyncDataTypeEnum(String sourceCode, String mqTopic, String sign) {
        this.sourceCode = sourceCode;
        this.mqTopic = mqTopic;
        this.sign = sign;
    }

    /**
     * Source code of the group this constant belongs to; constants in the same group return the
     * same value, so it does not tell, for example, AST_AREA from ASF_FIRE_PATROL_PLAN.
     */
    public String getSourceCode() {
        return sourceCode;
    }

    /**
     * Message-queue topic bound to this type; only two distinct topic fields are used across all
     * constants, so the topic alone does not identify the record kind, while SyncDataMessage.type
     * does.
     */
    public String getMqTopic() {
        return mqTopic;
    }

    /**
     * Group-level sign, not per-constant: SyncDataMessage.redisKey puts it after the uid, so with
     * uid "a1" both AST_FIRE_EQUIP and AST_FIRE_VEHICLE give "sync:a1:syncDataType.iotData.sign",
     * and every patrol or building type with that uid shares
     * "sync:a1:syncDataType.iotStContentData.sign".
     */
    public String getSign() {
        return sign;
    }

    /**
     * Holds the code field's value captured at initialization, which is null if that property
     * field was still null then.
     */
    private String sourceCode;
    /**
     * Topic captured the same way as sourceCode.
     */
    private String mqTopic;
    /**
     * Literal from the constant list, so unlike the other two it does not depend on
     * PrefixTopicProperties.
     */
    private String sign;
}
