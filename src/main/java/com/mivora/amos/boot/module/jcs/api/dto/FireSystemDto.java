/*
 * Carries a fire system's id and name, with Lombok @Data generating accessors, equals and
 * toString.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FireSystemDto {
    /**
     * id
     */
    @ApiModelProperty
    private String id;

    /**
     * 系统名称
     */
    @ApiModelProperty
    private String name;
}
