/*
 * Wraps a list of SelectItem entries in one serializable API model; Lombok's @Data adds equals,
 * hashCode and toString around the hand-written accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel
public class SelectItems implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty
    private List<SelectItem> items;

    public SelectItems() {
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through getItems.
     */
    public SelectItems(List<SelectItem> items) {
        this.items = items;
    }

    public List<SelectItem> getItems() {
        return this.items;
    }

    public void setItems(List<SelectItem> items) {
        this.items = items;
    }
}
