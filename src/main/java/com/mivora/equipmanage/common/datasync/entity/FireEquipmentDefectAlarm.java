/*
 * Holds one fire equipment defect alarm record: the station, the equipment and the measurement it
 * was raised on, the alarm value and how often it occurred, and how and when it was confirmed and
 * resolved. Lombok's @Data generates the getters, setters, equals, hashCode and toString for every
 * instance field, and the Swagger annotations expose the fields in the API model. @Accessors is
 * given no arguments, so the accessors keep the default bean style. The class has no logic of its
 * own; callers fill and read it only through the generated accessors.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * <p>
 * 消防设备缺陷告警
 * </p>
 *
 */
@Data
@Accessors
@ApiModel
public class FireEquipmentDefectAlarm {

    /**
     * Lombok skips static fields, so this constant gets no accessor and takes no part in equals,
     * hashCode or toString.
     */
    private static final long serialVersionUID = -5301713398799684253L;

    /**
     * id
     */
    @ApiModelProperty
    private String id;

    /**
     * 变电站名称
     */
    @ApiModelProperty
    private String stationName;

    /**
     * 变电站编码
     */
    @ApiModelProperty
    private String stationCode;

    /**
     * 设备ID
     */
    @ApiModelProperty
    private String fireEquipmentId;

    /**
     * 设备mrid
     */
    @ApiModelProperty
    private String fireEquipmentMRid;

    /**
     * 设备名称
     */
    @ApiModelProperty
    private String fireEquipmentName;

    /**
     * 测量量ID
     */
    @ApiModelProperty
    private String equipmentMeasurementId;

    /**
     * 测量量mrid
     */
    @ApiModelProperty
    private String equipmentMeasurementMRid;

    /**
     * 字段名称
     */
    @ApiModelProperty
    private String fieldName;

    /**
     * 字段标签
     */
    @ApiModelProperty
    private String fieldLabel;

    /**
     *告警值
     */
    @ApiModelProperty
    private String value;

    /**
     * 发生次数
     */
    @ApiModelProperty
    private Integer frequency;

    /**
     * 状态
     */
    @ApiModelProperty
    private Boolean status;

    /**
     * 缺陷提示类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 解决日期
     */
    @ApiModelProperty
    private Date recoveryDate;

    /**
     * 确认方式
     */
    @ApiModelProperty
    private String confirmType;

    /**
     * 原因
     */
    @ApiModelProperty
    private String alarmReason;

    /**
     * 处理结果
     */
    @ApiModelProperty
    private String resolveResult;

    /**
     * 确认人
     */
    @ApiModelProperty
    private String confirmUser;

    /**
     * 确认时间
     */
    @ApiModelProperty
    private Date confirmDate;

    /**
     * 创建时间
     */
    @ApiModelProperty
    private Date createDate;

    /**
     * 更新时间
     */
    @ApiModelProperty
    private Date updateDate;

    /**
     * The record's own mrid, kept apart from fireEquipmentMRid and equipmentMeasurementMRid; this
     * class does not link the three values.
     */
    @ApiModelProperty
    private String mrid;

    /**
     * 名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 别名
     */
    @ApiModelProperty
    private String aliasname;

    /**
     * 描述
     */
    @ApiModelProperty
    private String description;
}
