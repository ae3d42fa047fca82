/*
 * Describes a water crane tied to a water resource point: well-cover elevation, status, pipe
 * network and sizes, lane count and owning units, on top of the fields inherited from BaseDto.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is left at its default, the generated equals and hashCode compare only the
 * fields declared here, so two objects that differ only in BaseDto fields count as equal.
 */
@EqualsAndHashCode
@Data
@ApiModel
public class WaterResourceCraneDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long resourceId;//WatResource点式Id

    @ApiModelProperty
    private Float height;//水鹤井盖标高

    /**
     * Status is kept twice, as a code and as display text, and nothing in this class keeps the two
     * in step.
     */
    @ApiModelProperty
    private String statusCode;//工作状态编码

    @ApiModelProperty
    private String status;//工作状态

    @ApiModelProperty
    private String section;//段号

    @ApiModelProperty
    private String pipeNetwork;//管网名称

    @ApiModelProperty
    private String pipeTypeCode;//管道类型

    @ApiModelProperty
    private String pipeTypeName;//管道类型名称

    @ApiModelProperty
    private Float pipeDiameter;//管径尺寸

    @ApiModelProperty
    private Float inletPipeDiameter;//进水管尺寸

    @ApiModelProperty
    private Float outletPipeDiameter;//出水管尺寸

    @ApiModelProperty
    private Integer waterfillingLaneNum;//加水车道数量

    @ApiModelProperty
    private String waterSupplyName;//供水单位

    @ApiModelProperty
    private String recUserName;//所属单位
}
