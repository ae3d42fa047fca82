/*
 * Maps one row of t_stock_detail, the equipment ledger, as a MyBatis-Plus entity with
 * Lombok-generated chainable getters and setters. Most fields are columns matched by name. The
 * fields marked as not existing in the table, which are the loaded EquipmentDetail and the
 * register, loss and scrap flags, are left out of generated SQL and only carry values in memory.
 * As in the bill detail entity, equality ignores inherited BaseEntity fields.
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
 * 设备台账
 *
 */
@Data
@EqualsAndHashCode
    @Accessors(chain = true)
    @ApiModel
@TableName("t_stock_detail")
public class StockDetail extends BaseEntity {

    private static final long serialVersionUID=1L;

    @ApiModelProperty()
    private Double amount;

    @ApiModelProperty()
    private Long stockId;

    @ApiModelProperty()
    private Long warehouseStructureId;

    @ApiModelProperty()
    private String batchNum;

    @ApiModelProperty()
    private String rfid;

    @ApiModelProperty()
    private Long equipmentDetailId;

    /**
     * This is not a column, so a plain query leaves it null. The stored link to the detail is
     * equipmentDetailId.
     */
    @TableField(exist = false)
    private EquipmentDetail equipmentDetail;

    @ApiModelProperty()
    private Long warehouseId;

    // 二维码
    @ApiModelProperty()
    private String qrCode;

    @ApiModelProperty()
    private String status;

    @ApiModelProperty()
    private String description;

    @TableField()
    @ApiModelProperty()
    private Date updateDate;

    @TableField()
    @ApiModelProperty()
    private String companyName;

    @TableField()
    @ApiModelProperty()
    private String orgCode;

    @TableField()
    @ApiModelProperty()
    private String departmentName;

    @TableField()
    @ApiModelProperty()
    private String departmentOrgcode;

    @TableField()
    @ApiModelProperty()
    private Long equipmentSpecificId;

    @TableField()
    private String img;
    // 区域
    @ApiModelProperty()
    private String area;

    /**
     * This is a second Double quantity kept beside amount in its own column. Nothing in this class
     * keeps the two values in step.
     */
    @ApiModelProperty(value = "数量")
    private Double number;

    @ApiModelProperty(value = "派生来源的库存明细id")
    private Long sourceId;

    @ApiModelProperty(value = "所关联装备(如消火栓)的库存明细id")
    private Long equipId;

    /**
     * The counts and codes that follow have no API descriptions, but they are still mapped as
     * columns because none of them is excluded from the table.
     */
    @ApiModelProperty(value = "物资名称")
    private String blankName;

    /** 总数量 */
    private Integer totalCount;
    /** 当前数量 */
    private Integer currentCount;
    /** 装备编码 */
    private String fireEquipmentCode;
    /** 出库（外借）机构id */
    private Long outSellInstitutionalId;
    /** 出库类型（20 装车） */
    private String outType;
    /** 巡检类型 */
    private String ddInspectiontype;

    // 以下为扫码出入库服务（QREquipmentKnowledgeServiceImpl）读取的成员，不是本表的列
    /** 登记状态（EquipRegisterStatusEnum 的名称） */
    @TableField(exist = false)
    private String equipRegisterStatus;
    /** 报损标记 */
    @TableField(exist = false)
    private Boolean reportLossFlag;
    /** 报废标记 */
    @TableField(exist = false)
    private Boolean scrapFlag;
}
