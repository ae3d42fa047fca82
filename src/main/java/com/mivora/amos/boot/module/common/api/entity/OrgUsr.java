package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * With chain set to true, each generated setter returns this object instead of void, so setter
 * calls can be chained.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
public class OrgUsr {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    @ApiModelProperty
    private String amosOrgId;

    @ApiModelProperty
    private String amosOrgCode;

    @ApiModelProperty
    private String bizOrgType;

    @ApiModelProperty
    private String buildName;

    @ApiModelProperty
    private String buildId;

    @ApiModelProperty
    private String parentId;

    @ApiModelProperty
    private String orgExpandAttr1;

    @ApiModelProperty
    private String orgExpandAttr2;

    @ApiModelProperty
    private String orgExpandAttr3;

    @ApiModelProperty
    private String orgExpandAttr4;

    private String orgExpandAttr5;

    private String orgExpandAttr6;

    private String orgExpandAttr7;

    private String orgExpandAttr8;

    @ApiModelProperty
    private String pczCode;

    @ApiModelProperty
    private String pczName;

    @ApiModelProperty
    private String code;

    /**
     * Not a table column, so row reads and writes ignore it. It stays null unless code sets it.
     */
    @ApiModelProperty
    @TableField(exist = false)
    private Long total;

    /**
     * Also outside the table mapping, like total.
     */
    @ApiModelProperty
    @TableField(exist = false)
    private String managementType;

    /** 职务 (the duty of a person record; used by the failure repair workflow; not a column of its own) */
    @ApiModelProperty
    @TableField(exist = false)
    private String duty;
}
