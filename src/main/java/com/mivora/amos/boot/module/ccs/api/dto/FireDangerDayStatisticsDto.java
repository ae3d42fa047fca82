/*
 * Holds one station's count of danger days for a collection date, together with the organization
 * and a separate statistical date, and Lombok generates the accessors.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireDangerDayStatisticsDto extends BaseDto {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("站场代码")
    private String stationCode;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("日期")
    private Date collectDate;

    /**
     * Boxed Integer, so the count may be null.
     */
    @ApiModelProperty("危险天数")
    private Integer dangerTimes;

    @ApiModelProperty("机构")
    private String organization;

    @ApiModelProperty("统计日期")
    private Date statisticalDate;
}
