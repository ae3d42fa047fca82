/*
 * Holds one alert submission record with its identifiers, business and scheduling classifications
 * with their codes, sender, method, content and two timestamps. Lombok generates getters, setters,
 * equals, hashCode and toString over every instance field.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * @className: AlertSubmitted
 * @description: 接警提交
 **/
@ApiModel
@Data
@EqualsAndHashCode
@Accessors
public class AlertSubmitted {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long alertCalledId;


    /**
     * Each name field and its code field are set independently, so nothing here keeps the pair
     * consistent.
     */
    @ApiModelProperty
    private String businessType;


    @ApiModelProperty
    private String businessTypeCode;


    @ApiModelProperty
    private String schedulingType;


    @ApiModelProperty
    private String schedulingTypeCode;

    /**
     * Date is mutable, and the generated getter and setter hand over the same object, so changing
     * a returned Date changes this record too.
     */
    @ApiModelProperty
    private Date submissionTime;

    @ApiModelProperty
    private String callLogId;

    @ApiModelProperty
    private String sender;

    @ApiModelProperty
    private String submissionMethod;


    @ApiModelProperty
    private String submissionMethodCode;

    @ApiModelProperty
    private String submissionContent;

    @ApiModelProperty
    private Date updateTime;

}
