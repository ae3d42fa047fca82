/*
 * Holds one vehicle's data: ID, name, car number, state, team, crew count, distance, position and
 * IoT code. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CarDto {
	/** 车辆ID */
    @ApiModelProperty(name = "sequenceNbr")
    private Long sequenceNbr;

    @ApiModelProperty(name = "name")
    private String name;

    @ApiModelProperty(name = "carNum")
    private String carNum;

    @ApiModelProperty(name = "carState")
    private String carState;

    @ApiModelProperty(name = "teamId")
    private Long teamId;

    @ApiModelProperty(name = "teamName")
    private String teamName;

    /**
     * Integer and Double are boxed here, so an unset crew count or distance stays null rather than
     * zero.
     */
    @ApiModelProperty(name = "personNum")
    private Integer personNum;
    
    @ApiModelProperty(name = "distance")
    private Double distance;
    
    /** 车辆经度 */
    @ApiModelProperty(name = "longitude")
    private String longitude;
    
    /** 车辆纬度 */
    @ApiModelProperty(name = "latitude")
    private String latitude;
    
   
    @ApiModelProperty(name = "iotCode")
    private String iotCode;

}
