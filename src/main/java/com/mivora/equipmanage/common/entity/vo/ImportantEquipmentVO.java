/*
 * Serializable response row for an equipment item, its category and its performance index count;
 * Lombok supplies the accessors and Swagger labels the fields.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 重点设备（带性能指标的装备）
 */
@Data
@ApiModel(value = "ImportantEquipmentVO", description = "重点设备")
public class ImportantEquipmentVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is written to JSON as a string so that long ids keep full precision in JavaScript
     * clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("装备名称")
    private String name;

    @ApiModelProperty("装备编码")
    private String code;

    @ApiModelProperty("分类id")
    private Long categoryId;

    @ApiModelProperty("分类名称")
    private String categoryName;

    @ApiModelProperty("性能指标数")
    private Integer indexCount;
}
