/*
 * Describes a duty shift with its name, start and end times, color and orgCode. Lombok supplies
 * the accessors and equality.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel
@Data
@EqualsAndHashCode
public class DutyShiftDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String name;

    /**
     * Start and end times are plain strings with no parsing here, so any text the caller sends is
     * kept unchanged.
     */
    @ApiModelProperty
    private String startTime;

    @ApiModelProperty
    private String endTime;

    @ApiModelProperty
    private String color;

    @ApiModelProperty
    private String recUserName;

    @ApiModelProperty
    private String appKey;

    @ApiModelProperty
    private String orgCode;

    public DutyShiftDto() {
    }
}
