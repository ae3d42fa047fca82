/*
 * Holds one vehicle's equipment state: car number, owning squad name, extra2 and the state text,
 * with accessors generated by Lombok.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CarEquipStateInfoDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "carNum")
    private String carNum;
    
    /** 所属中队 */
    @ApiModelProperty(name = "bizOrgName")
    private String bizOrgName;

    @ApiModelProperty(name = "extra2")
    private String extra2;

    /** 设备状态 */
    @ApiModelProperty(name = "equipState")
    private String equipState;

}
