package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One fire-fighting system with the counts of its IoT equipment (total, alarming, normal) and
 * its run status, as listed by the system-status and IoT-count pages.
 */
@Data
@ApiModel
public class FireFightingSystemDto {
    @ApiModelProperty(value = "系统id")
    private Long id;
    @ApiModelProperty(value = "系统名称")
    private String name;
    @ApiModelProperty(value = "系统编号")
    private String code;
    @ApiModelProperty(value = "系统类型编码")
    private String systemTypeCode;
    @ApiModelProperty(value = "单位名称")
    private String bizOrgName;
    @ApiModelProperty(value = "单位编码")
    private String bizOrgCode;
    @ApiModelProperty(value = "设备总数")
    private Integer equipNum;
    @ApiModelProperty(value = "告警设备数")
    private Integer alarmEquipNum;
    @ApiModelProperty(value = "正常设备数")
    private Integer normalEquipNum;
    @ApiModelProperty(value = "告警次数")
    private Integer alarmNum;
    @ApiModelProperty(value = "运行状态")
    private String status;
}
