/*
 * Holds only static string constants, grouped in a nested class.
 */
package com.mivora.equipmanage.config;

/**
 * 装备管理的数据同步主题与数据来源编码
 */
public class EquipManageProperty {

    /**
     * Static nested, so the constants read as EquipManageProperty.PrefixTopicProperties.X; each
     * topic is its source code under the sync/ prefix.
     */
    public static class PrefixTopicProperties {

        /** 静态配置数据（巡查、建筑、系统）来源编码 */
        public static final String iotStContentCode = "iotStContentData";

        /** 静态配置数据同步主题 */
        public static final String iotStContentTopic = "sync/iotStContentData";

        /** 物联数据（装备、车辆、告警）来源编码 */
        public static final String iotDataCode = "iotData";

        /** 物联数据同步主题 */
        public static final String iotDataTopic = "sync/iotData";
    }
}
