/*
 * Models one node of a unit/area tree: identifying fields, the owning business organization, a
 * parentId link upward and a children list of the same type downward. equals, hashCode and
 * toString all walk into children, so comparing, hashing or printing a node visits its whole
 * subtree. The structure must therefore contain no cycles, or these calls recurse until the stack
 * overflows. The hasChildren, label and tier fields take no part in equals, hashCode or toString.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import java.util.Objects;
import lombok.Data;

@Data
public class UnitAreaTreeVo {

    private Long id;

    private String name;

    @ApiModelProperty
    private String code;

    private String type;

    private String bizOrgCode;

    private String bizOrgName;

    private Long parentId;

    /**
     * Holds nested nodes directly. Nothing checks parentId against the enclosing node, so whoever
     * builds the tree must keep the two links consistent.
     */
    private List<UnitAreaTreeVo> children;

    /** Whether the node has child areas. */
    private Boolean hasChildren;

    /** Display name, tier and order of the area. */
    private String label;

    private Integer tier;
    
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getCode() {
		return code;
	}
	public String getType() {
		return type;
	}
	public String getBizOrgCode() {
		return bizOrgCode;
	}
	public String getBizOrgName() {
		return bizOrgName;
	}
	public Long getParentId() {
		return parentId;
	}
	public List<UnitAreaTreeVo> getChildren() {
		return children;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setBizOrgCode(String bizOrgCode) {
		this.bizOrgCode = bizOrgCode;
	}
	public void setBizOrgName(String bizOrgName) {
		this.bizOrgName = bizOrgName;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public void setChildren(List<UnitAreaTreeVo> children) {
		this.children = children;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UnitAreaTreeVo)) {
			return false;
		}
		UnitAreaTreeVo other = (UnitAreaTreeVo) o;
		if (!other.canEqual(this)) {
			return false;
		}
		return Objects.equals(getId(), other.getId())
				&& Objects.equals(getName(), other.getName())
				&& Objects.equals(getCode(), other.getCode())
				&& Objects.equals(getType(), other.getType())
				&& Objects.equals(getBizOrgCode(), other.getBizOrgCode())
				&& Objects.equals(getBizOrgName(), other.getBizOrgName())
				&& Objects.equals(getParentId(), other.getParentId())
				&& Objects.equals(getChildren(), other.getChildren());
	}
	protected boolean canEqual(Object o) {
		return o instanceof UnitAreaTreeVo;
	}
	@Override
	public int hashCode() {
		final int prime = 59;
		int result = 1;
		result = result * prime + (getId() == null ? 43 : getId().hashCode());
		result = result * prime + (getName() == null ? 43 : getName().hashCode());
		result = result * prime + (getCode() == null ? 43 : getCode().hashCode());
		result = result * prime + (getType() == null ? 43 : getType().hashCode());
		result = result * prime + (getBizOrgCode() == null ? 43 : getBizOrgCode().hashCode());
		result = result * prime + (getBizOrgName() == null ? 43 : getBizOrgName().hashCode());
		result = result * prime + (getParentId() == null ? 43 : getParentId().hashCode());
		result = result * prime + (getChildren() == null ? 43 : getChildren().hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "UnitAreaTreeVo(id=" + getId() + ", name=" + getName() + ", code=" + getCode() + ", type=" + getType()
				+ ", bizOrgCode=" + getBizOrgCode() + ", bizOrgName=" + getBizOrgName() + ", parentId=" + getParentId()
				+ ", children=" + getChildren() + ")";
	}
	/**
	 * Only a no-argument constructor exists, so nodes start empty and are filled through setters.
	 */
	public UnitAreaTreeVo() {
		super();
	}

}
