/*
 * Maps one daily alarm tally from wl_equipment_alarm_report_day: one row per equipment instance,
 * index and day. It counts how often the index reported an alarm (true) or normal (false) and
 * keeps the last value reported. Each field names its column explicitly through TableField.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 设备运行报警日统计表：每台设备每个指标每天一行，记录当天告警/正常上报次数与最后一次的值
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel
@TableName("wl_equipment_alarm_report_day")
public class EquipmentAlarmReportDay extends BaseEntity {

    /**
     * reportDate marks the day the row counts, while updateDate records when the row was last
     * written.
     */
    @ApiModelProperty("统计日期")
    @TableField("report_date")
    private Date reportDate;

    @ApiModelProperty("设备实例id")
    @TableField("equipment_specific_id")
    private Long equipmentSpecificId;

    @ApiModelProperty("设备实例名称")
    @TableField("equipment_specific_name")
    private String equipmentSpecificName;

    @ApiModelProperty("设备编码")
    @TableField("equipment_specific_code")
    private String equipmentSpecificCode;

    @ApiModelProperty("物联编码")
    @TableField("iot_code")
    private String iotCode;

    @ApiModelProperty("指标id")
    @TableField("index_id")
    private Long indexId;

    @ApiModelProperty("指标名称")
    @TableField("index_name")
    private String indexName;

    @ApiModelProperty("指标标识")
    @TableField("index_type")
    private String indexType;

    @ApiModelProperty("最后一次的指标值")
    @TableField("index_value")
    private String indexValue;

    /**
     * For example, reports of true, false, true on one day give indexTrueNum 2, indexFalseNum 1
     * and indexValue true.
     */
    @ApiModelProperty("指标值为告警（true）的次数")
    @TableField("index_true_num")
    private Integer indexTrueNum;

    @ApiModelProperty("指标值为正常（false）的次数")
    @TableField("index_false_num")
    private Integer indexFalseNum;

    /**
     * The system ids are kept in one string column, not as a numeric id.
     */
    @ApiModelProperty("所属系统id")
    @TableField("system_ids")
    private String systemIds;

    @ApiModelProperty("机构编码")
    @TableField("org_code")
    private String orgCode;

    @ApiModelProperty("更新时间")
    @TableField("update_date")
    private Date updateDate;
}
