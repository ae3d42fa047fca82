/*
 * One row of a building's video list: the video's id, name, code, url and address, and the node it
 * sits in.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One video of a building (row of the building video page).
 */
@Data
@ApiModel("建筑视频")
public class BuildingVideoVO {

    /**
     * Sent as a string, so 64-bit ids survive clients that parse JSON numbers as doubles.
     */
    @ApiModelProperty("视频id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("视频名称")
    private String name;

    @ApiModelProperty("视频编码")
    private String code;

    @ApiModelProperty("视频地址")
    private String url;

    @ApiModelProperty("视频位置")
    private String address;

    /**
     * Kept as a String, so it holds the id of a building, floor or room node as given, without
     * conversion.
     */
    @ApiModelProperty("所在建筑/楼层/房间 id")
    private String buildingId;

    @ApiModelProperty("所在建筑/楼层/房间 名称")
    private String buildingName;

    @ApiModelProperty("所在位置全称")
    private String fullName;
}
