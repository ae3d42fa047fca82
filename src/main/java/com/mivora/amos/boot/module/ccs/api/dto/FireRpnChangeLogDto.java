/*
 * Carries one RPN change record for a station risk point as a flat API object. Lombok generates
 * its accessors, toString, equals and hashCode, and equality ignores BaseDto's fields.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: RPN变化记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireRpnChangeLogDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "车站名称")
    private String stationCode;

    @ApiModelProperty(value = "车站名称")
    private String stationName;

    @ApiModelProperty(value = "风险点mrid")
    private String riskPointMrid;

    @ApiModelProperty(value = "风险点")
    private String riskPointName;

    @ApiModelProperty(value = "风险点状态")
    private String riskPointStatus;

    @ApiModelProperty(value = "属性:add/remove/change")
    private String levelCode;

    @ApiModelProperty(value = "描述>>")
    private String levelName;

    /**
     * Boxed Integer, so it stays null when no change type was set, and callers that unbox it must
     * check first.
     */
    @ApiModelProperty(value = "空间变化")
    private Integer levelChangeType;


}
