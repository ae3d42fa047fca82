/*
 * Carries a fire water source type through the API: its code, display name and owning
 * fire-fighting system, with Lombok generating accessors, equality and toString.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  数据传输类
 */
@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceTypeDto {

    private static final long serialVersionUID = 1L;



    @ApiModelProperty(required = false,value = "消防水源类型")

    private String resourceType;

    @ApiModelProperty(required = false,value = "字段名称")

    private String resourceTypeName;

    /**
     * Numeric id of the owning system; the String field below shares the same API label.
     */
    @ApiModelProperty(required = false,value = "所属消防系统")

    private Long belongFightingSystemId;

    @ApiModelProperty(required = false,value = "所属消防系统")

    private String belongFightingSystem;
}
