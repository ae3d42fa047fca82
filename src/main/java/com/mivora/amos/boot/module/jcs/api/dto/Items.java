/*
 * Serializable holder that wraps a list of AlertListvalue entries in one items field for
 * documented API payloads; Lombok adds equality and toString.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel
public class Items implements Serializable {
    
	private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private List<AlertListvalue> items;

    public Items() {
    	
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through here;
     * null is accepted.
     */
    public Items(List<AlertListvalue> items) {
    	this.items = items;
    }

    public List<AlertListvalue> getItems() {
        return this.items;
    }

    public void setItems(final List<AlertListvalue> items) {
    	this.items = items;
    }
}
