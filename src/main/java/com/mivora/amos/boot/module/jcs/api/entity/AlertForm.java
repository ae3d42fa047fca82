/*
 * Plain data holder of nine fields, described to Swagger as an API model. Each setter assigns its
 * field and returns the same instance, so calls can be chained. Lombok keeps the hand-written
 * accessors and adds equals, hashCode and toString over all nine instance fields.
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
public class AlertForm {
	@ApiModelProperty
	private String alertTypeCode;

	@ApiModelProperty
	private String fieldName;

	@ApiModelProperty
	private String fieldCode;

	@ApiModelProperty
	private String fieldType;

	@ApiModelProperty
	private String fieldValueCode;

	/**
	 * Block and hide are boxed Booleans, so an unset value stays null rather than false, and
	 * unboxing it would throw.
	 */
	@ApiModelProperty
	private Boolean block;

	@ApiModelProperty
	private Boolean hide;
	
	/**
	 * As a primitive int, an unset sortNum reads as 0 and can't be told apart from an explicit 0.
	 */
	@ApiModelProperty
	private int sortNum;
	
	@ApiModelProperty
	private String url;

	private static final long serialVersionUID = 1L;

	public String getAlertTypeCode() {
		return alertTypeCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public String getFieldType() {
		return fieldType;
	}

	public String getFieldValueCode() {
		return fieldValueCode;
	}

	public Boolean getBlock() {
		return block;
	}

	public Boolean getHide() {
		return hide;
	}

	public int getSortNum() {
		return sortNum;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Returning this lets a form be built in one expression, e.g. new
	 * AlertForm().setFieldCode(c).setSortNum(1).
	 */
	public AlertForm setAlertTypeCode(String alertTypeCode) {
		this.alertTypeCode = alertTypeCode;
		return this;
	}

	public AlertForm setFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	}

	public AlertForm setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
		return this;
	}

	public AlertForm setFieldType(String fieldType) {
		this.fieldType = fieldType;
		return this;
	}

	public AlertForm setFieldValueCode(String fieldValueCode) {
		this.fieldValueCode = fieldValueCode;
		return this;
	}

	public AlertForm setBlock(Boolean block) {
		this.block = block;
		return this;
	}

	public AlertForm setHide(Boolean hide) {
		this.hide = hide;
		return this;
	}

	public AlertForm setSortNum(int sortNum) {
		this.sortNum = sortNum;
		return this;
	}

	public AlertForm setUrl(String url) {
		this.url = url;
		return this;
	}
}
