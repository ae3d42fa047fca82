/*
 * Carries one equipment's id, name, code and style together with a standard's name and key;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EquipmentStandardVO {

    @ApiModelProperty
    private Long id;

    @ApiModelProperty
    private String equipmentId;

    @ApiModelProperty
    private String equipmentName;

    @ApiModelProperty
    private String equipmentCode;

    /**
     * Numeric, unlike the string equipment code.
     */
    @ApiModelProperty
    private Long equipmentStyleCode;

    @ApiModelProperty
    private String equipmentStyleName;

    @ApiModelProperty
    private String standardName;

    @ApiModelProperty
    private String standardKey;

}
