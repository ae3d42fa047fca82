/*
 * Carries one aircraft stand's position as Swagger-documented text values: a stand code, two axis
 * coordinates, longitude and latitude, plus the time the record was passed on.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class AirportStandDto {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "机位编号")
    private String standCode;
    /**
     * Per its annotation, coordinateX holds the R-axis value and coordinateY the Theta-axis value,
     * both kept as strings rather than numbers.
     */
    @ApiModelProperty(value = "R轴坐标")
    private String coordinateX;
    @ApiModelProperty(value = "Theta轴坐标")
    private String coordinateY;
    @ApiModelProperty(value = "经度")
    private String longitude;
    @ApiModelProperty(value = "纬度")
    private String latitude;
    @ApiModelProperty(value = "传递时间")
    private Date updateTime;


}
