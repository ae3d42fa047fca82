/*
 * Carries one station risk point as a tree node whose children list holds its lower-level points,
 * so a whole hierarchy travels as one API object. Lombok generates its accessors, toString, equals
 * and hashCode. Equality skips BaseDto's fields, so two nodes are equal when their own fields and
 * entire child subtrees match.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 危险源
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireRiskSourceDto extends BaseDto{
	
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "车站代码")
    private String stationCode;

    @ApiModelProperty(value = "车站名称")
    private String stationName;

    @ApiModelProperty(value = "风险点mrid")
    private String mrid;

    @ApiModelProperty(value = "风险点名称")
    private String name;

    @ApiModelProperty(value = "上级点mrid，顶级为Root")
    private String parentMrid;

    @ApiModelProperty(value = "风险等级")
    private String riskLevelMrid;

    @ApiModelProperty(value = "风险等级名称")
    private String riskLevelName;

    @ApiModelProperty(value = "风险等级颜色")
    private String riskLevelColor;

    @ApiModelProperty(value = "风险点自身rpn")
    private BigDecimal rpni;

    @ApiModelProperty(value = "风险点rpn")
    private BigDecimal rpn;

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "增长率(%)")
    private BigDecimal increment;

    private String isRegion;

    /**
     * Equality and hashing walk this list recursively, so their cost grows with subtree size.
     */
    @ApiModelProperty(value = "下级风险点")
    private java.util.List<FireRiskSourceDto> children;

    @ApiModelProperty(value = "子树中风险点（非区域）个数")
    private Integer monitoringCount;
}
