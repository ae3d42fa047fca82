package src.main.java.com.mivora.equipmanage.common.entity.vo;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;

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
     * Primitive int: an unset amount is 0, never null, so zero and missing look the same.
     */
    @ApiModelProperty
    private int amount;

    private String type;

    public StockBillDetailVO() {
    }
}
