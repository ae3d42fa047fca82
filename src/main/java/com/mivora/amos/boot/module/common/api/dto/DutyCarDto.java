/*
 * Carries one duty assignment that links a person, a car, a team, a post type and a duty area,
 * along with that assignment's shifts and its start and end times. Lombok's @Data supplies the
 * accessors. The dutyShift list starts out empty, so a newly built object returns an empty list
 * for it rather than null.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.io.Serializable;
import java.util.ArrayList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel
public class DutyCarDto implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * 人员Id
     */
    @ApiModelProperty
    private String userId;

    /**
     * 人员名
     */
    @ApiModelProperty
    private String userName;

    /**
     * 车ID
     */
    @ApiModelProperty
    private String carId;

    /**
     * 车名称
     */
    @ApiModelProperty
    private String carName;

    /**
     * 班组id
     */
    @ApiModelProperty
    private String teamId;

    /**
     * 班组名称
     */
    @ApiModelProperty
    private String teamName;

    /**
     * 职务类型
     */
    @ApiModelProperty
    private String postType;

    /**
     * 职务类型名称
     */
    @ApiModelProperty
    private String postTypeName;

    /**
     * 值班班次
     */
    @ApiModelProperty
    private List<DutyPersonShiftDto> dutyShift = new ArrayList<>();

    /**
     * The start and end times are plain strings, so nothing here checks their format or checks
     * that the start comes before the end.
     */
    @ApiModelProperty
    private String startTime;

    @ApiModelProperty
    private String endTime;

    @ApiModelProperty
    private String dutyArea;

    /**
     * This is the id that goes with the dutyArea name, in the same way that carId goes with
     * carName.
     */
    @ApiModelProperty
    private String dutyAreaId;

}
