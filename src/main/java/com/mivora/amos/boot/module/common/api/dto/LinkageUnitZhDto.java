/*
 * Plain Lombok data holder for a linkage unit's identity, location, staff and vehicle counts and a
 * distance, with numeric coordinates.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class LinkageUnitZhDto {
    @ApiModelProperty
    protected Long sequenceNbr;
    @ApiModelProperty
    private String unitName;
    @ApiModelProperty
    private String address;
    @ApiModelProperty
    private Double longitude;
    @ApiModelProperty
    private Double latitude;
    @ApiModelProperty
    private int userNum;
    @ApiModelProperty
    private int carNum;

    /**
     * Unlike the int counts, which default to 0, this boxed value stays null until assigned.
     */
    @ApiModelProperty
    private Double distance;

}
