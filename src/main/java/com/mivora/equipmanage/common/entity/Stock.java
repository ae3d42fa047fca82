/*
 * Maps one row of the t_stock table through MyBatis-Plus: the amount of one equipment model held
 * in one warehouse, with the owning company and group codes and the storage limits. Lombok
 * generates the accessors, and its chained setters return the same object. Equality compares only
 * the fields declared here, so two records that differ only in BaseEntity fields compare equal.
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

/**
 * <p>
 * 库存记录实体
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "库存记录")
@TableName("t_stock")
public class Stock extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(value = "装备型号id")
    private Long equipmentDetailId;

    @ApiModelProperty(value = "数量")
    private Double amount;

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
     * Nothing in this class relates maximum and minimum to amount or currentCount, and either may
     * be null since both are boxed types.
     */
    @ApiModelProperty(value = "最大存放数")
    private Integer maximum;

    @ApiModelProperty(value = "最小存放数")
    private Integer minimum;

    /** 当前数量 */
    private Integer currentCount;
    /** 装备分类id */
    private Integer categoryId;
    /** 所属单位id */
    private Long unitId;
    /** 货位（件）数 */
    private Integer totalHearth;
}
