/*
 * Maps one row of the t_stock_bill_detail table as a MyBatis-Plus entity, with Lombok generating
 * getters and setters that return the object, so setter calls can be chained. Equality compares
 * only the fields declared here, because the equality annotation does not include inherited
 * BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * 出入库/借用归还明细
 *
 */
@Data
@EqualsAndHashCode
    @Accessors(chain = true)
    @ApiModel
@TableName("t_stock_bill_detail")
public class StockBillDetail extends BaseEntity {

    private static final long serialVersionUID=1L;

    @ApiModelProperty()
    private Long warehouseStructureId;

    @ApiModelProperty()
    private Long equipmentDetailId;

    @ApiModelProperty()
    private String standard;

    @ApiModelProperty()
    private String batchNum;

    @ApiModelProperty()
    private String singleEquipCode;

    /**
     * The quantity is a Double, so fractional amounts are allowed, and an unset quantity is null
     * rather than zero.
     */
    @ApiModelProperty()
    private Double amount;

    @ApiModelProperty()
    private Long stockDetailId;

    @ApiModelProperty()
    private Date maintenanceTime;

    @ApiModelProperty()
    private Long stockBillId;

    @ApiModelProperty()
    @TableField()
    private Long creatorId;

    /**
     * Although it has no API description, rfid is still mapped as a table column, because nothing
     * excludes it from the mapping.
     */
    private String rfid;

}
