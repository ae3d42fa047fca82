/*
 * Carries an organisation or department record between layers. It links the business-side name,
 * code and type to the bound AMOS organisation id and code, and adds a building, a parent id and
 * eight free-form expansion attributes. Lombok generates the accessors, and it bases equals and
 * hashCode on all the non-static fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@ApiModel
public class OrgDepartmentDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部门组织名称")
    private String bizOrgName;

    @ApiModelProperty(value = "部门code")
    private String bizOrgCode;

    @ApiModelProperty(value = "绑定amos的组织id")
    private String amosOrgId;

    @ApiModelProperty(value = "amos上的组织code")
    private String amosOrgCode;

    @ApiModelProperty(value = "业务的组织类型")
    private String bizOrgType;

    @ApiModelProperty(value = "所属建筑物名称")
    private String buildName;

    @ApiModelProperty(value = "所属建筑物id")
    private String buildId;

    @ApiModelProperty(value = "父级组织id")
    private String parentId;

    @ApiModelProperty(value = "组织扩展字段1")
    private String orgExpandAttr1;

    @ApiModelProperty(value = "组织扩展字段2")
    private String orgExpandAttr2;

    @ApiModelProperty(value = "组织扩展字段3")
    private String orgExpandAttr3;

    @ApiModelProperty(value = "组织扩展字段4")
    private String orgExpandAttr4;

    /**
     * Unlike attributes 1 to 4, attributes 5 to 8 have no Swagger description.
     */
    private String orgExpandAttr5;

    private String orgExpandAttr6;

    private String orgExpandAttr7;

    private String orgExpandAttr8;

    @ApiModelProperty(value = "创建人姓名")
    @TableField(exist = false)
    private String recUserName;

    /**
     * The list takes part in equals and hashCode, so two DTOs whose form lists differ are unequal.
     */
    @ApiModelProperty(value = "动态表单样式")
    private List<DynamicFormInstance> dynamicFormValue;




}
