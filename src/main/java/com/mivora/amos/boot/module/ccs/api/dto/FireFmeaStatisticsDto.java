/*
 * Carries one FMEA statistics row tied to a micro fire station and a risk source. Lombok generates
 * the accessors, toString, equals and hashCode. Because callSuper is false, equals and hashCode
 * compare only the fields declared here and ignore BaseDto's.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * FMEA 统计视图
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel()
public class FireFmeaStatisticsDto extends BaseDto {

    private static final long serialVersionUID=1L;

    /**
     * 微型消防站id
     */
    @ApiModelProperty()
    private String stationCode;

    /**
     * 微型消防站名称
     */
    @ApiModelProperty()
    private String stationName;

    /**
     * These three Integer wrappers can hold null, so an absent value does not silently become
     * zero.
     */
    @ApiModelProperty()
    private Integer evaluationOid;

    @ApiModelProperty()
    private Integer evaluationSid;

    @ApiModelProperty()
    private Integer mutiby;

    /**
     * 风险源id
     */
    @ApiModelProperty()
    private String riskSourceMrid;

    /**
     * 风险源名称
     */
    @ApiModelProperty()
    private String riskSourceName;


}
