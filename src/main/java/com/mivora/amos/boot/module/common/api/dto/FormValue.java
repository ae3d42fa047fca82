/*
 * Holds one form field as key, label, type and value strings, plus a block flag and an optional
 * valueName; Lombok generates its accessors, and the Swagger annotations describe it in API
 * documentation.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class FormValue {

	private static final long serialVersionUID = 1L;
	
    @ApiModelProperty
	private String key;
    @ApiModelProperty
    private String label;
    @ApiModelProperty
	private String type;
    @ApiModelProperty
	private String value;
    @ApiModelProperty
	private boolean block;
    @ApiModelProperty
    private String valueName;

	public FormValue() {
	}

	public FormValue(String key, String label, String type, String value, boolean block, String valueName) {
		this.key = key;
		this.label = label;
		this.type = type;
		this.value = value;
		this.block = block;
		this.valueName = valueName;
	}

	/**
	 * Leaves valueName null, so callers that need it must use the six-argument constructor or the
	 * generated setter.
	 */
	public FormValue(String key, String label, String type, String value, boolean block) {
		this.key = key;
		this.label = label;
		this.type = type;
		this.value = value;
		this.block = block;
	}
}
