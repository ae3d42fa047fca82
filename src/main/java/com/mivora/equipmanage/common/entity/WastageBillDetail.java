/*
 * Maps one scrapped stock item on a bill to table t_wastage_bill_detail, so a single WastageBill
 * can own several rows through wastageBillId. Each row also points to the stock item and outbound
 * bill line it draws from. The quantity is a BigDecimal, which keeps decimal amounts exact.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 报废具单具体需要报废物资的数量,每一个具体的报废单可能含多个物资
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
@TableName("t_wastage_bill_detail")
public class WastageBillDetail extends BaseEntity {

    /**
     * Fixed serialization version, as in the header entity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 报废单ID
     */
    @ApiModelProperty("报废单ID")
    private Long wastageBillId;
    /**
     * 库存物资ID
     */
    @ApiModelProperty("库存物资ID")
    private Long stockDetailId;
    /**
     * 数量
     */
    @ApiModelProperty("数量")
    private BigDecimal amount;
    /**
     * 出库单明细ID
     */
    @ApiModelProperty("出库单明细ID")
    private Long stockBillDetailId;

    /** 耗损状态id（车载灭火剂耗损批次） */
    private Long lossStateId;
}
