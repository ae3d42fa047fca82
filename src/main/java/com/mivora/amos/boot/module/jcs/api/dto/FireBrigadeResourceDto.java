/*
 * Holds one fire-rescue resource row for API responses, with Lombok @Data generating its getters,
 * setters, equals, hashCode and toString. The children list makes it a tree: each node can carry
 * nested resources of the same type, to any depth. The team, vehicle and headcount fields share
 * one shape, so a node fills whichever apply. personCount is a primitive int and reads 0 when
 * unset, while onDutyCount and outCount are Integer and stay null.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

/**
 * 消防救援队伍资源信息
 */
@Data
public class FireBrigadeResourceDto {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @ApiModelProperty
    private String id;

    /**
     * 队伍名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 队伍图标
     */
    @ApiModelProperty
    private List<String> image;

    /**
     * 队伍类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 消防队伍编码
     */
    @ApiModelProperty
    private String teamId;

    /**
     * 所属消防队伍
     */
    @ApiModelProperty
    private String teamName;

    /**
     * 车辆牌号
     */
    @ApiModelProperty
    private String carNum;

    /**
     * 车辆状态
     */
    @ApiModelProperty
    private String carState;

    /**
     * 车辆状态描述
     */
    @ApiModelProperty
    private String carStateDesc;

    /**
     * 可用人数
     */
    @ApiModelProperty
    private int personCount;


    /**
     * 类型名称
     */
    @ApiModelProperty
    private String categoryName;

    /**
     * 值班人数
     */
    @ApiModelProperty
    private Integer onDutyCount;

    /**
     * 出勤数量
     */
    @ApiModelProperty
    private Integer outCount;

    /**
     * 下级资源
     */
    @ApiModelProperty
    private List<FireBrigadeResourceDto> children;

}
