/*
 * Holds one key, label and value entry for showing alert data as a list, with Lombok-generated
 * accessors and value equality.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class AlertListvalue  {
    private static final long serialVersionUID = 1L;

    /**
     * 字段名称
     */
    @ApiModelProperty
    private String key;

    /**
     * 中文名称
     */
    @ApiModelProperty
    private String label;

    /**
     * 字段值
     */
    @ApiModelProperty
    private String value;


    /**
     * Because this constructor is declared, Lombok generates no other, so every instance needs all
     * three strings.
     */
    public AlertListvalue(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }
}
