/*
 * Holds one controller's station, network address, name, type and state as a Swagger-documented
 * bean. Lombok's @Data generates the accessors and toString, and equals and hashCode compare every
 * instance field.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.jcs.api.enums.ControllerTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;

/**
 * <p>控制器类</p >
 */
@Data
@EqualsAndHashCode
@ApiModel
public class ControllerDto {

    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String station;

    /**
     * 控制器IP地址
     */
    @ApiModelProperty
    private String ip;

    /**
     * 控制器端口号
     */
    @ApiModelProperty
    private java.lang.Integer port;

    /**
     * 控制器名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 控制器类型
     */
    @ApiModelProperty
    private String type;

    /**
     * Stored alongside the plain type string and typeDescription; nothing in this class keeps the
     * three consistent.
     */
    @ApiModelProperty
    private ControllerTypeEnum typeEnum;

    /**
     * 类型中文名,冗余
     */
    @ApiModelProperty
    private String typeDescription;

    /**
     * 设备状态
     */
    @ApiModelProperty
    private String state;

    /**
     * Stored as a String.
     */
    @ApiModelProperty
    private String fireTeamSeq;

}
