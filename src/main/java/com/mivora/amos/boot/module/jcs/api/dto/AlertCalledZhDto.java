/*
 * Holds one alert-call record as plain fields for transfer and API documentation: its identity and
 * stage, call and update times, type and codes, reporting unit, trapped and casualty counts,
 * location as an address, a grid and string coordinates, a response level, a recording link and a
 * status flag.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including the
 * protected sequenceNbr; each field uses a boxed type, so any value, including the counts and
 * alertStatus, may be null.
 */
@Data
@ApiModel
public class AlertCalledZhDto {

    /**
     * 接处警ID
     */
    @ApiModelProperty
    protected Long sequenceNbr;
    /**
     * 警情等级
     */
    @ApiModelProperty
    private String alertStage;
    /**
     * 接警时间
     */
    @ApiModelProperty
    private Date callTime;
    /**
     * 警情类型
     */
    @ApiModelProperty
    private String alertType;
    /**
     * 警情编码
     */
    @ApiModelProperty
    private String alarmTypeCode;
    /**
     * 报警单位名称
     */
    @ApiModelProperty
    private String unitInvolved;
    /**
     * 被困人数
     */
    @ApiModelProperty
    private Integer trappedNum;
    /**
     * 伤亡人数
     */
    @ApiModelProperty
    private Integer casualtiesNum;
    /**
     * 具体地址
     */
    @ApiModelProperty
    private String address;
    /**
     * 救援网格
     */
    @ApiModelProperty
    private String rescueGrid;
    /**
     * 经度
     */
    @ApiModelProperty
    private String longitude;
    /**
     * 纬度
     */
    @ApiModelProperty
    private String latitude;
    /**
     * Has no field comment; it is a string separate from alertType and alarmTypeCode, and nothing
     * here ties the three together.
     */
    @ApiModelProperty
    private String alertTypeName;
    /**
     * 响应级别
     */
    @ApiModelProperty
    private String responseLevelCode;
    /**
     * 更新时间
     */
    @ApiModelProperty
    private Date updateTime;
    /**
     * 通话录音
     */
    @ApiModelProperty
    private String recordUrl;
    /**
     * 工单状态
     */
    @ApiModelProperty
    private Boolean alertStatus;
    
}
