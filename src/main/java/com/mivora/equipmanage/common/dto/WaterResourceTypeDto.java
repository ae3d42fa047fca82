/*
 * Holds one water-source resource type, with its code, its name, and the fighting system it
 * belongs to.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 水源资源类型
 * </p>
 *
 */
@Data
@ApiModel
public class WaterResourceTypeDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String resourceType;
    @ApiModelProperty
    private String resourceTypeName;
    /**
     * The owning system is kept both as a Long id and as a name string, and Lombok's equals
     * compares both.
     */
    @ApiModelProperty
    private Long belongFightingSystemId;
    @ApiModelProperty
    private String belongFightingSystem;

}
