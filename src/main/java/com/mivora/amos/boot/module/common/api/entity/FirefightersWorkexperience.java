package com.mivora.amos.boot.module.common.api.entity;

import unnamed.Accessors;
import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Date;
import unnamed.DateTimeFormat;
import unnamed.EqualsAndHashCode;
import unnamed.JsonFormat;
import unnamed.TableField;

@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class FirefightersWorkexperience {
    private static final long serialVersionUID = 1L;

    /**
     * Both dates are Date values, so they hold points in time rather than counts of hours. Compare
     * or subtract them to get a span.
     */
    @ApiModelProperty
    @DateTimeFormat
    @JsonFormat
    private Date workingHours;

    @ApiModelProperty
    @DateTimeFormat
    @JsonFormat
    private Date fireWorkingHours;


    @ApiModelProperty
    private Long firefightersId;


    @ApiModelProperty
    @TableField
    private Date updateTime;

}
