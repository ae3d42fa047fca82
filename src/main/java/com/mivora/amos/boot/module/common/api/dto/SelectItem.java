/*
 * Triple of three strings, documented for Swagger.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class SelectItem {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String key;

    @ApiModelProperty
    private String label;

    @ApiModelProperty
    private String value;

    public SelectItem(String key, String label, String value){
        this.key = key;
        this.label = label;
        this.value = value;
    }

    /**
     * Replaces Lombok's toString with Object's class-and-hash form, hiding the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
