/*
 * Pairs a name with a duty as two Swagger-documented strings, set and read through hand-written
 * accessors.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok keeps the explicit accessors and adds equals, hashCode and toString.
 */
@Data
public class AlertCallCommandDto {
    @ApiModelProperty
    String name;
    @ApiModelProperty
    String duty;

    public String getName() {
        return name;
    }

    public String getDuty() {
        return duty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }
}
