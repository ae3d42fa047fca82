/*
 * Maps the header row of a scrap bill to table t_wastage_bill, linking it to an outbound stock
 * bill and its creator's organisation. Lombok generates accessors and chainable setters that
 * return this. Equality compares only fields declared here, not those inherited from BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 报废单主表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
@TableName("t_wastage_bill")
public class WastageBill extends BaseEntity {

    /**
     * Fixed serialization version; change it only when old serialized instances should stop
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 报废单号
     */
    @ApiModelProperty("报废单号")
    private String billCode;
    /**
     * 报废单类型
     */
    @ApiModelProperty("报废单类型")
    private String billType;
    /**
     * 制单人ID
     */
    @ApiModelProperty("制单人ID")
    private Long creatorId;
    /**
     * 组织机构编码
     */
    @ApiModelProperty("组织机构编码")
    private String orgCode;
    /**
     * 出库单ID
     */
    @ApiModelProperty("出库单ID")
    private Long stockBillId;
    /**
     * 所属单位
     */
    private String companyName;
    /**
     * 所属部门
     */
    private String departmentName;
    /**
     * 所属部门组织机构编码
     */
    private String departmentOrgcode;
    /**
     * This and the preceding unannotated fields have no Swagger property description.
     */
    private String creatorName;

    /** 耗损状态id（车载灭火剂耗损批次） */
    private String lossStateId;
    /** 耗损数量 */
    private Double count;
}
