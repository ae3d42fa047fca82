/*
 * Holds one hidden-danger record for the view: its id and name, its state, type and level (each as
 * a code plus a display name), its discovery and rectification dates, its handling state, its
 * recorder, and coordinates for both the danger and its micro fire station. Lombok supplies the
 * accessors and toString. Because callSuper is false, equals and hashCode compare only fields
 * declared here, not BaseDto's. All coordinates are kept as strings, so any numeric use must parse
 * them first.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import java.util.Date;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 隐患视图
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel()
public class FireLatentDangerDto extends BaseDto {

    /**
     * A fixed value means adding or removing fields does not by itself change the version that
     * Java serialization checks against earlier streams.
     */
    private static final long serialVersionUID=1L;

    /**
     * 微型消防站id
     */
    @ApiModelProperty()
    private String stationCode;

    /**
     * 微型消防站名称
     */
    @ApiModelProperty()
    private String stationName;

    /**
     * 隐患id
     */
    @ApiModelProperty()
    private String dangerMrid;

    /**
     * 隐患名称
     */
    @ApiModelProperty()
    private String dangerName;

    /**
     * 隐患状态
     */
    @ApiModelProperty()
    private String dangerState;

    /**
     * 隐患状态名称
     */
    @ApiModelProperty()
    private String dangerStateName;

    /**
     * 隐患类型
     */
    @ApiModelProperty()
    private String dangerType;

    /**
     * 隐患类型名称
     */
    @ApiModelProperty()
    private String dangerTypeName;

    /**
     * 隐患级别
     */
    @ApiModelProperty()
    private String dangerLevel;

    /**
     * 隐患级别名称
     */
    @ApiModelProperty()
    private String dangerLevelName;

    /**
     * 发现时间
     */
    @ApiModelProperty()
    private Date discoveryDate;

    /**
     * 隐患处理状态
     */
    @ApiModelProperty()
    private Integer dealState;

    /**
     * 整改完成时间
     */
    @ApiModelProperty()
    private Date dealDate;

    /**
     * 隐患经度
     */
    @ApiModelProperty()
    private String lng;

    /**
     * 隐患纬度
     */
    @ApiModelProperty()
    private String lat;

    /**
     * 站点经度
     */
    @ApiModelProperty()
    private String stationLng;

    /**
     * 站点纬度
     */
    @ApiModelProperty()
    private String stationLat;


    /**
     * 记录人id
     */
    @ApiModelProperty()
    private Long recorderId;
}
