/*
 * Describes one piece of equipment returned by the 3D model page's equipment search; Lombok's
 * @Data generates its accessors, equals, hashCode and toString, and every field appears in the
 * Swagger model.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 3d模型页面装备搜索vo
 */
@Data
@ApiModel
public class EquipmentSpecific3dVo {
    @ApiModelProperty
    private Long    id;
    @ApiModelProperty
    private String  name;
    @ApiModelProperty
    private Integer status;
    @ApiModelProperty
    private String  code;
    @ApiModelProperty
    private String  position;
    @ApiModelProperty
    private String fightingName;
    @ApiModelProperty
    private String categoryName;

}
