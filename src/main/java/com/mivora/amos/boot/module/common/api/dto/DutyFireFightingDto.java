/*
 * Holds one person's fire-duty assignment for the API layer: who (user id and name), which team
 * and post, which fire facility and duty area, when (start and end time as strings), and a list of
 * shift periods. It has no logic of its own, and every field is a plain value filled through
 * setters.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all instance fields, so a
 * field added here joins equality and the API model with no further code.
 */
@Data
@ApiModel
public class DutyFireFightingDto {

    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    @ApiModelProperty(value = "用户id")
    private String userId;
    /**
     * 用户名
     */
    @ApiModelProperty(value = "用户名")
    private String userName;
    /**
     * 班组id
     */
    @ApiModelProperty(value = "班组id")
    private String teamId;
    /**
     * 班组名称
     */
    @ApiModelProperty(value = "班组名称")
    private String teamName;

    /**
     * 岗位类型
     */
    @ApiModelProperty(value = "岗位类型")
    private String postType;
    /**
     * 岗位名称
     */
    @ApiModelProperty(value = "岗位名称")
    private String postTypeName;

    /**
     * 值班时段
     */
    @ApiModelProperty(value = "值班时段")
    private List<DutyPersonShiftDto> dutyShift;

    /**
     * 开始值班时间
     */
    @ApiModelProperty(value = "开始值班时间")
    private String startTime;
    /**
     * 结束值班时间
     */
    @ApiModelProperty(value = "结束值班时间")
    private String endTime;
    /**
     * 消防设施
     */
    @ApiModelProperty(value = "消防设施")
    private String fireFighting;
    /**
     * 消防设施id
     */
    @ApiModelProperty(value = "消防设施id")
    private String fireFightingId;
    /**
     * 值班区域
     */
    @ApiModelProperty(value = "值班区域")
    private String dutyArea;
    /**
     * 值班区域id
     */
    @ApiModelProperty(value = "值班区域id")
    private String dutyAreaId;

    /**
     * Every field starts null after this constructor, including dutyShift, so readers must handle
     * a missing shift list or time range.
     */
    public DutyFireFightingDto() {
    }
}
