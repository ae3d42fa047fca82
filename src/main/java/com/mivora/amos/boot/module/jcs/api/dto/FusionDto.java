/*
 * Carries one named item with a state, vehicle plate and map position, with Lombok-generated
 * accessors.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FusionDto {
    @ApiModelProperty
    private String id;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String state;

    /**
     * Latitude and longitude are kept as text, so callers must parse them before using them as
     * numbers.
     */
    @ApiModelProperty
    private String latitude;

    @ApiModelProperty
    private String longitude;

    @ApiModelProperty
    private String carNum;
}
