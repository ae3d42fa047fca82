/*
 * Describes one fire water source for API responses. Its fields match the FireWater entity by name
 * and type, and Lombok includes the fields inherited from BaseDto in equals/hashCode.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireWaterDto", description = "消防水源")
public class FireWaterDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场编码")
    private String stationCode;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("mrid")
    private String mrid;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("类型")
    private String type;

    /**
     * A free-text position, separate from the lng/lat coordinates and from the building reference.
     */
    @ApiModelProperty("位置")
    private String position;

    @ApiModelProperty("所在建筑mrid")
    private String buildingMrid;

    @ApiModelProperty("所在建筑名称")
    private String buildingName;

    @ApiModelProperty("经度")
    private String lng;

    @ApiModelProperty("纬度")
    private String lat;

    @ApiModelProperty("更新时间")
    private Date updateDate;
}
