/*
 * Carries one alert-submission entry that pairs a company (id, name) with a user (id, name, phone)
 * plus a recUserName, and is described for Swagger API docs. Lombok generates equals and hashCode
 * over all eight instance fields, while the accessors and toString written here take the place of
 * the ones @Data would add.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class AlertSubmittedObjectDto {
	private static final long serialVersionUID = 1L;
	@ApiModelProperty
	private Long alertSubmittedId;
	@ApiModelProperty
	private Boolean type;
	@ApiModelProperty
	private Long companyId;
	@ApiModelProperty
	private String companyName;
	@ApiModelProperty
	private Long userId;
	@ApiModelProperty
	private String userName;
	@ApiModelProperty
	private String userPhone;
	@ApiModelProperty
	private String recUserName; 
	
	/**
	 * The only constructor, so instances start with every field null and are filled through the
	 * setters.
	 */
	public AlertSubmittedObjectDto() {
		super();
	}
	public Long getAlertSubmittedId() {
		return alertSubmittedId;
	}
	public Boolean getType() {
		return type;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public Long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserPhone() {
		return userPhone;
	}
	public String getRecUserName() {
		return recUserName;
	}
	public void setAlertSubmittedId(final Long alertSubmittedId) {
		this.alertSubmittedId = alertSubmittedId;
	}
	public void setType(final Boolean type) {
		this.type = type;
	}
	public void setCompanyId(final Long companyId) {
		this.companyId = companyId;
	}
	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}
	public void setUserId(final Long userId) {
		this.userId = userId;
	}
	public void setUserName(final String userName) {
		this.userName = userName;
	}
	public void setUserPhone(final String userPhone) {
		this.userPhone = userPhone;
	}
	public void setRecUserName(final String recUserName) {
		this.recUserName = recUserName;
	}
	@Override
	public String toString() {
		return super.toString();
	}
	
}
