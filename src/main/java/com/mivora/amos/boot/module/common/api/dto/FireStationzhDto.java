/*
 * Holds a compact fire-station summary for API responses, with a distance value and coordinates
 * alongside the name, contact and counts.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class FireStationzhDto{
    /**
     * Declared directly because this class has no BaseDto parent.
     */
    @ApiModelProperty
    protected Long sequenceNbr;

    @ApiModelProperty(value = "消防站名称")
    private String name;

    @ApiModelProperty(value = "负责人")
    private String personChargeName;


    @ApiModelProperty(value = "负责人电话")
    private String personChargeTelephone;

    /**
     * Primitive int counts default to 0 when unset, unlike the nullable Integer counts in
     * FireStationDto.
     */
    @ApiModelProperty(value = "车辆数量")
    private int eqNum;

    @ApiModelProperty(value = "人员数量")
    private int userNum;

    @ApiModelProperty(value = "设施数量")
    private int carNum;

    @ApiModelProperty(value = "距离")
    private Double distance;

    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "维度")
    private Double latitude;
}
