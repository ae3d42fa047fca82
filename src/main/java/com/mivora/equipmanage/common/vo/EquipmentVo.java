/*
 * Holds basic equipment information as a Lombok @Data bean whose fields all appear in the Swagger
 * model.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 装备基础信息
 */
@Data
@ApiModel
public class EquipmentVo {
    @ApiModelProperty
    private Long id;
    @ApiModelProperty
    private String name;
    @ApiModelProperty
    private String code;
    @ApiModelProperty
    private Long categoryId;
    @ApiModelProperty
    private String type;
    /**
     * isIot is typed as a String rather than a Boolean, so its allowed values are not constrained
     * here.
     */
    @ApiModelProperty
    private String isIot;

}
