/*
 * Holds one node of an equipment classification tree for API responses; nodes nest through
 * children, and Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel
public class EquipmentCategoryTypeTreeVO {

    @ApiModelProperty
    private String equipmentClassificationCode;

    @ApiModelProperty
    private Long equipmentClassificationId;

    @ApiModelProperty
    private String equipmentClassificationName;

    @ApiModelProperty
    private Boolean hasLowerClassification;

    @ApiModelProperty
    private Integer hierarchy;

    /**
     * Generated equals, hashCode and toString walk this list recursively, so they cover the whole
     * subtree.
     */
    @ApiModelProperty
    private List<EquipmentCategoryTypeTreeVO> children;
}
