/*
 * Maps one row of t_repair_detail, one line of a bill that links a car and a stock detail record
 * to a quantity and a repair reason.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel()
@TableName("t_repair_detail")
public class RepairDetail extends BaseEntity {

    private static final long serialVersionUID = 1L;

	/**
	 * Holds the id of the bill this line belongs to, so several detail rows can share one bill.
	 */
	@ApiModelProperty(value = "单据id")
    private Long repairId;

    private Long carId;

    @ApiModelProperty(value = "	库存详情id")
    private Long stockDetailId;

    @ApiModelProperty(value = "数量")
    private Double amount;

    @ApiModelProperty(value = "修理原因")
    private String reason;

}
