/*
 * Carries three nullable Integer counts; Lombok @Data adds their accessors, equals, hashCode and
 * toString.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FireAndDutyAndIOTDto {

    @ApiModelProperty
    Integer fireNum;

    @ApiModelProperty
    Integer faultAlarmNum;

    @ApiModelProperty
    Integer iotNum;
}
