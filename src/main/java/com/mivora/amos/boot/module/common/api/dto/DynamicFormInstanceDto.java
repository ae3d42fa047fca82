/*
 * Carries one form field of a form instance: its code, name, type, group, stored value and display
 * label, plus column settings, sort order and owning organization. Values are set either through
 * the five-argument constructor or through the setters, and are read back through the getters.
 * Equality, hashing and the text form are written out by hand over the same seventeen fields, so a
 * new field must be added to each of the three to take part in comparison, hashing and printing.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;

/**
 * Lombok does not generate the getters, setters, equals, hashCode or toString written out below,
 * because it skips members the class already declares. Fields inherited from BaseDto take no part
 * in the hand-written equals and hashCode.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class DynamicFormInstanceDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String fieldCode;

    @ApiModelProperty
    private String fieldName;

    @ApiModelProperty
    private String fieldType;

    @ApiModelProperty
    private String groupCode;

    @ApiModelProperty
    private Long groupId;

    @ApiModelProperty
    private String fieldValue;

    @ApiModelProperty
    private String fieldValueLabel;

    @ApiModelProperty
    private Long instanceId;

    @ApiModelProperty
    private Long formColumnId;

    @ApiModelProperty
    private String queryStrategy;

    @ApiModelProperty
    private String recUserName;

    @ApiModelProperty
    private String appKey;

    /**
     * A boxed Boolean, so it can be null, TRUE or FALSE, and equals treats a null here and a FALSE
     * here as different.
     */
    private Boolean notNull;

    @ApiModelProperty
    private Boolean block;

    /**
     * Held as a fastjson JSONObject, so it takes part in equals and hashCode through that object's
     * own equals and hashCode.
     */
    @ApiModelProperty
    private JSONObject columnConfig;

    /**
     * A primitive int, so it is 0 when never set, is compared with == in equals and is added
     * straight into hashCode without a null check.
     */
    @ApiModelProperty
    private int sort;

    /**
     * 所属组织机构
     */
    @ApiModelProperty
    private String orgCode;

    /**
     * @param groupId
     * @param fieldCode
     * @param fieldName
     * @param notNull
     * @param appKey
     */
    public DynamicFormInstanceDto(Long groupId, String fieldCode, String fieldName, Boolean notNull, String appKey) {
        // Only these five fields are set. The others stay null, and sort stays 0, until their
        // setters are called.
        this.groupId = groupId;
        this.fieldCode = fieldCode;
        this.fieldName = fieldName;
        this.notNull = notNull;
        this.appKey = appKey;
    }

    /**
     * Creates an instance with every reference field null and sort 0, to be filled through the
     * setters.
     */
    public DynamicFormInstanceDto() {

    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getFieldValueLabel() {
        return fieldValueLabel;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Long getFormColumnId() {
        return formColumnId;
    }

    public String getQueryStrategy() {
        return queryStrategy;
    }

    public String getRecUserName() {
        return recUserName;
    }

    public String getAppKey() {
        return appKey;
    }

    public Boolean getNotNull() {
        return notNull;
    }

    public Boolean getBlock() {
        return block;
    }

    public JSONObject getColumnConfig() {
        return columnConfig;
    }

    public int getSort() {
        return sort;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFieldValueLabel(String fieldValueLabel) {
        this.fieldValueLabel = fieldValueLabel;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setFormColumnId(Long formColumnId) {
        this.formColumnId = formColumnId;
    }

    public void setQueryStrategy(String queryStrategy) {
        this.queryStrategy = queryStrategy;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setNotNull(Boolean notNull) {
        this.notNull = notNull;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public void setColumnConfig(JSONObject columnConfig) {
        this.columnConfig = columnConfig;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Builds the text from the getters in declaration order, and string concatenation prints each
     * null field as the word null.
     */
    @Override
    public String toString() {
        return "DynamicFormInstanceDto(fieldCode=" + this.getFieldCode()
                + ", fieldName=" + this.getFieldName()
                + ", fieldType=" + this.getFieldType()
                + ", groupCode=" + this.getGroupCode()
                + ", groupId=" + this.getGroupId()
                + ", fieldValue=" + this.getFieldValue()
                + ", fieldValueLabel=" + this.getFieldValueLabel()
                + ", instanceId=" + this.getInstanceId()
                + ", formColumnId=" + this.getFormColumnId()
                + ", queryStrategy=" + this.getQueryStrategy()
                + ", recUserName=" + this.getRecUserName()
                + ", appKey=" + this.getAppKey()
                + ", notNull=" + this.getNotNull()
                + ", block=" + this.getBlock()
                + ", columnConfig=" + this.getColumnConfig()
                + ", sort=" + this.getSort()
                + ", orgCode=" + this.getOrgCode() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DynamicFormInstanceDto)) {
            return false;
        }
        final DynamicFormInstanceDto other = (DynamicFormInstanceDto) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        // The primitive sort is checked first with ==, then each reference field with
        // Objects.equals. Objects.equals counts two nulls as equal and a null against a value as
        // unequal, and the chain stops at the first mismatch.
        return this.getSort() == other.getSort()
                && Objects.equals(this.getFieldCode(), other.getFieldCode())
                && Objects.equals(this.getFieldName(), other.getFieldName())
                && Objects.equals(this.getFieldType(), other.getFieldType())
                && Objects.equals(this.getGroupCode(), other.getGroupCode())
                && Objects.equals(this.getGroupId(), other.getGroupId())
                && Objects.equals(this.getFieldValue(), other.getFieldValue())
                && Objects.equals(this.getFieldValueLabel(), other.getFieldValueLabel())
                && Objects.equals(this.getInstanceId(), other.getInstanceId())
                && Objects.equals(this.getFormColumnId(), other.getFormColumnId())
                && Objects.equals(this.getQueryStrategy(), other.getQueryStrategy())
                && Objects.equals(this.getRecUserName(), other.getRecUserName())
                && Objects.equals(this.getAppKey(), other.getAppKey())
                && Objects.equals(this.getNotNull(), other.getNotNull())
                && Objects.equals(this.getBlock(), other.getBlock())
                && Objects.equals(this.getColumnConfig(), other.getColumnConfig())
                && Objects.equals(this.getOrgCode(), other.getOrgCode());
    }

    /**
     * A subclass that adds state can override this to return false for objects that are not of its
     * own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DynamicFormInstanceDto;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order equals uses, multiplies by 59 and adds
        // that field's hash, and int overflow simply wraps. For sort 0 and a null fieldCode, the
        // first two steps give 1*59+0=59 and then 59*59+43=3524.
        final int prime = 59;
        int result = 1;
        result = result * prime + this.getSort();
        result = result * prime + hashOf(this.getFieldCode());
        result = result * prime + hashOf(this.getFieldName());
        result = result * prime + hashOf(this.getFieldType());
        result = result * prime + hashOf(this.getGroupCode());
        result = result * prime + hashOf(this.getGroupId());
        result = result * prime + hashOf(this.getFieldValue());
        result = result * prime + hashOf(this.getFieldValueLabel());
        result = result * prime + hashOf(this.getInstanceId());
        result = result * prime + hashOf(this.getFormColumnId());
        result = result * prime + hashOf(this.getQueryStrategy());
        result = result * prime + hashOf(this.getRecUserName());
        result = result * prime + hashOf(this.getAppKey());
        result = result * prime + hashOf(this.getNotNull());
        result = result * prime + hashOf(this.getBlock());
        result = result * prime + hashOf(this.getColumnConfig());
        result = result * prime + hashOf(this.getOrgCode());
        return result;
    }

    // null fields contribute a fixed value to the hash
    private static int hashOf(Object value) {
        // Returns 43 for null and otherwise the value's own hashCode, so a null field and a field
        // whose hash happens to be 43 add the same amount.
        return value == null ? 43 : value.hashCode();
    }
}
