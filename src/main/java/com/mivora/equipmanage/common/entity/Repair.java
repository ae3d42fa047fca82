/*
 * Maps one row of the t_repair table through MyBatis-Plus, and Lombok generates the accessors,
 * with setters that return the object so calls can be chained. Each row holds the bill code and
 * type, the creating user with that user's company and department names and organization codes,
 * the repair date, a status and a remark.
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

/**
 * Lombok's EqualsAndHashCode here compares only the fields declared in this class, not those
 * inherited from BaseEntity.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel()
@TableName("t_repair")
public class Repair extends BaseEntity {

    private static final long serialVersionUID = 1L;


	@ApiModelProperty(value = "单据编号")
    private String billCode;

    private String billType;

    @ApiModelProperty(value = "创建用户id")
    @TableField("user_id")
    private Long userId;

    @ApiModelProperty(value = "创建用户公司名称")
    @TableField("company_name")
    private String companyName;

    @ApiModelProperty(value = "创建用户公司组织机构代码")
    @TableField(value = "org_code")
    private String orgCode;

    @ApiModelProperty(value = "创建用户部门名称")
    @TableField("department_name")
    private String departmentName;

    @ApiModelProperty(value = "创建用户部门组织机构代码")
    @TableField("department_orgcode")
    private String departmentOrgcode;

    @ApiModelProperty(value = "创建用户名")
    @TableField("creator_name")
    private String creatorName;

    @ApiModelProperty(value = "维修时间")
    private Date repairDate;

    @ApiModelProperty(value = "维修单状态")
    private String status;

    @ApiModelProperty(value = "备注")
    private String remark;

}
