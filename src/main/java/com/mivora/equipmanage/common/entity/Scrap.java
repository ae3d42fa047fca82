/*
 * Maps one scrap-outbound bill to the t_scrap table through MyBatis-Plus, with Lombok generating
 * accessors whose setters return the object so calls can be chained. Fields marked as not existing
 * in the table are never read or written as columns. They carry line items, counts and
 * organisation or creator names that are filled in separately for display.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import java.util.Date;
import java.util.List;

/**
 * Equality and hash code use only the fields declared here and ignore anything inherited from
 * BaseEntity.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="Scrap对象", description="")
@TableName("t_scrap")
public class Scrap extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "报废出库单编号")
    private String billCode;

    @ApiModelProperty(value = "报废出库单类型(字典表)")
    private String billType;

    @ApiModelProperty(value = "报废出库申请表")
    private String attachment;

    @ApiModelProperty(value = "审核状态(报废出库生 / 待公司运管审核 / 待片区经理审核 / 待出库 / 已出库)")
    private String status;

    @ApiModelProperty(value = "单据号")
    private String billNo;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "创建人id")
    private String createId;

    @ApiModelProperty(value = "审批人id")
    private String approvalId;

    @ApiModelProperty(value = "报废时间")
    private Date scrapDate;

    /**
     * Holds the ScrapDetail rows for this bill. The table mapping does not load it, so it stays
     * null until code sets it.
     */
    @ApiModelProperty(value = "报废明细")
    @TableField(exist = false)
    private List<ScrapDetail> scrapDetails;

    @TableField(exist = false)
    @ApiModelProperty(value = "明细数量")
    private String detailCount;

    @ApiModelProperty(value = "申请人")
    @TableField(exist = false)
    private Long userId;

    @ApiModelProperty(value = "公司名称")
    @TableField(exist = false)
    private String companyName;

    @ApiModelProperty(value = "公司代码")
    @TableField(exist = false)
    private String orgCode;

    @ApiModelProperty(value = "片区名称")
    @TableField(exist = false)
    private String departmentName;

    @ApiModelProperty(value = "片区代码")
    @TableField(exist = false)
    private String departmentOrgcode;

    @ApiModelProperty(value = "申请人名称")
    @TableField(exist = false)
    private String creatorName;

    /**
     * Not a column, so any image value set here is not stored when the bill is saved.
     */
    @TableField(exist = false)
    private String img;


}
