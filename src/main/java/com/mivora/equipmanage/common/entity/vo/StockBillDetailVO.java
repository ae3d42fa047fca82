/*
 * Carries one stock bill line of equipment details, manufacturer, unit, organisation code and
 * quantity; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class StockBillDetailVO {

    @ApiModelProperty
    private String standard;
    @ApiModelProperty
    private String  singleEquipCode;
    @ApiModelProperty
    private String  equipmentName ;
    @ApiModelProperty
    private String  equipmentTypeName;

    @ApiModelProperty
    private String manufacturerName;

    @ApiModelProperty
    private String unitName;

    @ApiModelProperty
    private String orgCode;

    /**
     * Primitive int, so an unset amount reads as 0, not null.
     */
    @ApiModelProperty
    private int amount;

    private String type;

    public StockBillDetailVO() {
    }
}
