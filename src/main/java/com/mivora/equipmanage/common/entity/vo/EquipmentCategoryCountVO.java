/*
 * One result row of equipment categories counted by category type.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 装备分类按类型的计数
 */
@Data
@ApiModel(value = "EquipmentCategoryCountVO", description = "分类计数")
public class EquipmentCategoryCountVO {

    @ApiModelProperty("分类类型")
    private String type;

    /**
     * A Long wrapper, so a count can be null if it was never set.
     */
    @ApiModelProperty("分类数")
    private Long count;
}
