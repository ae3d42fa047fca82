/*
 * Flat API view of one fire facility or water source: its name, address, coordinates, type, owning
 * building and system, management and maintenance units, and its distance from the portable
 * platform; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class WaterResourceZhDto {

    @ApiModelProperty( value ="消防设施名称", position = 1)
    private String      name;

    @ApiModelProperty( value ="详细地址", position = 2)
    private String      address;

    /**
     * Protected rather than private, so subclasses and classes in this package can reach the
     * identifier directly.
     */
    @ApiModelProperty( value = "id", position = 3)
    protected Long      sequenceNbr;

    @ApiModelProperty( value = "经度", position = 4)
    private Double      longitude;

    @ApiModelProperty( value = "纬度", position = 5)
    private Double      latitude;

    @ApiModelProperty( value = "消防设施类型", position = 6)
    private String      resourceType;

    @ApiModelProperty( value = "消防设施类型名称", position = 7)
    private String      resourceTypeName;

    @ApiModelProperty( value = "所属建筑物", position = 8)
    private String      belongBuilding;

    @ApiModelProperty( value = "所属消防系统", position = 9)
    private String      belongFightingSystem;

    @ApiModelProperty( value = "管理单位", position = 10)
    private String      managementUnit;

    @ApiModelProperty( value = " 维保单位(外键)", position = 10)
    private String      maintenanceUnit;

    /**
     * Boxed Double, so it may be null when no distance is set.
     */
    @ApiModelProperty( value = "与便携式平台距离", position = 11)
    private Double distance;
}
