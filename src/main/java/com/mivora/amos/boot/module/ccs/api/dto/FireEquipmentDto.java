/*
 * Carries one fire equipment record, with its station, category, location and in-use state, as a
 * plain data holder for the API. Lombok's @Data generates the accessors, toString, equals and
 * hashCode. Because callSuper = false, fields inherited from BaseDto are left out of equals and
 * hashCode.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * 消防设备
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireEquipmentDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String stationCode;

    @ApiModelProperty
    private String stationName;

    @ApiModelProperty
    private String mrid;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String categoryName;

    @ApiModelProperty
    private String categoryCode;

    @ApiModelProperty
    private String img;

    @ApiModelProperty
    private String iotCode;

    @ApiModelProperty
    private String workArea;

    @ApiModelProperty
    private String buildMrid;

    @ApiModelProperty
    private String fightingSystemMrids;

    @ApiModelProperty
    private String position;

    @ApiModelProperty
    private Date inUseDate;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Lombok names its getter
     * getIsIot, not isIot.
     */
    @ApiModelProperty
    private Boolean isIot;

    @ApiModelProperty
    private String status;

    @ApiModelProperty
    private String inUseState;


    @ApiModelProperty
    private Date updateDate;

    @ApiModelProperty
    private String buildName;

    @ApiModelProperty
    private String areaMrid;

    /**
     * Longitude and latitude are held as strings, not numbers.
     */
    @ApiModelProperty
    private String lng;

    @ApiModelProperty
    private String lat;

}
