/*
 * Data holder pairing an alert type code with its name, described to Swagger as an API model;
 * Lombok supplies equals, hashCode and toString over both fields.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class AlertFormType {
	@ApiModelProperty
	private String alertTypeCode;

	@ApiModelProperty
	private String alertTypeName;
	
	private static final long serialVersionUID = 1L;


	public String getAlertTypeCode() {
		return alertTypeCode;
	}

	public String getAlertTypeName() {
		return alertTypeName;
	}

	/**
	 * Returns this, so the code and name can be set in one chained expression.
	 */
	public AlertFormType setAlertTypeCode(String alertTypeCode) {
		this.alertTypeCode = alertTypeCode;
		return this;
	}

	public AlertFormType setAlertTypeName(String alertTypeName) {
		this.alertTypeName = alertTypeName;
		return this;
	}
}
