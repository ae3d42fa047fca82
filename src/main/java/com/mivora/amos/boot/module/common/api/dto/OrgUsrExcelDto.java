/*
 * Holds one row of an organisation-user sheet as EasyExcel reads or writes it, and also carries
 * the user's organisation, building and form data that never reach the sheet. Of its 31 fields,
 * the 15 marked ExcelProperty map to sheet columns and the 16 marked ExcelIgnore are skipped by
 * EasyExcel, so callers must fill or read those through the accessors. Every field is a String
 * except dynamicFormValue, and no method validates or converts a value, so whatever the cell or
 * caller supplies is stored as is.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Lombok's Data leaves alone the getters, setters and toString that the class already declares, so
 * the hand-written ones below are the ones in use. EqualsAndHashCode compares every field through
 * those getters, including the ignored ones, and does not call the superclass.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class OrgUsrExcelDto {

    /**
     * ExcelProperty is given no header name or index, so EasyExcel falls back to its defaults;
     * columns without an index follow field declaration order, so moving these declarations can
     * move columns in the sheet.
     */
    @ExcelProperty
    @ApiModelProperty
    private String bizOrgName;

    /**
     * From here down to dynamicFormValue, every field is ExcelIgnore, so after a read these stay
     * null until code sets them.
     */
    @ExcelIgnore
    @ApiModelProperty
    private String bizOrgCode;

    @ExcelIgnore
    @ApiModelProperty
    private String amosOrgId;

    @ExcelIgnore
    @ApiModelProperty
    private String amosOrgCode;

    @ExcelIgnore
    @ApiModelProperty
    private String bizOrgType;

    @ExcelIgnore
    @ApiModelProperty
    private String buildName;

    @ExcelIgnore
    @ApiModelProperty
    private String buildId;

    /**
     * parentId is the only column that also carries ExplicitConstraint among the organisation
     * fields; all other constrained columns sit in the person block further down.
     */
    @ExcelProperty
    @ExplicitConstraint
    @ApiModelProperty
    private String parentId;

    /**
     * The eight expand attributes are plain strings with no sheet column; only attributes 1 to 4
     * carry ApiModelProperty, so 5 to 8 reach the API model without that annotation's metadata.
     */
    @ExcelIgnore
    @ApiModelProperty
    private String orgExpandAttr1;

    @ExcelIgnore
    @ApiModelProperty
    private String orgExpandAttr2;

    @ExcelIgnore
    @ApiModelProperty
    private String orgExpandAttr3;

    @ExcelIgnore
    @ApiModelProperty
    private String orgExpandAttr4;

    @ExcelIgnore
    private String orgExpandAttr5;

    @ExcelIgnore
    private String orgExpandAttr6;

    @ExcelIgnore
    private String orgExpandAttr7;

    @ExcelIgnore
    private String orgExpandAttr8;

    /**
     * 录入人
     */
    @ExcelIgnore
    @ApiModelProperty
    @TableField
    private String recUserName;

    /**
     * The list is stored and returned by reference with no copy or null default, so a caller that
     * edits the returned list changes this row's state, and a row built by EasyExcel leaves it
     * null.
     */
    @ExcelIgnore
    @ApiModelProperty
    private List<DynamicFormInstance> dynamicFormValue;

    /**
     * The person columns below mix fields marked with ExplicitConstraint and plain ones;
     * certificatesNumber, personNumber and telephone are the only columns in this block without
     * ExplicitConstraint.
     */
    @ExcelProperty
    @ExplicitConstraint
    private String administrativePositionCode;

    @ExcelProperty
    @ExplicitConstraint
    private String auditCycle;

    /**
     * Kept as a String rather than a number, so leading zeros or letters in the cell survive the
     * read unchanged.
     */
    @ExcelProperty
    private String certificatesNumber;

    @ExcelProperty
    @ExplicitConstraint
    private String certificatesTypeCode;

    @ExcelProperty
    @ExplicitConstraint
    private String certificateType;
    @ExcelProperty
    @ExplicitConstraint
    private String fireManagementPostCode;
    @ExcelProperty
    @ExplicitConstraint
    private String gender;
    @ExcelProperty
    @ExplicitConstraint
    private String internalPositionCode;
    @ExcelProperty
    private String personNumber;
    @ExcelProperty
    @ExplicitConstraint
    private String positionType;
    @ExcelProperty
    @ExplicitConstraint
    private String safetyTraining;
    @ExcelProperty
    @ExplicitConstraint
    private String stateCode;
    @ExcelProperty
    private String telephone;

    /**
     * Each getter returns the field directly with no defaulting, so an empty or missing cell gives
     * back null or the raw cell text; equals, hashCode and toString read fields through these
     * methods.
     */
    public String getBizOrgName() {
        return this.bizOrgName;
    }

    public String getBizOrgCode() {
        return this.bizOrgCode;
    }

    public String getAmosOrgId() {
        return this.amosOrgId;
    }

    public String getAmosOrgCode() {
        return this.amosOrgCode;
    }

    public String getBizOrgType() {
        return this.bizOrgType;
    }

    public String getBuildName() {
        return this.buildName;
    }

    public String getBuildId() {
        return this.buildId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getOrgExpandAttr1() {
        return this.orgExpandAttr1;
    }

    public String getOrgExpandAttr2() {
        return this.orgExpandAttr2;
    }

    public String getOrgExpandAttr3() {
        return this.orgExpandAttr3;
    }

    public String getOrgExpandAttr4() {
        return this.orgExpandAttr4;
    }

    public String getOrgExpandAttr5() {
        return this.orgExpandAttr5;
    }

    public String getOrgExpandAttr6() {
        return this.orgExpandAttr6;
    }

    public String getOrgExpandAttr7() {
        return this.orgExpandAttr7;
    }

    public String getOrgExpandAttr8() {
        return this.orgExpandAttr8;
    }

    public String getRecUserName() {
        return this.recUserName;
    }

    /**
     * Returns the same list instance the setter received, or null when none was set; callers that
     * iterate it must handle null.
     */
    public List<DynamicFormInstance> getDynamicFormValue() {
        return this.dynamicFormValue;
    }

    public String getAdministrativePositionCode() {
        return this.administrativePositionCode;
    }

    public String getAuditCycle() {
        return this.auditCycle;
    }

    public String getCertificatesNumber() {
        return this.certificatesNumber;
    }

    public String getCertificatesTypeCode() {
        return this.certificatesTypeCode;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getFireManagementPostCode() {
        return this.fireManagementPostCode;
    }

    public String getGender() {
        return this.gender;
    }

    public String getInternalPositionCode() {
        return this.internalPositionCode;
    }

    public String getPersonNumber() {
        return this.personNumber;
    }

    public String getPositionType() {
        return this.positionType;
    }

    public String getSafetyTraining() {
        return this.safetyTraining;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public String getTelephone() {
        return this.telephone;
    }

    /**
     * Each setter overwrites its field with no trimming, checks or null guard; passing null clears
     * the value, and EasyExcel calls these setters when it fills a row.
     */
    public void setBizOrgName(final String bizOrgName) {
        this.bizOrgName = bizOrgName;
    }

    public void setBizOrgCode(final String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;
    }

    public void setAmosOrgId(final String amosOrgId) {
        this.amosOrgId = amosOrgId;
    }

    public void setAmosOrgCode(final String amosOrgCode) {
        this.amosOrgCode = amosOrgCode;
    }

    public void setBizOrgType(final String bizOrgType) {
        this.bizOrgType = bizOrgType;
    }

    public void setBuildName(final String buildName) {
        this.buildName = buildName;
    }

    public void setBuildId(final String buildId) {
        this.buildId = buildId;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

    public void setOrgExpandAttr1(final String orgExpandAttr1) {
        this.orgExpandAttr1 = orgExpandAttr1;
    }

    public void setOrgExpandAttr2(final String orgExpandAttr2) {
        this.orgExpandAttr2 = orgExpandAttr2;
    }

    public void setOrgExpandAttr3(final String orgExpandAttr3) {
        this.orgExpandAttr3 = orgExpandAttr3;
    }

    public void setOrgExpandAttr4(final String orgExpandAttr4) {
        this.orgExpandAttr4 = orgExpandAttr4;
    }

    public void setOrgExpandAttr5(final String orgExpandAttr5) {
        this.orgExpandAttr5 = orgExpandAttr5;
    }

    public void setOrgExpandAttr6(final String orgExpandAttr6) {
        this.orgExpandAttr6 = orgExpandAttr6;
    }

    public void setOrgExpandAttr7(final String orgExpandAttr7) {
        this.orgExpandAttr7 = orgExpandAttr7;
    }

    public void setOrgExpandAttr8(final String orgExpandAttr8) {
        this.orgExpandAttr8 = orgExpandAttr8;
    }

    public void setRecUserName(final String recUserName) {
        this.recUserName = recUserName;
    }

    /**
     * Stores the given list instance itself, so later changes by the caller to that list show up
     * in this object and in its equals and hashCode.
     */
    public void setDynamicFormValue(final List<DynamicFormInstance> dynamicFormValue) {
        this.dynamicFormValue = dynamicFormValue;
    }

    public void setAdministrativePositionCode(final String administrativePositionCode) {
        this.administrativePositionCode = administrativePositionCode;
    }

    public void setAuditCycle(final String auditCycle) {
        this.auditCycle = auditCycle;
    }

    public void setCertificatesNumber(final String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public void setCertificatesTypeCode(final String certificatesTypeCode) {
        this.certificatesTypeCode = certificatesTypeCode;
    }

    public void setCertificateType(final String certificateType) {
        this.certificateType = certificateType;
    }

    public void setFireManagementPostCode(final String fireManagementPostCode) {
        this.fireManagementPostCode = fireManagementPostCode;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setInternalPositionCode(final String internalPositionCode) {
        this.internalPositionCode = internalPositionCode;
    }

    public void setPersonNumber(final String personNumber) {
        this.personNumber = personNumber;
    }

    public void setPositionType(final String positionType) {
        this.positionType = positionType;
    }

    public void setSafetyTraining(final String safetyTraining) {
        this.safetyTraining = safetyTraining;
    }

    public void setStateCode(final String stateCode) {
        this.stateCode = stateCode;
    }

    public void setTelephone(final String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String toString() {
        // Lists all 31 fields in declaration order, including the ignored ones, printing null
        // fields as the text null and the form list through its own toString, so a row with a long
        // form list gives a long string.
        return "OrgUsrExcelDto(bizOrgName=" + this.getBizOrgName() + ", bizOrgCode=" + this.getBizOrgCode() + ", amosOrgId=" + this.getAmosOrgId() + ", amosOrgCode=" + this.getAmosOrgCode() + ", bizOrgType=" + this.getBizOrgType() + ", buildName=" + this.getBuildName() + ", buildId=" + this.getBuildId() + ", parentId=" + this.getParentId() + ", orgExpandAttr1=" + this.getOrgExpandAttr1() + ", orgExpandAttr2=" + this.getOrgExpandAttr2() + ", orgExpandAttr3=" + this.getOrgExpandAttr3() + ", orgExpandAttr4=" + this.getOrgExpandAttr4() + ", orgExpandAttr5=" + this.getOrgExpandAttr5() + ", orgExpandAttr6=" + this.getOrgExpandAttr6() + ", orgExpandAttr7=" + this.getOrgExpandAttr7() + ", orgExpandAttr8=" + this.getOrgExpandAttr8() + ", recUserName=" + this.getRecUserName() + ", dynamicFormValue=" + this.getDynamicFormValue() + ", administrativePositionCode=" + this.getAdministrativePositionCode() + ", auditCycle=" + this.getAuditCycle() + ", certificatesNumber=" + this.getCertificatesNumber() + ", certificatesTypeCode=" + this.getCertificatesTypeCode() + ", certificateType=" + this.getCertificateType() + ", fireManagementPostCode=" + this.getFireManagementPostCode() + ", gender=" + this.getGender() + ", internalPositionCode=" + this.getInternalPositionCode() + ", personNumber=" + this.getPersonNumber() + ", positionType=" + this.getPositionType() + ", safetyTraining=" + this.getSafetyTraining() + ", stateCode=" + this.getStateCode() + ", telephone=" + this.getTelephone() + ")";
    }

    /**
     * EasyExcel builds one instance per data row through this no-argument constructor before
     * calling the setters; adding another constructor without keeping this one would stop
     * reflective creation.
     */
    public OrgUsrExcelDto() {
    }
}
