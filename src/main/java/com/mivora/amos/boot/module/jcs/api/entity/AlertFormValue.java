/*
 * Holds one field's entry on an alert form: the form and alert call it belongs to, the alert type
 * code, the field's name and code, its value and value code, and block and hide flags. Instances
 * are built through the overloaded constructors or the setters. Each setter returns the same
 * object, so calls can be chained. Equality and hash codes come from all these fields through
 * Lombok.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 报警单取值表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class AlertFormValue {
    private static final long serialVersionUID=1L;

    @ApiModelProperty
    private Long alertFormId;

    @ApiModelProperty
    private Long alertCalledId;

    @ApiModelProperty
    private String alertTypeCode;

    @ApiModelProperty
    private String fieldName;

    @ApiModelProperty
    private String fieldCode;

    @ApiModelProperty
    private String fieldValue;

    @ApiModelProperty
    private String fieldValueCode;

    /**
     * block and hide are Boolean objects, so besides true and false they can be null when left
     * unset.
     */
    @ApiModelProperty
    private Boolean block;

    @ApiModelProperty
    private Boolean hide;

    public AlertFormValue() {
    }

    /**
     * The primitive block argument is boxed, so block is never null here; hide, alertCalledId and
     * the value fields stay null.
     */
    public AlertFormValue(Long alertFormId, String fieldName, String fieldCode, boolean block) {
        this.alertFormId = alertFormId;
        this.fieldName = fieldName;
        this.fieldCode = fieldCode;
        this.block = block;
    }

    /**
     * Same as the four-argument form, with alertTypeCode added as the last argument.
     */
    public AlertFormValue(Long alertFormId, String fieldName, String fieldCode, boolean block,String alertTypeCode) {
        this.alertFormId = alertFormId;
        this.fieldName = fieldName;
        this.fieldCode = fieldCode;
        this.block = block;
        this.alertTypeCode = alertTypeCode;
    }

    /**
     * This is the only constructor that sets hide, and the primitive argument means it is never
     * null afterwards. alertTypeCode comes after hide here but second in the seven-argument form,
     * so positional String arguments are easy to swap.
     */
    public AlertFormValue(Long alertFormId, String fieldName, String fieldCode, boolean block, boolean hide, String alertTypeCode, String fieldValue, String fieldValueCode) {
        this.alertFormId = alertFormId;
        this.fieldName = fieldName;
        this.fieldCode = fieldCode;
        this.block = block;
        this.hide = hide;
        this.alertTypeCode  = alertTypeCode;
        this.fieldValue = fieldValue;
        this.fieldValueCode = fieldValueCode;
    }
    /**
     * Unlike the other constructors, block is a Boolean here and can be passed as null.
     */
    public AlertFormValue(Long alertFormId, String alertTypeCode, String fieldName, String fieldCode, String fieldValue, String fieldValueCode, Boolean block) {
        this.alertFormId = alertFormId;
        this.alertTypeCode = alertTypeCode;
        this.fieldName = fieldName;
        this.fieldCode = fieldCode;
        this.fieldValue = fieldValue;
        this.fieldValueCode = fieldValueCode;
        this.block = block;
    }

    public Long getAlertFormId() {
        return alertFormId;
    }

    public Long getAlertCalledId() {
        return alertCalledId;
    }

    public String getAlertTypeCode() {
        return alertTypeCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getFieldValueCode() {
        return fieldValueCode;
    }

    /**
     * Returns the boxed flag, which may be null, for example after the no-argument constructor;
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getBlock() {
        return block;
    }

    /**
     * hide is null unless the eight-argument constructor or setHide set it.
     */
    public Boolean getHide() {
        return hide;
    }

    /**
     * Returns this so calls chain, e.g. new
     * AlertFormValue().setAlertFormId(1L).setFieldCode(code).
     */
    public AlertFormValue setAlertFormId(
            final Long alertFormId) {
        this.alertFormId = alertFormId;
        return this;
    }

    public AlertFormValue setAlertCalledId(
            final Long alertCalledId) {
        this.alertCalledId = alertCalledId;
        return this;
    }

    public AlertFormValue setAlertTypeCode(
            final String alertTypeCode) {
        this.alertTypeCode = alertTypeCode;
        return this;
    }

    public AlertFormValue setFieldName(
            final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public AlertFormValue setFieldCode(
            final String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public AlertFormValue setFieldValue(
            final String fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }

    public AlertFormValue setFieldValueCode(
            final String fieldValueCode) {
        this.fieldValueCode = fieldValueCode;
        return this;
    }

    public AlertFormValue setBlock(
            final Boolean block) {
        this.block = block;
        return this;
    }

    public AlertFormValue setHide(
            final Boolean hide) {
        this.hide = hide;
        return this;
    }
}
