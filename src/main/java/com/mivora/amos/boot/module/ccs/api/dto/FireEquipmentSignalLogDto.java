/*
 * Carries one fire equipment signal log record to and from API clients. Its fields have the same
 * names and types as those of the FireEquipmentSignalLog entity, and the signal log mapper returns
 * it when listing alarm records. Lombok generates accessors, and equals/hashCode also compare the
 * fields inherited from BaseDto.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireEquipmentSignalLogDto", description = "消防设备信号记录")
public class FireEquipmentSignalLogDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场编码")
    private String stationCode;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("设备名称")
    private String fireEquipmentName;

    @ApiModelProperty("设备mrid")
    private String fireEquipmentMrid;

    @ApiModelProperty("物联编码")
    private String iotCode;

    @ApiModelProperty("指标名称")
    private String fireEquipmentIndexName;

    @ApiModelProperty("指标key")
    private String fireEquipmentIndexKey;

    @ApiModelProperty("指标值")
    private String fireEquipmentIndexValue;

    @ApiModelProperty("信号类型")
    private String signalType;

    @ApiModelProperty("信号类型名称")
    private String signalTypeName;

    /**
     * A Boolean wrapper, so null is distinct from false; the statistics queries count only rows
     * whose is_alarm is true.
     */
    @ApiModelProperty("是否告警")
    private Boolean isAlarm;

    /**
     * The date of the report itself; the count of devices alarming today filters on this column.
     */
    @ApiModelProperty("上报时间")
    private Date signalReportDate;

    @ApiModelProperty("确认状态")
    private String confirmState;

    @ApiModelProperty("确认人")
    private String confirmUser;

    @ApiModelProperty("确认时间")
    private Date confirmDate;

    @ApiModelProperty("确认结果")
    private String confirmResult;

    @ApiModelProperty("设备定义mrid")
    private String equipmentDefinitionMrid;

    @ApiModelProperty("设备定义名称")
    private String equipmentDefinitionName;

    @ApiModelProperty("位置")
    private String location;

    @ApiModelProperty("经度")
    private String lng;

    @ApiModelProperty("纬度")
    private String lat;
}
