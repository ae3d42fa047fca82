/*
 * Lombok generates the accessors; the ApiModel annotations only describe the three fields in the
 * Swagger API docs.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 一项性能参数：名称、值、计量单位
 */
@Data
@ApiModel
public class EquPropertyResponse {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("值")
    private String value;

    @ApiModelProperty("计量单位")
    private String uom;
}
