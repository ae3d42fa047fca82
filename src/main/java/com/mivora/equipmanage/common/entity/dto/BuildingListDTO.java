/*
 * Lombok @Data holder of region and system ids, an equipment code, a code and a name, each marked
 * for Swagger documentation.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BuildingListDTO {
    @ApiModelProperty
    private Long regionId;

    @ApiModelProperty
    private String equipmentCode;

    @ApiModelProperty
    private Long systemId;

    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String name;
}
