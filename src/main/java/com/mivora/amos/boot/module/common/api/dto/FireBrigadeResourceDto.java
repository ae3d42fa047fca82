package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

/**
 * 消防队实体类
 *
 */
@Data
public class FireBrigadeResourceDto {
     	/**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    	/**
     * Id
     */
    @ApiModelProperty(value = "id")
    private String id;

    	/**
     * 名称
     */
    @ApiModelProperty(value = "name")
    private String name;

        /**
     * 图标数组
     */
    @ApiModelProperty(value = "image")
    private List<String> image;

    /**
     * 图标
     */
    private String pic;

    	/**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    private String type;

    	/**
     * 消防队id
     */
    @ApiModelProperty(value = "消防队id")
    private String teamId;

    	/**
     * 消防队名称
     */
    @ApiModelProperty(value = "消防队所属人")
    private String teamName;

    	/**
     * 车辆编号
     */
    @ApiModelProperty(value = "车辆编号")
    private String carNum;

    	/**
     * 车辆状态
     */
    @ApiModelProperty(value = "车辆状态")
    private String carState;

    	/**
     * 车辆状态描述
     */
    @ApiModelProperty(value = "车辆状态")
    private String carStateDesc;

    	/**
     * 人员数量
     */
    @ApiModelProperty(value = "人员数量")
    private int personCount;

    	/**
     * 分类名称
     */
    @ApiModelProperty(value = "出队数")
    private String categoryName;

    	/**
     * 在岗人数
     */
    @ApiModelProperty(value = "在岗人数")
    private Integer onDutyCount;

    	/**
     * 出队人数
     */
    @ApiModelProperty(value = "出队人数")
    private Integer outCount;

    	/**
     * 子节点
     */
    @ApiModelProperty(value = "子节点")
    private List<FireBrigadeResourceDto> children;

}
