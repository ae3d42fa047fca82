/*
 * Maps one row of fire_equipment_signal: the latest value of one index of one device, identified
 * by fireEquipmentMrid and iotCode, together with the index key, name and value. It also keeps a
 * frequency count, a Boolean status, update and recovery dates, and the system mrids as one
 * string. Setters return this for chaining.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防设备信号（最新状态）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_equipment_signal")
public class FireEquipmentSignal extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationName;

    private String stationCode;

    private String fireEquipmentName;

    private String fireEquipmentMrid;

    private String iotCode;

    private String fireEquipmentIndexName;

    private String fireEquipmentIndexKey;

    private String fireEquipmentIndexValue;

    private Integer frequency;

    private Boolean status;

    private String type;

    private Date updateDate;

    private Date recoveryDate;

    private String systemMrids;

    private String equipmentDefinitionMrid;

    private String equipmentDefinitionName;

    private String location;

    private String lng;

    private String lat;
}
