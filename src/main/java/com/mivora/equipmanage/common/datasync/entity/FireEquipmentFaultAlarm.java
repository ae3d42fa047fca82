/*
 * Holds one alarm or fault state of a fire-equipment measurement point: the station, the equipment
 * and measurement point, the alarm value and frequency, and the confirmation and recovery details.
 * Lombok generates getters, setters, equals, hashCode and toString, and the setters return this,
 * so values can be set in one chain. It is Serializable, and Swagger documents it as an API model.
 */
package com.mivora.equipmanage.common.datasync.entity;

import java.io.Serializable;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * <p>
 * 消防设备告警状态表
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "FireEquipmentFaultAlarm对象", description = "消防设备告警状态表")
public class FireEquipmentFaultAlarm implements Serializable {

    /**
     * Changing this value stops instances serialized before the change from being deserialized.
     */
    private static final long serialVersionUID = -3220894879422042940L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "消防设备告警状态表")
    private String stationName;

    @ApiModelProperty(value = "单位统一编码")
    private String stationCode;

    @ApiModelProperty(value = "消防设备主键")
    private String fireEquipmentId;

    /**
     * The equipment is identified twice, by its primary key and by this mRID, and the two are set
     * independently.
     */
    @ApiModelProperty(value = "消防设备mRID")
    private String fireEquipmentMRid;

    @ApiModelProperty(value = "消防设备名称")
    private String fireEquipmentName;

    @ApiModelProperty(value = "设备测量点主键")
    private String equipmentMeasurementId;

    @ApiModelProperty(value = "设备测量点mRID")
    private String equipmentMeasurementMRid;

    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    @ApiModelProperty(value = "字段标签")
    private String fieldLabel;

    @ApiModelProperty(value = "告警值")
    private String value;

    /**
     * A wrapper type, so it stays null until a count is set, not zero.
     */
    @ApiModelProperty(value = "最近发生频次")
    private Integer frequency;

    /**
     * Being a Boolean, null is a third state besides confirmed and unconfirmed, and callers
     * unboxing it must check for null first.
     */
    @ApiModelProperty(value = "状态true:已经确认，false:未确认")
    private Boolean status;

    @ApiModelProperty(value = "告警类型")
    private String type;

    @ApiModelProperty(value = "恢复日期")
    private Date recoveryDate;

    @ApiModelProperty(value = "确认类型")
    private String confirmType;

    @ApiModelProperty(value = "报警原因")
    private String alarmReason;

    @ApiModelProperty(value = "处置结果")
    private String resolveResult;

    @ApiModelProperty(value = "确认人id")
    private String confirmUser;

    @ApiModelProperty(value = "确认时间")
    private Date confirmDate;

    @ApiModelProperty(value = "创建时间")
    private Date createDate;

    /**
     * Labeled as the date frequency was last synchronised, so it goes with frequency rather than
     * with the record as a whole.
     */
    @ApiModelProperty(value = "最近频次同步日期")
    private Date updateDate;

    /**
     * Separate from the equipment and measurement-point mRIDs above; this one belongs to the alarm
     * record itself.
     */
    @ApiModelProperty(value = "全局唯一标识")
    private String mrid;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "别名")
    private String aliasname;

    @ApiModelProperty(value = "描述")
    private String description;
}
