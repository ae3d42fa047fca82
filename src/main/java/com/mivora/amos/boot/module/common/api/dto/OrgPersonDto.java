/*
 * Carries an organization record between API callers and services: organization identity and
 * hierarchy (codes, linked amos ID and code, parent), building location, generic expansion
 * attributes and attached dynamic form values. Lombok generates the accessors, and Swagger
 * annotations label each described field in the API documentation.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Lombok builds getters, setters, toString, equals and hashCode from every instance field, so
 * equality also compares the dynamicFormValue list and ignores the static serialVersionUID.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class OrgPersonDto {

    private static final long serialVersionUID = 1L;

    /**
     * 机构名称
     */
    @ApiModelProperty(value = "机构名称")
    private String bizOrgName;

    /**
     * 机构代码
     */
    @ApiModelProperty(value = "机构代码")
    private String bizOrgCode;

    /**
     * 对应amos机构ID
     */
    @ApiModelProperty(value = "对应amos机构ID")
    private String amosOrgId;

    /**
     * 对应amos机构编码
     */
    @ApiModelProperty(value = "对应amos机构编码")
    private String amosOrgCode;

    /**
     * 机构类别
     */
    @ApiModelProperty(value = "机构类别")
    private String bizOrgType;

    /**
     * 建筑物名称
     */
    @ApiModelProperty(value = "建筑物名称")
    private String buildName;

    /**
     * 建筑物ID
     */
    @ApiModelProperty(value = "建筑物ID")
    private String buildId;

    /**
     * 上级机构ID
     */
    @ApiModelProperty(value = "上级机构ID")
    private String parentId;

    /**
     * 上级级机构名称
     */
    @ApiModelProperty(value = "上级级机构名称")
    private String parentName;

    /**
     * 职位
     */
    @ApiModelProperty(value = "职位")
    private String orgExpandAttr1;

    /**
     * 执业证书
     */
    @ApiModelProperty(value = "执业证书")
    private String orgExpandAttr2;
    /**
     * 上岗证
     */
    @ApiModelProperty(value = "上岗证")
    private String orgExpandAttr3;

    /**
     * 消防保护区域（可多个） json 格式
     */
    @ApiModelProperty(value = "消防保护区域（可多个） json 格式")
    private String orgExpandAttr4;

    /**
     * Expansion slots 5 to 8 carry no ApiModelProperty, so the API documentation gives them no
     * description, and their meaning rests with whatever code fills them.
     */
    private String orgExpandAttr5;

    private String orgExpandAttr6;

    private String orgExpandAttr7;

    private String orgExpandAttr8;

    /**
     * 建档人
     */
	@TableField
    @ApiModelProperty(value = "建档人")
    private String recUserName;
    /**
     * 动态表单参数
     */
    @ApiModelProperty(value = "动态表单参数")
    private List<DynamicFormInstance> dynamicFormValue;

}
