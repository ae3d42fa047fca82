/*
 * Holds one organization node, either a department or an inspection point, together with its
 * external org id and code, its building, its parent id and a list of dynamic form values. The
 * Swagger annotations describe each field for the API. All state lives in plain fields that are
 * reached through chained setters and getters. equals, hashCode and toString all read the same ten
 * fields in the same order, so a field added to one of them must be added to all three.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors
@ApiModel
public class OrgDepartmentFormDto{
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @ApiModelProperty(value="id")
    private Long id;

    /**
     * 部门/巡检点位名字
     */
    @ApiModelProperty(value="部门/巡检点位名字")
    private String bizOrgName;
    /**
     * 部门/巡检点位编号
     */
    @ApiModelProperty(value="部门/巡检点位编号")
    private String bizOrgCode;
    /**
     * AMOS部门id
     */
    @ApiModelProperty(value="AMOS部门id")
    private String amosOrgId;
    /**
     * AMOS部门CODE
     */
    @ApiModelProperty(value="AMOS部门CODE")
    private String amosOrgCode;
    /**
     * 巡检或者部门 CHECKPOINT   dept
     */
    @ApiModelProperty(value="巡检或者部门 CHECKPOINT   dept")
    private String bizOrgType;
    /**
     * 楼栋
     */
    @ApiModelProperty(value="楼栋")
    private String buildName;
    /**
     * 楼栋id
     */
    @ApiModelProperty(value="楼栋id")
    private String buildId;
    /**
     * 父级id
     */
    @ApiModelProperty(value="父级id")
    private String parentId;

    /**
     * 巡检表动态表单
     */
    @ApiModelProperty(value="巡检表动态表单")
    private List<FormValue> dynamicFormAlert;

    /**
     * Leaves every field null, including the form list.
     */
    public OrgDepartmentFormDto(){}

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getDynamicFormAlert and also change equals and hashCode; all other fields stay null.
     */
    public OrgDepartmentFormDto(List<FormValue> dynamicFormAlert){
        this.dynamicFormAlert = dynamicFormAlert;
    }

    public Long getId() {
        return this.id;
    }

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

    /**
     * Returns the stored reference itself, so a caller that edits the list edits this object's
     * state.
     */
    public List<FormValue> getDynamicFormAlert() {
        return this.dynamicFormAlert;
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * OrgDepartmentFormDto().setId(1L).setBizOrgType("dept"); the type string is stored as given
     * and is not checked here.
     */
    public OrgDepartmentFormDto setId(final Long id) {
        this.id = id;return this;
    }

    public OrgDepartmentFormDto setBizOrgName(final String bizOrgName) {
        this.bizOrgName = bizOrgName;return this;
    }

    public OrgDepartmentFormDto setBizOrgCode(final String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;return this;
    }

    public OrgDepartmentFormDto setAmosOrgId(final String amosOrgId) {
        this.amosOrgId = amosOrgId;return this;
    }

    public OrgDepartmentFormDto setAmosOrgCode(final String amosOrgCode) {
        this.amosOrgCode = amosOrgCode;return this;
    }

    public OrgDepartmentFormDto setBizOrgType(final String bizOrgType) {
        this.bizOrgType = bizOrgType;return this;
    }

    public OrgDepartmentFormDto setBuildName(final String buildName) {
        this.buildName = buildName;return this;
    }

    public OrgDepartmentFormDto setBuildId(final String buildId) {
        this.buildId = buildId;return this;
    }

    public OrgDepartmentFormDto setParentId(final String parentId) {
        this.parentId = parentId;return this;
    }

    public OrgDepartmentFormDto setDynamicFormAlert(final List<FormValue> dynamicFormAlert) {
        this.dynamicFormAlert = dynamicFormAlert;return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgDepartmentFormDto)) return false;
        final OrgDepartmentFormDto other = (OrgDepartmentFormDto) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // a plain instance, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        // The && chain stops at the first field that differs; the list is compared through
        // List.equals, element by element in order, which relies on FormValue's own equals.
        return fieldEquals(this.getId(), other.getId())
                && fieldEquals(this.getBizOrgName(), other.getBizOrgName())
                && fieldEquals(this.getBizOrgCode(), other.getBizOrgCode())
                && fieldEquals(this.getAmosOrgId(), other.getAmosOrgId())
                && fieldEquals(this.getAmosOrgCode(), other.getAmosOrgCode())
                && fieldEquals(this.getBizOrgType(), other.getBizOrgType())
                && fieldEquals(this.getBuildName(), other.getBuildName())
                && fieldEquals(this.getBuildId(), other.getBuildId())
                && fieldEquals(this.getParentId(), other.getParentId())
                && fieldEquals(this.getDynamicFormAlert(), other.getDynamicFormAlert());
    }

    private static boolean fieldEquals(final Object a, final Object b) {
        // Two nulls count as equal, and a null set against a non-null value does not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A subclass that adds fields should override this so that a plain instance will not claim
     * equality with it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgDepartmentFormDto;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the next field's hash, so the result depends on
        // field order; with id and bizOrgName both null, the first two steps give 1*59+43=102 and
        // then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + fieldHash(this.getId());
        result = result * PRIME + fieldHash(this.getBizOrgName());
        result = result * PRIME + fieldHash(this.getBizOrgCode());
        result = result * PRIME + fieldHash(this.getAmosOrgId());
        result = result * PRIME + fieldHash(this.getAmosOrgCode());
        result = result * PRIME + fieldHash(this.getBizOrgType());
        result = result * PRIME + fieldHash(this.getBuildName());
        result = result * PRIME + fieldHash(this.getBuildId());
        result = result * PRIME + fieldHash(this.getParentId());
        result = result * PRIME + fieldHash(this.getDynamicFormAlert());
        return result;
    }

    private static int fieldHash(final Object value) {
        // A null field still adds the fixed value 43, matching equals, which treats two nulls as
        // equal.
        return value == null ? 43 : value.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including the whole form list through its own toString, so the
        // output grows with the number of form values.
        return "OrgDepartmentFormDto(id=" + this.getId()
                + ", bizOrgName=" + this.getBizOrgName()
                + ", bizOrgCode=" + this.getBizOrgCode()
                + ", amosOrgId=" + this.getAmosOrgId()
                + ", amosOrgCode=" + this.getAmosOrgCode()
                + ", bizOrgType=" + this.getBizOrgType()
                + ", buildName=" + this.getBuildName()
                + ", buildId=" + this.getBuildId()
                + ", parentId=" + this.getParentId()
                + ", dynamicFormAlert=" + this.getDynamicFormAlert() + ")";
    }
}
