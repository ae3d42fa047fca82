/*
 * Maps one row of fire_equipment_signal_log: one reported signal of a device index, with its type,
 * alarm flag, report date and confirmation details. FireEquipmentServiceImpl reads these rows for
 * today's alarming devices and for the devices with the most alarms, filtering on is_alarm and
 * grouping by fire_equipment_mrid. The signal log mapper's list queries return the rows as
 * FireEquipmentSignalLogDto. Setters chain.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防设备信号（告警）记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_equipment_signal_log")
public class FireEquipmentSignalLog extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationCode;

    private String stationName;

    private String fireEquipmentName;

    private String fireEquipmentMrid;

    private String iotCode;

    private String fireEquipmentIndexName;

    private String fireEquipmentIndexKey;

    private String fireEquipmentIndexValue;

    private String signalType;

    private String signalTypeName;

    private Boolean isAlarm;

    private Date signalReportDate;

    private String confirmState;

    private String confirmUser;

    private Date confirmDate;

    private String confirmResult;

    private String equipmentDefinitionMrid;

    private String equipmentDefinitionName;

    private String location;

    private String lng;

    private String lat;
}
