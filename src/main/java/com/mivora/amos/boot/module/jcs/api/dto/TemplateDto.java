/*
 * Data holder for a message template: its code, type, content text, a formatting flag, a map of
 * template data and a recipient user name.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over the six instance fields,
 * leaving out the static field.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class TemplateDto {

    private static final long serialVersionUID = 1L;

    /**
     * 模板编码
     */
    @ApiModelProperty
    private String typeCode;

    /**
     * 类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 模板内容
     */
    @ApiModelProperty
    private String content;

    /**
     * 是否需要格式化
     */
    @ApiModelProperty
    private Boolean format;

    /**
     * 模板数据
     */
    @ApiModelProperty
    private Map<String, Object> data;

    /**
     * 接收人用户名
     */
    @ApiModelProperty
    private String recUserName;


}
