/*
 * Equipment detail shown on the mobile app. It puts the names of the equipment's category, unit
 * and manufacturer beside the equipment's own fields. The class is Serializable with a fixed
 * serialVersionUID.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 装备详情（移动端展示）
 */
@Data
@ApiModel(value = "EquipmentAppVO", description = "装备详情")
public class EquipmentAppVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id goes out as a JSON string, while categoryId below stays a number.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("装备编码")
    private String equipCode;

    @ApiModelProperty("装备名称")
    private String equipName;

    @ApiModelProperty("规格型号")
    private String specses;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("分类id")
    private Long categoryId;

    @ApiModelProperty("分类名称")
    private String categoryName;

    @ApiModelProperty("计量单位")
    private String unitName;

    @ApiModelProperty("生产厂家")
    private String manufacturerName;

    @ApiModelProperty("图片")
    private String img;

    @ApiModelProperty("说明")
    private String description;
}
