/*
 * Maps one row of t_stock_bill, a stock management bill recording its code, type, handler,
 * warehouse, creator and owning company and group. It also carries a list of StockDataVO lines
 * that is not a table column, so callers must load or save those lines separately from the bill
 * row. As with the other entities, equality ignores BaseEntity fields, and setters chain.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.mivora.equipmanage.common.vo.StockDataVO;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 库存管理单实体
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "库存管理单")
@TableName("t_stock_bill")
public class StockBill extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据编码")
    @TableField
    private String billCode;

    @ApiModelProperty(value = "单据类型")
    @TableField
    private String billType;

    @ApiModelProperty(value = "经手人")
    @TableField
    private Long agentUserId;

    @ApiModelProperty(value = "更新时间")
    @TableField
    private Date updateDate;

    @ApiModelProperty(value = "备注")
    @TableField
    private String remark;

    @ApiModelProperty(value = "仓库id")
    @TableField
    private Long warehouseId;

    @ApiModelProperty(value = "附件")
    private String attachment;

    @ApiModelProperty(value = "创建人id")
    @TableField
    private Long creatorId;

    @ApiModelProperty(value = "创建人姓名")
    @TableField
    private String creatorName;

    @ApiModelProperty(value = "公司名称")
    @TableField
    private String companyName;

    @ApiModelProperty(value = "单位机构代码")
    @TableField
    private String orgCode;

    @ApiModelProperty(value = "分组名称")
    @TableField
    private String departmentName;

    @ApiModelProperty(value = "部组机构代码")
    @TableField
    private String departmentOrgcode;

    /**
     * Because of exist = false, the mapper never reads or writes this list, so a bill loaded from
     * the table holds null here until code sets it.
     */
    @TableField(exist = false)
    private List<StockDataVO> stockDataVOS;
    @ApiModelProperty(value = "单据编号")
    private String typeNumber;
}
