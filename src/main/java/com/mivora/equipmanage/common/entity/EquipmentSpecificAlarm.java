/*
 * A MyBatis-Plus entity mapped to table wl_equipment_specific_alarm that holds one alarm record
 * for a piece of equipment. It records what triggered the alarm, how it was confirmed or resolved,
 * and the organisation and station it belongs to. Lombok generates the accessors, and Swagger
 * annotations describe each field for API docs.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.biz.common.annotation.FillCommonUserField;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Setters return this because of the chained accessors, so `new
 * EquipmentSpecificAlarm().setStatus(1).setFrequency(2)` builds a record in one expression.
 * callSuper = false means equals and hashCode compare only the fields declared here. Two records
 * that differ only in inherited BaseEntity fields are therefore equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@FillCommonUserField
@ApiModel
@TableName("wl_equipment_specific_alarm")
public class EquipmentSpecificAlarm extends BaseEntity {

    @ApiModelProperty(value = "租户编息")
    private String orgCode;

    @ApiModelProperty(value = "类型名称")
    private String equipmentSpecificName;

    @ApiModelProperty(value = "类型id")
    private Long equipmentSpecificId;

    @ApiModelProperty(value = "物模型标识")
    private String iotCode;

    @ApiModelProperty(value = "物模型索引名称")
    private String equipmentSpecificIndexName;

    @ApiModelProperty(value = "物模型索引标识")
    private String equipmentSpecificIndexKey;

    @ApiModelProperty(value = "物模型值")
    private String equipmentSpecificIndexValue;

    @ApiModelProperty(value = "物模型结果标签")
    private String equipmentSpecificIndexLabel;

    /**
     * Being a primitive int, frequency can never be null and reads 0 when unset, so persistence
     * always has a value for it; status and isBatch behave the same way.
     */
    @ApiModelProperty(value = "次数")
    private int frequency;

    @ApiModelProperty(value = "状态")
    private int status;

    @ApiModelProperty(value = "关联状态(用于筛选)")
    private String type;

    @ApiModelProperty(value = "更新时间")
    private Date updateDate;

    @ApiModelProperty(value = "恢复时间")
    private Date recoveryDate;

    @ApiModelProperty(value = "指标id")
    private Long equipmentIndexId;

    @ApiModelProperty(value = "消警类型")
    @TableField
    private String confirmType;

    @ApiModelProperty(value = "误报原因")
    @TableField
    private String alamReason;

    @ApiModelProperty(value = "事件解决方案")
    @TableField
    private String resolveResult;

    @ApiModelProperty(value = "确认人zh")
    @TableField
    private String confirmUser;

    @ApiModelProperty(value = "确认人")
    @TableField
    private String confirmUserName;

    @ApiModelProperty(value = "确认时间")
    @TableField
    private Date confirmDate;

    @ApiModelProperty(value = "忽略id")
    private String traceId;

    @ApiModelProperty(value = "预案id")
    @TableField
    private Long sceneId;

    @ApiModelProperty("告警内容")
    @TableField
    private String alamContent;

    @ApiModelProperty("告警地点")
    @TableField
    private String alamPlace;

    @ApiModelProperty("设备名称")
    @TableField
    private String equipmentName;

    @ApiModelProperty("定防单位名称")
    @TableField
    private String protectName;

    @ApiModelProperty("是否确认告警")
    @TableField
    private String isConfirm;

    @ApiModelProperty("是否批量处理")
    @TableField
    private int isBatch;

    @ApiModelProperty("告警code")
    @TableField
    private String alarmCode;

    @ApiModelProperty("二维码")
    @TableField
    private String qrCode;

    @ApiModelProperty("设备类型code")
    @TableField
    private String equipmentSpecificCode;

    @ApiModelProperty("系统名称")
    @TableField
    private String systemName;

    @ApiModelProperty("系统idS")
    private String systemIds;

    @ApiModelProperty("系统code")
    private String systemCodes;

    @ApiModelProperty("设备code")
    private String equipmentCode;

    @ApiModelProperty("设备id")
    private Long equipmentId;

    @ApiModelProperty("巡检实例id")
    private Long equipmentDetailId;

    @ApiModelProperty("设备位置")
    private String location;

    @ApiModelProperty("罐区id")
    @TableField
    private String buildId;

    /**
     * These explicit column names match what underscore mapping would produce, so renaming the
     * Java field leaves the column binding unchanged.
     */
    @TableField("emergency_level_color")
    private String emergencyLevelColor;

    @TableField("emergency_level")
    private String emergencyLevel;

    @TableField("emergency_level_describe")
    private String emergencyLevelDescribe;

    @TableField("biz_org_name")
    private String bizOrgName;

    @TableField("biz_org_code")
    private String bizOrgCode;

    @TableField("station_code")
    private String stationCode;

    @TableField("station_name")
    private String stationName;

    @ApiModelProperty("消息内容")
    @TableField
    private String messageBody;


    /**
     * 所属区域（显示用，非列）
     */
    @TableField(exist = false)
    private String regionEcptId;
}
