/*
 * Carries one dynamic-form field group, which can nest under another group through parentId and
 * keeps its configuration as a raw string rather than parsed JSON.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * As in the column DTO, equals and hashCode cover only fields declared here; sort is an Integer,
 * so unlike the column's int sort it stays null when unset.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class DynamicFormGroupDto extends BaseDto {

    private static final long serialVersionUID=1L;

    /**
     * 字段-组名
     */
    @ApiModelProperty(value = "字段-组名")
    private String groupName;

    /**
     * 字段-组 唯一编码
     */
    @ApiModelProperty(value = "字段-组 唯一编码")
    private String groupCode;

    /**
     * 父级id
     */
    @ApiModelProperty(value = "父级id")
    private Long parentId;

    /**
     * 字段-组 配置信息
     */
    @ApiModelProperty(value = "字段-组 配置信息")
    private String groupConfig;

    /**
     * 所在机构
     */
    @ApiModelProperty(value = "所在机构")
    private String orgCode;

    /**
     * 字段分组排序
     */
    @ApiModelProperty(value = "字段分组排序")
    private Integer sort;

    /**
     * 创建人名称
     */
    @ApiModelProperty(value = "创建人名称")
    private String recUserName;
}
