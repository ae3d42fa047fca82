/*
 * Carries one first-aid duty entry to and from the API. Several values come as a readable name
 * next to its id: user, team, post, station and area. Lombok generates the accessors, and the
 * Swagger labels describe each property.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * A first-aid duty entry: a person at a first-aid station with the shifts held.
 */
@Data
@ApiModel
public class DutyFirstAidDto {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "用户名")
    private String userName;

    @ApiModelProperty(value = "班组id")
    private String teamId;

    @ApiModelProperty(value = "班组名称")
    private String teamName;

    @ApiModelProperty(value = "岗位类型")
    private String postType;

    @ApiModelProperty(value = "岗位名称")
    private String postTypeName;

    /**
     * Holds the shift periods of this one entry; it may contain several shifts.
     */
    @ApiModelProperty(value = "值班时段")
    private List<DutyPersonShiftDto> dutyShift;

    /**
     * The duty times are plain strings; this class checks no format.
     */
    @ApiModelProperty(value = "开始值班时间")
    private String startTime;

    @ApiModelProperty(value = "结束值班时间")
    private String endTime;

    @ApiModelProperty(value = "急救站")
    private String firstAid;

    @ApiModelProperty(value = "急救站id")
    private String firstAidId;

    @ApiModelProperty(value = "值班区域")
    private String dutyArea;

    @ApiModelProperty(value = "值班区域id")
    private String dutyAreaId;
}
