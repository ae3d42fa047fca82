/*
 * Maps one row of the wl_dynamic_form_group table to a form group that can nest. Fields marked
 * exist = false (formColumns, children, jsonGroupCfg, columns) are never read from or written to
 * the table and are filled in memory only. fdId is tied to the inherited id: getFdId falls back to
 * id, and setFdId writes both. Several fields come in pairs that are kept apart, such as sort and
 * sortNum or groupConfig and groupCfg, and nothing here copies one into the other. Long ids marked
 * with ToStringSerializer are written to JSON as strings.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import java.util.Date;

/**
 * @Description： 表单单元
 */
@Data
@EqualsAndHashCode
@Accessors
@TableName(value = "wl_dynamic_form_group", autoResultMap = true)
@ApiModel
public class DynamicFormGroup extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 单元名称
     */
    @ApiModelProperty
    private String groupName;

    /**
     * 单元编号
     */
    @ApiModelProperty
    private String groupCode;

    /**
     * 单元类型
     */
    @ApiModelProperty
    private String groupType;

    /**
     * 父分组ID
     */
    @ApiModelProperty
    private Long parentId;

    /**
     * 创建者ID
     */
    @ApiModelProperty
    @TableField
    private Long creatorId;

    /**
     * 是否必填
     */
    @ApiModelProperty
    private Boolean isMust;

    /**
     * 单元配置
     */
    @ApiModelProperty
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private JSONObject groupConfig;

    /**
     * 组织机构编码
     */
    @ApiModelProperty
    private String orgCode;

    /**
     * 关系ID
     */
    @ApiModelProperty
    private Long relationId;

    /**
     * 排序
     */
    @ApiModelProperty
    private Integer sort;
    /**
     * 是否被删除
     */
    @TableField
    private Boolean isDelete;

    /**
     * 单元下字段配置
     */
    @TableField(exist = false)
    private List<DynamicFormColumn> formColumns;

    /**
     * 子单元
     */
    @TableField(exist = false)
    private List<DynamicFormGroup> children;

    /**
     * The id under the name the form-building code uses: the same column as id, written through id.
     */
    @JsonProperty
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "id", insertStrategy = FieldStrategy.NEVER, updateStrategy = FieldStrategy.NEVER)
    private Long fdId;

    /** 上级分组 (0 = top) */
    private Long parent;

    /** 上级分组 fdId, in a form's group tree */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentFid;

    /** 所属表单 id */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long domainFid;

    /** 分组配置 (JSON text) */
    private String groupCfg;

    /** groupCfg parsed */
    @TableField(exist = false)
    private JSONObject jsonGroupCfg;

    /** 分组下字段 */
    @TableField(exist = false)
    private List<DynamicFormColumn> columns;

    /** 创建人 */
    private String userId;

    /** 排序 */
    private Integer sortNum;

    /** 更新时间 */
    @JsonProperty
    private Date recDate;

	public String getGroupName() {
		return groupName;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getGroupType() {
		return groupType;
	}

	public Long getParentId() {
		return parentId;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public Boolean getIsMust() {
		return isMust;
	}

	public JSONObject getGroupConfig() {
		return groupConfig;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public Long getRelationId() {
		return relationId;
	}

	public Integer getSort() {
		return sort;
	}

	public Boolean getIsDelete() {
		return isDelete;
	}

	public List<DynamicFormColumn> getFormColumns() {
		return formColumns;
	}

	public List<DynamicFormGroup> getChildren() {
		// Returns the stored list itself, so changes made through it change this group's tree. It
		// stays null until something sets it, because the field is not loaded from the table.
		return children;
	}

	/**
	 * Each setter returns this, so calls can be chained, as in new
	 * DynamicFormGroup().setGroupName(name).setSort(1).
	 */
	public DynamicFormGroup setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public DynamicFormGroup setGroupCode(String groupCode) {
		this.groupCode = groupCode;
		return this;
	}

	public DynamicFormGroup setGroupType(String groupType) {
		this.groupType = groupType;
		return this;
	}

	public DynamicFormGroup setParentId(Long parentId) {
		this.parentId = parentId;
		return this;
	}

	public DynamicFormGroup setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
		return this;
	}

	public DynamicFormGroup setIsMust(Boolean isMust) {
		this.isMust = isMust;
		return this;
	}

	public DynamicFormGroup setGroupConfig(JSONObject groupConfig) {
		this.groupConfig = groupConfig;
		return this;
	}

	public DynamicFormGroup setOrgCode(String orgCode) {
		this.orgCode = orgCode;
		return this;
	}

	public DynamicFormGroup setRelationId(Long relationId) {
		this.relationId = relationId;
		return this;
	}

	public DynamicFormGroup setSort(Integer sort) {
		this.sort = sort;
		return this;
	}

	public DynamicFormGroup setIsDelete(Boolean isDelete) {
		this.isDelete = isDelete;
		return this;
	}

	public DynamicFormGroup setFormColumns(List<DynamicFormColumn> formColumns) {
		this.formColumns = formColumns;
		return this;
	}

	public DynamicFormGroup setChildren(List<DynamicFormGroup> children) {
		this.children = children;
		return this;
	}

	/**
	 * Prints only the thirteen fields from groupName to children. Printing children calls toString
	 * on each child in turn, so the text grows with the size of the whole subtree.
	 */
	@Override
	public String toString() {
		return "DynamicFormGroup(groupName=" + this.getGroupName() + ", groupCode=" + this.getGroupCode() + ", groupType=" + this.getGroupType() + ", parentId=" + this.getParentId() + ", creatorId=" + this.getCreatorId() + ", isMust=" + this.getIsMust() + ", groupConfig=" + this.getGroupConfig() + ", orgCode=" + this.getOrgCode() + ", relationId=" + this.getRelationId() + ", sort=" + this.getSort() + ", isDelete=" + this.getIsDelete() + ", formColumns=" + this.getFormColumns() + ", children=" + this.getChildren() + ")";
	}


	/**
	 * JsonIgnore(false) together with JsonProperty keeps fdId in Jackson output through this
	 * getter, so JSON carries the fallback value below and not the raw field. Through the field's
	 * ToStringSerializer it comes out as a string.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore(false)
	@JsonProperty
	public Long getFdId() {
		// If fdId is null and the inherited id is 42, this returns 42. If fdId is 7, it returns 7
		// whatever id holds. Rows read from the table fill fdId from the id column, so for loaded
		// groups the two agree.
		return fdId != null ? fdId : getId();
	}

	/**
	 * Sets the id as well, so a group given an fdId is saved under it.
	 */
	public DynamicFormGroup setFdId(Long fdId) {
		// fdId itself is never inserted or updated (FieldStrategy.NEVER), so the value only
		// reaches the table through the id set on the next line.
		this.fdId = fdId;
		// Passing null here clears the id as well, so a group whose fdId is reset has no id to
		// save or update under.
		setId(fdId);
		return this;
	}

	/**
	 * Marked like getFdId so that Jackson always includes recDate in the object's JSON output.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore(false)
	@JsonProperty
	public Date getRecDate() {
		return recDate;
	}

	public DynamicFormGroup setRecDate(Date recDate) {
		this.recDate = recDate;
		return this;
	}
}
