/*
 * Plain data holder for an equipment type's count and names, with accessors generated by Lombok
 * @Data.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class EquipTypeAmountVO {

    @ApiModelProperty
    private Long id;

    /**
     * This is a primitive int, so an unset amount reads as 0 rather than null.
     */
    @ApiModelProperty
    private int amount;

    @ApiModelProperty
    private String categoryName;

    @ApiModelProperty
    private String equipmentName;

    @ApiModelProperty
    private String unitName;

}
