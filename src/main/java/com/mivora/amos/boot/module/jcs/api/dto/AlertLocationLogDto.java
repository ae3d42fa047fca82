/*
 * Links a longitude and latitude to an alert call by its ID, keeping both coordinates as strings,
 * with Lombok-generated accessors and value equality.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel
@Data
@EqualsAndHashCode
public class AlertLocationLogDto  {
    private static final long serialVersionUID = 1L;

    /**
     * 接处警ID
     */
    @ApiModelProperty
    private Long alertId;


    /**
     * 经度
     */
    @ApiModelProperty
    private String longitude;


    /**
     * 纬度
     */
    @ApiModelProperty
    private String latitude;
}
