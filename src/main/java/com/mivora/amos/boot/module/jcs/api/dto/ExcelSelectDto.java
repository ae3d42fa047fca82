/*
 * Holds a code and name pair; Lombok builds accessors and a constructor taking code, then name.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ExcelSelectDto {

    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String name;

}
