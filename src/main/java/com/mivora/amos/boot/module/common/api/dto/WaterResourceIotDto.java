/*
 * Holds the IoT readings of one water resource, found by its resource type and resource ID,
 * together with the name of the user who recorded them; Lombok generates the accessors and
 * equality.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceIotDto {

    private static final long serialVersionUID = 1L;

    /**
     * 物理主键
     */
    @ApiModelProperty(value = "物理主键")
    private Long sequenceNbr;

    /**
     * 资源类型
     */
    @ApiModelProperty(value = "资源类型")
    private String resourceType;

    /**
     * 资源主键
     */
    @ApiModelProperty(value = "资源主键")
    private Long resourceId;

    /**
     * 储水量
     */
    @ApiModelProperty(value = "储水量")
    private String iotWaterStorage;

    /**
     * 流量
     */
    @ApiModelProperty(value = "流量")
    private String iotFlowRate;

    /**
     * 设备状态
     */
    @ApiModelProperty(value = "设备状态")
    private String iotStatus;

    /**
     * 管网压力
     */
    @ApiModelProperty(value = "管网压力")
    private String iotPipePressure;

    /**
     * 记录人
     */
    @ApiModelProperty(value = "记录人")
    private String recUserName;

}
