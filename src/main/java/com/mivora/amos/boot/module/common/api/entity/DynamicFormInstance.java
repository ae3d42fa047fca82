/*
 * Maps one row of table T_DYNAMIC_FORM_INSTANCE through MyBatis-Plus: a single field of a dynamic
 * form instance, holding its code, type, group, value and display configuration. autoResultMap =
 * true makes MyBatis-Plus build a result map so the FastjsonTypeHandler on columnConfig also runs
 * when rows are read, not only when written. Lombok @Data skips any accessor already written by
 * hand, so the explicit getters and chaining setters below are the ones used. @EqualsAndHashCode
 * without callSuper compares only the fields declared here, not those inherited from BaseEntity.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * <p>
 *     动态表单（字段）实例，包含字段配置信息
 * </p>
 */
@Data
@EqualsAndHashCode
@Accessors
@TableName(value = "T_DYNAMIC_FORM_INSTANCE", autoResultMap = true)
public class DynamicFormInstance extends BaseEntity<DynamicFormInstance>{

    private static final long serialVersionUID = 1L;

    /**
     * Leaves every object field null and sort at 0, so a row read back only has the values its
     * columns supply.
     */
    public DynamicFormInstance() {
    }

    /**
     * The primitive boolean is boxed, so notNull is never null through this constructor, while
     * fieldName, fieldType and appKey stay null.
     */
    public DynamicFormInstance(Long groupId, String groupCode, String fieldCode, boolean notNull) {
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.fieldCode = fieldCode;
        this.notNull = notNull;
    }

    /**
     * Same as the four-argument form plus the data source key; fieldName, fieldType and orgCode
     * stay null.
     */
    public DynamicFormInstance(Long groupId, String groupCode, String fieldCode, boolean notNull, String appKey) {
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.fieldCode = fieldCode;
        this.notNull = notNull;
        this.appKey = appKey;
    }

    /**
     * This is the only constructor that sets orgCode; fieldName stays null here.
     */
    public DynamicFormInstance(Long groupId, String groupCode, String fieldCode, boolean notNull, String appKey, String orgCode, String fieldType) {
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.fieldCode = fieldCode;
        this.notNull = notNull;
        this.appKey = appKey;
        this.orgCode = orgCode;
        this.fieldType = fieldType;
    }

    /**
     * Parameter order differs from the other constructors: fieldName and fieldType come before
     * appKey, and notNull is a Boolean passed last, so a null argument leaves notNull null.
     */
    public DynamicFormInstance(Long groupId, String groupCode, String fieldCode, String fieldName, String fieldType, String appKey, Boolean notNull) {
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.fieldCode = fieldCode;
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.appKey = appKey;
        this.notNull = notNull;
    }

    /**
     * 字段编号
     */
    private String fieldCode;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段类型(text,date)
     */
    private String fieldType;

    /**
     * 分组编号
     */
    private String groupCode;

    /**
     * 分组id
     */
    private Long groupId;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 下拉框选择值的名称，如 fieldValue:0,fieldValueLabel:普通人
     */
    private String fieldValueLabel;

    /**
     * 表单实例id
     */
    private Long instanceId;

    /**
     * 表单字段id
     */
    private Long formColumnId;

    /**
     * 查询展示策略
     */
    private String queryStrategy;

    /**
     * 传参数据源
     */
    private String appKey;

    /**
     * 是否必填
     */
    private Boolean notNull;

    /**
     * 整行配置
     */
    private Boolean block;

    /**
     * 栏目配置
     */
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private JSONObject columnConfig;

    /**
     * 栏目排序
     */
    private int sort;

    /**
     * 机构编号
     */
    private String orgCode;

    /**
     * Hand-written getters, so Lombok generates none of its own for these fields.
     */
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

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns a Boolean that may be null when no constructor or setter supplied it, so callers
     * must check before unboxing.
     */
    public Boolean getNotNull() {
        return notNull;
    }

    public Boolean getBlock() {
        return block;
    }

    public JSONObject getColumnConfig() {
        return columnConfig;
    }

    /**
     * Because sort is a primitive int, a field whose sort was never set reads as 0 and ties with
     * every other unset field.
     */
    public int getSort() {
        return sort;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Each setter assigns and returns this, so calls chain, e.g. new
     * DynamicFormInstance().setFieldCode("a").setSort(2) yields one object with both values set.
     */
    public DynamicFormInstance setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public DynamicFormInstance setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public DynamicFormInstance setFieldType(String fieldType) {
        this.fieldType = fieldType;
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

    public DynamicFormInstance setFieldValueLabel(String fieldValueLabel) {
        this.fieldValueLabel = fieldValueLabel;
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

    public DynamicFormInstance setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public DynamicFormInstance setNotNull(Boolean notNull) {
        this.notNull = notNull;
        return this;
    }

    public DynamicFormInstance setBlock(Boolean block) {
        this.block = block;
        return this;
    }

    /**
     * Keeps the passed JSONObject by reference, so later changes to that object also change this
     * entity's columnConfig.
     */
    public DynamicFormInstance setColumnConfig(JSONObject columnConfig) {
        this.columnConfig = columnConfig;
        return this;
    }

    /**
     * Takes an int, so sort cannot be cleared back to null the way the Boolean and String fields
     * can.
     */
    public DynamicFormInstance setSort(int sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Besides the seven-argument constructor with fieldType last, this setter is the only way to
     * give orgCode a value.
     */
    public DynamicFormInstance setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }
}
