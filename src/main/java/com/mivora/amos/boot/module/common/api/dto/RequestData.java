/*
 * Holds the parameters of one request as a mutable bean; Lombok's @Data supplies getters, setters,
 * equals, hashCode and toString, and the Swagger annotations describe each field.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class RequestData {

    /**
     * Every field uses a boxed or object type, so a value the client leaves out stays null rather
     * than becoming 0 or false.
     */
    @ApiModelProperty
    private Double longitude;

    @ApiModelProperty
    private Double latitude;

    @ApiModelProperty
    private Double distance;

    @ApiModelProperty
    private String resourceType;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private Boolean whether24;

    @ApiModelProperty
    private String alertType;

    @ApiModelProperty
    private String address;

    @ApiModelProperty
    private Integer status;

    @ApiModelProperty
    private Long alertId;

    @ApiModelProperty
    private String alertTypeCode;

    /**
     * Kept as a String, so any date parsing is left to whoever reads it.
     */
    @ApiModelProperty
    private String orderTime;

    /** Filters of a list request (station lists: unitname, companyName, lessthan5, brigadeIds ...). */
    @ApiModelProperty
    private com.alibaba.fastjson.JSONObject filterContent;
}
