/*
 * Maps one maintenance bill, the header row of table t_maintain, through MyBatis-Plus. Lombok
 * generates the accessors, and the setters are chained, returning the object so fields can be
 * filled in one expression. Equality and hash codes compare only the fields declared here, not
 * those inherited from BaseEntity, so two bills that differ only in inherited fields count as
 * equal.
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
 * <p>
 * 车辆保养单
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="Company对象", description="车辆保养单")
@TableName("t_maintain")
public class Maintain extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据编号")
    private String billCode;

    @ApiModelProperty(value = "保养时间(单据日期)")
    private Date maintainTime;

    @ApiModelProperty(value = "单据类型")
    private String billType;

    /**
     * This and the next four fields name their columns explicitly. The other fields are mapped by
     * MyBatis-Plus's default name conversion, so renaming one of them also changes the column it
     * expects.
     */
    @ApiModelProperty(value = "操作人ID")
    @TableField(value = "user_id")
    private Long userId;

    @ApiModelProperty(value = "公司名称")
    @TableField(value = "company_name")
    private String companyName;

    @ApiModelProperty(value = "orgCode")
    @TableField(value = "org_code")
    private String orgCode;

    @ApiModelProperty(value = "部门名称")
    @TableField(value = "department_name")
    private String departmentName;

    @ApiModelProperty(value = "部门orgcode")
    @TableField(value = "department_orgcode")
    private String departmentOrgcode;

    @ApiModelProperty(value = "操作人")
    @TableField(value = "creator_name")
    private String creatorName;

    @ApiModelProperty(value = "业务类型(装备养护/车辆养护)")
    private String businessClass;

    @ApiModelProperty(value = "单据号")
    private String billNo;

    @ApiModelProperty(value = "操作人所属单位id")
    private Long agencyId;

    @ApiModelProperty(value = "操作人名称")
    private String operateUser;

    @ApiModelProperty(value = "操作时间")
    private Date operateTime;

    @ApiModelProperty(value = "检修日期")
    private Date maintainCheckDate;

}
