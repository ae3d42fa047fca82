/*
 * Holds one force-dispatch record for an incident as a plain Lombok bean: @Data generates getters,
 * setters, toString, equals and hashCode over every field, and Swagger reads the @ApiModel and
 * per-field labels.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

/**
 * 力量调派信息
 */
@Data
@EqualsAndHashCode
@ApiModel
public class PowerTransferDto {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "事故ID")
    private Long alertCalledId;

    @ApiModelProperty(value = "调度指令编号")
    private String dispatchNum;
    @ApiModelProperty(value = "调度指令类型")
    private String dispatchType;
    @ApiModelProperty(value = "接报人员")
    private String taskSenderName;
    @ApiModelProperty(value = "接报人员ID")
    private Long taskSenderId;
    @ApiModelProperty(value = "接报单位")
    private String companyName;
    @ApiModelProperty(value = "事故地址")
    private String address;
    /**
     * Coordinates are kept as strings, so callers must parse them for any arithmetic; the vehicle
     * point below is a separate pair.
     */
    @ApiModelProperty(value = "x坐标")
    private String coordinateX;
    @ApiModelProperty(value = "y坐标")
    private String coordinateY;
    @ApiModelProperty(value = "救援组")
    private String rescueGrid;
    @ApiModelProperty(value = "事故车辆地址")
    private String carAddress;
    @ApiModelProperty(value = "事故车辆x坐标")
    private String carCoordinateX;
    @ApiModelProperty(value = "事故车辆y坐标")
    private String carCoordinateY;
    @ApiModelProperty(value = "接报人员")
    private String recUserName;
    /**
     * List equality takes part in equals and hashCode, so two instances match only when their
     * lists hold equal elements in the same order.
     */
    @ApiModelProperty(value = "警学联动单位")
    private List<PowerTransferCompanyDto> powerTransferCompanyDotList;
}
