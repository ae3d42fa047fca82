/*
 * Holds a shift assignment for one duty date: the shift and instance ids plus display fields such
 * as shift name and color. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.fasterxml.jackson.annotation.JsonFormat;

@ApiModel
@Data
@EqualsAndHashCode
public class DutyPersonShiftDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    @JsonFormat
    private Date dutyDate;

    @ApiModelProperty
    private Long shiftId;

    @ApiModelProperty
    private Long instanceId;

    @ApiModelProperty
    private String recUserName;

    @ApiModelProperty
    private String shiftName;

    @ApiModelProperty
    private String appKey;

    @ApiModelProperty
    private String color;

    public DutyPersonShiftDto() {
    }
}
