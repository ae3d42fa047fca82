/*
 * Holds one per-equipment count row for API responses, documented through the Swagger annotations,
 * with Lombok-generated accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class EquipCountBySystemVO {


    @ApiModelProperty
    private Long equipmentId;


    @ApiModelProperty
    private String equipmentName;


    @ApiModelProperty
    private String equipmentCateGoryName;


    /**
     * This is an Integer rather than an int, so the count stays null until it is set.
     */
    @ApiModelProperty
    private Integer equipmentNum;

    @ApiModelProperty
    private String unitName;
}
