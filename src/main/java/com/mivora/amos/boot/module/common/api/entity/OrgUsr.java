/*
 * Maps a row of the org_usr table through MyBatis-Plus and carries three views of one entry. The
 * first view is the stored columns. The second is a block of non-column company and person fields.
 * The third is read-only person accessors that return stored columns under other names. The
 * accessors read the stored fields directly, so they follow any later change to those fields and
 * hold no state of their own.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

/**
 * Setters return this so calls can be chained. Lombok's equality covers every field declared here,
 * including the non-column ones, but not the fields of BaseEntity.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
@TableName("org_usr")
public class OrgUsr extends BaseEntity<OrgUsr> {

    private static final long serialVersionUID = 1L;

    /**
     * Also read back by getUserName, so a person record keeps its name in this column.
     */
    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    /**
     * Read back by getUserId.
     */
    @ApiModelProperty
    private String amosOrgId;

    /**
     * Read back by getAccount.
     */
    @ApiModelProperty
    private String amosOrgCode;

    @ApiModelProperty
    private String bizOrgType;

    @ApiModelProperty
    private String buildName;

    @ApiModelProperty
    private String buildId;

    /**
     * Held as a string rather than a number and returned unchanged by getCompanyId.
     */
    @ApiModelProperty
    private String parentId;

    @ApiModelProperty
    private String orgExpandAttr1;

    @ApiModelProperty
    private String orgExpandAttr2;

    @ApiModelProperty
    private String orgExpandAttr3;

    @ApiModelProperty
    private String orgExpandAttr4;

    private String orgExpandAttr5;

    private String orgExpandAttr6;

    private String orgExpandAttr7;

    private String orgExpandAttr8;

    @ApiModelProperty
    private String pczCode;

    @ApiModelProperty
    private String pczName;

    /**
     * Read back by getEmployeeNo.
     */
    @ApiModelProperty
    private String code;

    /**
     * Not a column; it stays null unless a query or caller sets it.
     */
    @ApiModelProperty
    @TableField(exist = false)
    private Long total;

    @ApiModelProperty
    @TableField(exist = false)
    private String managementType;

    /** 职务 (the duty of a person record; used by the failure repair workflow; not a column of its own) */
    @ApiModelProperty
    @TableField(exist = false)
    private String duty;

    // ---- company view (equipment-management company tree); no columns of org_usr, filled by the
    // company queries through their column aliases ----
    @TableField(exist = false)
    private Long id;
    @TableField(exist = false)
    private String companyName;
    @TableField(exist = false)
    private String parentCompanyCode;
    @TableField(exist = false)
    private String paramKey;
    @TableField(exist = false)
    private String paramValue;
    @TableField(exist = false)
    private String fullName;
    @TableField(exist = false)
    private String loginName;
    @TableField(exist = false)
    private String phone;
    @TableField(exist = false)
    private String nickname;
    /**
     * Held as Integer rather than int, so it stays null when a query supplies no value instead of
     * defaulting to zero; the same holds for level.
     */
    @TableField(exist = false)
    private Integer frozen;
    @TableField(exist = false)
    private String email;
    @TableField(exist = false)
    private Integer level;
    @TableField(exist = false)
    private String path;
    @TableField(exist = false)
    private String departmentID;
    @TableField(exist = false)
    private String post;
    @TableField(exist = false)
    private String department;
    @TableField(exist = false)
    private String attribute;
    @TableField(exist = false)
    private String idCard;
    @TableField(exist = false)
    private String certificateNumber;
    @TableField(exist = false)
    private String companyProperty;
    @TableField(exist = false)
    private String siteName;
    @TableField(exist = false)
    private String responsiblePerson;
    @TableField(exist = false)
    private String responsiblePersonTel;
    @TableField(exist = false)
    private String responsiblePersonCertNumber;
    @TableField(exist = false)
    private String securityName;
    @TableField(exist = false)
    private String securityPersonTel;
    @TableField(exist = false)
    private String securityPersonCertNumber;
    @TableField(exist = false)
    private String fireName;
    @TableField(exist = false)
    private String firePersonTel;
    @TableField(exist = false)
    private String firePersonCertNumber;

    // ---- person view (search index of org users); derived from the columns above, not columns themselves ----

    /** Platform user id of a person record (amosOrgId). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getUserId() {
        // Returns the field itself with no conversion. Both JSON annotations keep this getter out
        // of Jackson and fastjson output, so the value is not written a second time under another
        // name.
        return amosOrgId;
    }

    /** Id of the organisation the record sits below (parentId). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getCompanyId() {
        // Returns null when no parent is set. There is no userId-style field behind it, so Lombok
        // adds no setter and the value changes only through setParentId.
        return parentId;
    }

    /** Name of a person record (bizOrgName). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getUserName() {
        // Changes only through setBizOrgName, since no field or setter exists under this name.
        return bizOrgName;
    }

    /** Platform account of a person record (amosOrgCode). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getAccount() {
        // Changes only through setAmosOrgCode; it is hidden from both JSON libraries like the
        // other view accessors.
        return amosOrgCode;
    }

    /** Employee number of a person record (code). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getEmployeeNo() {
        // Changes only through setCode, because Lombok generates no setter for a getter without a
        // matching field.
        return code;
    }
}
