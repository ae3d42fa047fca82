/*
 * Plain data holder pairing two Long ids with an amount and its unit, display names, two
 * timestamps and a user name; Swagger annotations expose the fields in API docs.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every non-static field.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FirestationJacketDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private Long equipmentDetailId;

    /**
     * Boxed Double, so null means no amount was set, unlike zero.
     */
    @ApiModelProperty
    private Double amount;

    @ApiModelProperty
    private String unit;

    @ApiModelProperty
    private String equipmentDetailName;

    @ApiModelProperty
    private String equipmentTypeName;

    @ApiModelProperty
    private Date allotmentTime;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;
}
