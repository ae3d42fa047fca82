/*
 * Carries one value entered into an alert form, tying the form ID, alert call ID and alert type
 * code to a field's name, code, value, value code, type and recording user. Lombok generates
 * accessors and equality over all fields, and Swagger documents the model.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel
@Data
@EqualsAndHashCode
public class AlertFormValueDto  {
    private static final long serialVersionUID = 1L;

    /**
     * 表单ID
     */
    @ApiModelProperty
    private Long alertFormId;

    /**
     * 接处警ID
     */
    @ApiModelProperty
    private Long alertCalledId;

    /**
     * 警情编码
     */
    @ApiModelProperty
    private String alertTypeCode;

    /**
     * 字段名
     */
    @ApiModelProperty
    private String fieldName;

    /**
     * 字段Code
     */
    @ApiModelProperty
    private String fieldCode;

    /**
     * 字段值
     */
    @ApiModelProperty
    private String fieldValue;



    /**
     * 字段值Code
     */
    @ApiModelProperty
    private String fieldValueCode;
    /**
     * 记录字段值用户
     */
    @ApiModelProperty
    private String recUserName;
    /**
     * Boxed Boolean, so besides true and false it may be null when unset.
     */
    @ApiModelProperty
    private Boolean block;

    /**
     * 字段类型
     */
    @ApiModelProperty
    private String fieldType;

}
