/*
 * Holds one row of t_maintenance_resource: a code, a name, an integer type and a parent id, so a
 * resource can point to a parent row. None of its fields carry @TableField, so their columns
 * follow MyBatis-Plus's default field mapping. Its setters return void, so they cannot be chained.
 * equals, hashCode and toString use only these four fields and ignore whatever BaseEntity holds.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import java.util.Objects;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@ApiModel
@TableName("t_maintenance_resource")
public class MaintenanceResource extends BaseEntity {

	/**
	 * A fixed explicit value. Serialized forms stay compatible only while it is left unchanged.
	 */
	private static final long serialVersionUID=-1061915944847723285L;


	/**
	 * 资源code
	 */
	private String code;

	/**
	 * 资源名称
	 */
	private String name;

	/**
	 * 资源类型
	 */
	private Integer type;

	/**
	 *  父节点id
	 */
	private Long parentId;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Integer getType() {
        return this.type;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MaintenanceResource)) {
            return false;
        }
        MaintenanceResource other = (MaintenanceResource) o;
        // Lets a subclass that overrides canEqual decline equality, keeping a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        // Two resources with the same type, parent, code and name are equal even if their
        // inherited ids differ. Null fields match only null.
        return Objects.equals(getType(), other.getType())
                && Objects.equals(getParentId(), other.getParentId())
                && Objects.equals(getCode(), other.getCode())
                && Objects.equals(getName(), other.getName());
    }

    protected boolean canEqual(Object other) {
        return other instanceof MaintenanceResource;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so resources that are equal always hash
        // alike.
        return Objects.hash(getType(), getParentId(), getCode(), getName());
    }

    @Override
    public String toString() {
        return "MaintenanceResource(code=" + getCode()
                + ", name=" + getName()
                + ", type=" + getType()
                + ", parentId=" + getParentId() + ")";
    }

    public MaintenanceResource() {
    }
}
