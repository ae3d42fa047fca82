/*
 * Carries one dynamic-form field definition, linking it to its group by both groupId and groupCode
 * and holding its type, query strategy, layout flags, options and sort order, for transfer between
 * layers and for the Swagger API description.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;

@Data
@EqualsAndHashCode
@ApiModel
public class DynamicFormColumnDto extends BaseDto {

    private static final long serialVersionUID=1L;

    /**
     * 字段-组 唯一编码
     */
    @ApiModelProperty(value = "字段-组 唯一编码")
    private String fieldCode;

    /**
     * 字段-组名
     */
    @ApiModelProperty(value = "字段-组名")
    private String fieldName;

    /**
     * 字段类型
     */
    @ApiModelProperty(value = "字段类型")
    private String fieldType;

    /**
     * 字段所在的组id
     */
    @ApiModelProperty(value = "字段所在的组id")
    private Long groupId;

    /**
     * 查询策略
     */
    @ApiModelProperty(value = "查询策略")
    private String queryStrategy;

    /**
     * 是否必填
     */
    @ApiModelProperty(value = "是否必填")
    private Boolean notNull;

    /**
     * 是否独占一行
     */
    @ApiModelProperty(value = "是否独占一行")
    private Boolean block;

    /**
     * 所属组的组标识
     */
    @ApiModelProperty(value = "所属组的组标识")
    private String groupCode;

    /**
     * 字段选项值，只有字段类型为多选单选下拉才有
     */
    @ApiModelProperty(value = "字段选项值，只有字段类型为多选单选下拉才有")
    private JSONObject columnConfig;

    /**
     * 创建人名
     */
    @ApiModelProperty(value = "创建人名")
    private String recUserName;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 排序
     */
    @ApiModelProperty(value = "排序")
    private int sort;

    /**
     * 所在机构
     */
    @ApiModelProperty(value = "所在机构")
    private String orgCode;
}
