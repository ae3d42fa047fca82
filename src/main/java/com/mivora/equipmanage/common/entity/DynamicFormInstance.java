/*
 * Maps one row of the wl_dynamic_form_instance table, and each object holds a single form field
 * with its value. fieldName, fieldLabel and dataType describe the field, and fieldValue holds its
 * value as text. groupId, groupCode and formColumnId refer to the group and column the field comes
 * from. instanceId and recordIdentifies tie rows together, and isDelete marks a row as removed.
 * dataSource is kept in its column as JSON text through FastjsonTypeHandler. The class has no
 * logic beyond its accessors: each setter stores its value and returns this.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * @Description： 表单实例
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName(value = "wl_dynamic_form_instance", autoResultMap = true)
public class DynamicFormInstance extends BaseEntity {

	
	private static final long serialVersionUID = 1L;
	
    /**
     * 字段名
     */
    @ApiModelProperty
    private String fieldName;

    /**
     * 字段标签
     */
    @ApiModelProperty
    private String fieldLabel;

    /**
     * 数据类型
     */
    @ApiModelProperty
    private String dataType;

    /**
     * 单元类型
     */
    @ApiModelProperty
    private String groupType;

    /**
     * 项目、单元的唯一标识
     */
    @ApiModelProperty
    private String groupCode;

    /**
     * 项目、单元实体的ID
     */
    @ApiModelProperty
    private Long groupId;

    /**
     * 字段值
     */
    @ApiModelProperty
    private String fieldValue;

    /**
     * 实例ID
     */
    @ApiModelProperty
    private Long instanceId;

    /**
     * 字段列ID
     */
    @ApiModelProperty
    private Long formColumnId;

    /**
     * 查询策略
     */
    @ApiModelProperty
    private String queryStrategy;

    /**
     * 创建者ID
     */
    @ApiModelProperty
    @TableField
    private Long creatorId;

    /**
     * 数据源
     */
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private JSONObject dataSource;

    /**
     * 是否必填
     */
    @TableField
    private Boolean notNull;

    /**
     * 备注
     */
    @TableField
    private String remark;

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getDataType() {
		return dataType;
	}

	public String getGroupType() {
		return groupType;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getFieldValue() {
		// The value is always a String whatever dataType says, so callers convert it themselves,
		// for example turning the text "12" into a number.
		return fieldValue;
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

	public Long getCreatorId() {
		return creatorId;
	}

	public JSONObject getDataSource() {
		return dataSource;
	}

	public Boolean getNotNull() {
		return notNull;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns this so field values can be set in one chain, as in new
	 * DynamicFormInstance().setFieldName(name).setFieldValue(value).
	 */
	public DynamicFormInstance setFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	}

	public DynamicFormInstance setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
		return this;
	}

	public DynamicFormInstance setDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	public DynamicFormInstance setGroupType(String groupType) {
		this.groupType = groupType;
		return this;
	}

	public DynamicFormInstance setGroupCode(String groupCode) {
		this.groupCode = groupCode;
		return this;
	}

	public DynamicFormInstance setGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}

	public DynamicFormInstance setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
		return this;
	}

	public DynamicFormInstance setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
		return this;
	}

	public DynamicFormInstance setFormColumnId(Long formColumnId) {
		this.formColumnId = formColumnId;
		return this;
	}

	public DynamicFormInstance setQueryStrategy(String queryStrategy) {
		this.queryStrategy = queryStrategy;
		return this;
	}

	public DynamicFormInstance setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
		return this;
	}

	public DynamicFormInstance setDataSource(JSONObject dataSource) {
		this.dataSource = dataSource;
		return this;
	}

	public DynamicFormInstance setNotNull(Boolean notNull) {
		this.notNull = notNull;
		return this;
	}

	public DynamicFormInstance setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Prints the fourteen fields from fieldName to remark. recordIdentifies, fdcId and
		// isDelete, declared further down, do not appear in this text.
		return "DynamicFormInstance(fieldName=" + this.getFieldName() + ", fieldLabel=" + this.getFieldLabel() + ", dataType=" + this.getDataType() + ", groupType=" + this.getGroupType() + ", groupCode=" + this.getGroupCode() + ", groupId=" + this.getGroupId() + ", fieldValue=" + this.getFieldValue() + ", instanceId=" + this.getInstanceId() + ", formColumnId=" + this.getFormColumnId() + ", queryStrategy=" + this.getQueryStrategy() + ", creatorId=" + this.getCreatorId() + ", dataSource=" + this.getDataSource() + ", notNull=" + this.getNotNull() + ", remark=" + this.getRemark() + ")";
	}

	/**
	 * 记录编号: the rows of one saved record share it.
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	private Long recordIdentifies;

	/**
	 * 字段实例编号 (one per row).
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	private Long fdcId;

	/**
	 * 是否删除
	 */
	private Boolean isDelete;

	/**
	 * Rows saved together carry the same number here, so reading one record back means collecting
	 * every row with that recordIdentifies. Jackson writes it as a JSON string through
	 * ToStringSerializer.
	 */
	public Long getRecordIdentifies() {
		return recordIdentifies;
	}

	public DynamicFormInstance setRecordIdentifies(Long recordIdentifies) {
		this.recordIdentifies = recordIdentifies;
		return this;
	}

	/**
	 * Jackson also writes this one as a string, so a client reading the JSON gets the full 64-bit
	 * value as text.
	 */
	public Long getFdcId() {
		return fdcId;
	}

	public DynamicFormInstance setFdcId(Long fdcId) {
		this.fdcId = fdcId;
		return this;
	}

	/**
	 * Separate from the row's other columns: clearing or setting this flag changes only this one
	 * field row, not the rest of its record.
	 */
	public Boolean getIsDelete() {
		return isDelete;
	}

	public DynamicFormInstance setIsDelete(Boolean isDelete) {
		this.isDelete = isDelete;
		return this;
	}
}
