/*
 * Flat record tying a company to one car, its crew member, post type and task text, plus the ids
 * of the alert call and resource involved; Lombok generates accessors, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 保电应急数据结构
 */
@Data
@ApiModel
public class PowerData {
    @ApiModelProperty
    private String companyName;
    @ApiModelProperty
    private String carName;
    /**
     * A String here, whereas PowerCompanyCountDto holds an int under this same name.
     */
    @ApiModelProperty
    private String carNum;
    @ApiModelProperty
    private String user;
    @ApiModelProperty
    private String postTypeName;
    @ApiModelProperty
    private String taskInformation;
    @ApiModelProperty
    private String alertCallId;
    @ApiModelProperty
    private String resourcesId;
}
