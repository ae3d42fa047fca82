/*
 * Holds one fire alarm record for a fire-protection device at a substation, tying the external
 * system's device and measurement-point IDs to the platform's own keys, alongside the measured
 * value, the alarm level and the confirmation and recovery details. It has no logic of its own.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString, and @Accessors(chain =
 * true) makes each setter return this, so a record can be filled in one chained expression. Every
 * field is a boxed or reference type, so any field that is never set reads as null rather than a
 * default.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * <p>
 * 消防设施火警告警信息表
 * </p>
 *
 */

@Data
@Accessors(chain = true)
@ApiModel
public class FireEquipmentFireAlarm{

    /**
     * Because this field is static, Lombok generates no accessor for it and leaves it out of
     * equals, hashCode and toString, so chained setters cover only the instance fields below.
     */
    private static final long serialVersionUID = 8653378898206380217L;


    /**
     * ID
     */
    @ApiModelProperty()
    private String id;

    /**
     * 变电站名称
     */
    @ApiModelProperty()
    private String stationName;

    /**
     * 变电站code
     */
    @ApiModelProperty()
    private String stationCode;

    /**
     * 消防设施ID(外部系统设施ID)
     */
    @ApiModelProperty()
    private String fireEquipmentId;

    /**
     * 消防设施主键(平台设施raid)
     */
    @ApiModelProperty()
    private String fireEquipmentMRid;

    /**
     * 消防设施名称
     */
    @ApiModelProperty()
    private String fireEquipmentName;

    /**
     * 测量点ID(外部系统测量ID)
     */
    @ApiModelProperty()
    private String equipmentMeasurementId;

    /**
     * 测量点主键(平台测量点mRid)
     */
    @ApiModelProperty()
    private String equipmentMeasurementMRid;

    /**
     * 测量点字段Code
     */
    @ApiModelProperty()
    private String fieldName;

    /**
     * 测量点字段名称
     */
    @ApiModelProperty()
    private String fieldLabel;

    /**
     * 测量值
     */
    @ApiModelProperty()
    private String value;

    /**
     * 持续时间(秒)
     */
    @ApiModelProperty()
    private Integer frequency;

    /**
     * 预警
     */
    @ApiModelProperty()
    private Boolean status;

    /**
     * 告警级别
     */
    @ApiModelProperty()
    private String type;

    /**
     * 恢复时间
     */
    @ApiModelProperty()
    private Date recoveryDate;

    /**
     * 确认方式
     */
    @ApiModelProperty()
    private String confirmType;

    /**
     * 报警原因
     */
    @ApiModelProperty()
    private String alarmReason;

    /**
     * 处理结果
     */
    @ApiModelProperty()
    private String resolveResult;

    /**
     * 确认人
     */
    @ApiModelProperty()
    private String confirmUser;

    /**
     * 确认时间
     */
    @ApiModelProperty()
    private Date confirmDate;

    /**
     * 数据新增时间
     */
    @ApiModelProperty()
    private Date createDate;

    /**
     * 数据更新时间
     */
    @ApiModelProperty()
    private Date updateDate;

    /**
     * 主键ID
     */
    @ApiModelProperty()
    private String mrid;

    /**
     * 逻辑标识
     */
    @ApiModelProperty()
    private String name;

    /**
     * 数据别名
     */
    @ApiModelProperty()
    private String aliasname;

    /**
     * 数据描述
     */
    @ApiModelProperty()
    private String description;

}
