/*
 * Holds one labelled value of a fire equipment record, linked by fireEquipmentMrid. The value is
 * kept as a String whatever dataType says. Equality, as in FireEquipmentDto, ignores BaseDto
 * fields.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * 消防设备基础信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireEquipmentInfoDto extends BaseDto {

    private static final long serialVersionUID = 1L;


    @ApiModelProperty
    private String fireEquipmentMrid;

    @ApiModelProperty
    private String fieldName;

    @ApiModelProperty
    private String fieldLabel;

    @ApiModelProperty
    private String value;

    @ApiModelProperty
    private String dataType;

    @ApiModelProperty
    private String measureUnit;

    /**
     * A boxed Boolean, so it may be null; its getter is getIsMust.
     */
    @ApiModelProperty
    private Boolean isMust;

    @ApiModelProperty
    private Integer sort;

    @ApiModelProperty
    private Date updateDate;



}
