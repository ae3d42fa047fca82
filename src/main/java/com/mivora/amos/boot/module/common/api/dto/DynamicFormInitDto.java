/*
 * Describes one field of a dynamic form: its key, label, data type, default value, value options,
 * nested form settings, list-column settings, sort number and url; Lombok generates the accessors,
 * equals, hashCode, toString and the empty constructor.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel
@Data
@NoArgsConstructor
public class DynamicFormInitDto {

    private static final long serialVersionUID = 1L;

    /**
     * 表单key
     */
    @ApiModelProperty
    private String key;

    /**
     * 表单展示Label
     */
    @ApiModelProperty
    private String label;

    /**
     * 数据类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 默认值
     */
    @ApiModelProperty
    private Object defaultValue;

    /**
     * 值枚举
     */
    @ApiModelProperty
    private Object data;

    /**
     * 表单配置
     */
    @ApiModelProperty
    private DynamicFormInstanceDto formItemDescr;

    /**
     * 列表展示配置
     */
    @ApiModelProperty
    private String columnConfig;

    /**
     * 排序号
     */
    private int sort;

    @ApiModelProperty
    private String url;

    /**
     * Fills only key, label, type, options and url, so defaultValue, formItemDescr and
     * columnConfig stay null and sort stays 0. The options arrive as SelectItems but are stored in
     * the Object-typed data field, so readers must cast them back.
     */
    public DynamicFormInitDto(String key, String label, String type, SelectItems data, String url) {
        super();
        this.key = key;
        this.label = label;
        this.type = type;
        this.data = data;
        this.url = url;
    }
}
