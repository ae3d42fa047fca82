/*
 * Plain data holder for one alarm row: equipment code, name and location, index name, alarm time
 * kept as text, and integer confirm-type and clean-status codes, with Lombok accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class EquipmentAlarmBySystemIdOrSourceIdVO {

    /**
     * Both ids are boxed Longs, so either may be null when not filled in.
     */
    private Long id;
    private Long equipmentSpecificId;
    /**
     * 设备编码
     */
    private String fireEquipmentCode;
    /**
     * 设备名称
     */
    private String fireEquipmentName;
    /**
     * 设备所在位置
     */
    private String warehouseStructureName;
    /**
     * 实例指标名称
     */
    private String fireEquipmentSpecificIndexName;
    /**
     * 告警时间
     */
    private String createDate;
    /**
     * 确认恢复类型
     */
    private Integer confirmType;
    private String type;
    /**
     * 状态清理
     */
    private Integer cleanStatus;
}
