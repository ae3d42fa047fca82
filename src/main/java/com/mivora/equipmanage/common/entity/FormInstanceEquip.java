/*
 * Maps one row of wl_form_instance_equip, which holds a single field value of a form instance
 * together with the field's name, label, data type, query strategy and group context. Common
 * columns come from BaseEntity. Lombok @Data generates accessors only for members that have no
 * hand-written ones, here formGroupColumnId and code; the explicit getters and setters below are
 * used for the rest.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode
@ApiModel
@TableName("wl_form_instance_equip")
public class FormInstanceEquip extends BaseEntity {


    @ApiModelProperty
    private String fieldName;

    @ApiModelProperty
    private String fieldLabel;

    @ApiModelProperty
    private String dataType;

    @ApiModelProperty
    private Long groupId;

    @ApiModelProperty
    private String fieldValue;

    @ApiModelProperty
    private String groupType;

    @ApiModelProperty
    private Long instanceId;

    /**
     * Marked exist = false, so MyBatis-Plus neither reads nor writes this field. The persisted
     * group_column_id column is bound to formGroupColumnId below, and a value set only here is not
     * saved.
     */
    @ApiModelProperty
    @TableField(exist = false)
    private Long groupColumnId;

    /**
     * 组内列ID: the FormGroupColumnEquip this row holds the value of.
     */
    @ApiModelProperty
    @TableField(value = "group_column_id")
    private Long formGroupColumnId;

    /**
     * 字段值 (the value of the column for this instance).
     */
    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String queryStrategy;

    @ApiModelProperty
    private String groupCode;

    @ApiModelProperty
    @TableField
    private Long creatorId;


	public String getFieldName() {
		return fieldName;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getDataType() {
		return dataType;
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getGroupType() {
		return groupType;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	/**
	 * Returns only the non-persisted value; loading a row fills formGroupColumnId from
	 * group_column_id, not this field.
	 */
	public Long getGroupColumnId() {
		return groupColumnId;
	}

	public String getQueryStrategy() {
		return queryStrategy;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public void setGroupColumnId(Long groupColumnId) {
		this.groupColumnId = groupColumnId;
	}

	public void setQueryStrategy(String queryStrategy) {
		this.queryStrategy = queryStrategy;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}





}
