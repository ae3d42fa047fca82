/*
 * Holds one node of an organization menu tree: key and value identify the node, parentId points to
 * its parent, and children holds nested nodes of the same type. Lombok adds the other accessors
 * and chained setters.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import java.util.List;

@Data
@Accessors(chain = true)
@ApiModel
public class OrgMenuDto {

    private Long key;
    private Long value;
    private String title;
    private String name;
    private Long parentId;
    private Boolean leaf;
    public Boolean getLeaf() {
        return leaf;
    }
    /**
     * No constructor fills this field, so it is set apart from leaf.
     */
    private Boolean isLeaf;
    public Boolean getIsLeaf() {
        return isLeaf;
    }
    public Long getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * This is the only constructor that fills bizOrgType, and the primitive leaf argument is
     * boxed, so leaf is never null here.
     */
    public OrgMenuDto(Long key, String title, Long value, String name, boolean leaf,String bizOrgType) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.name = name;
        this.leaf = leaf;
        this.bizOrgType = bizOrgType;
    }

    public OrgMenuDto(Long key, String title, Long value, String name, boolean leaf) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.name = name;
        this.leaf = leaf;
    }

    /**
     * Leaves leaf, parentId and children null.
     */
    public OrgMenuDto(Long key, String title, Long value, String name) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.name = name;
    }
    public OrgMenuDto(){

    }

    /**
     * Builds a node with its subtree, leaving value and leaf null.
     */
    public OrgMenuDto(Long key, Long parentId, String title, String name,List<OrgMenuDto> children) {
        this.key = key;
        this.parentId = parentId;
        this.title = title;
        this.name = name;
        this.children = children;
    }
    /**
     * 所有子类
     */
    private List<OrgMenuDto> children;

    private String bizOrgType;

    private String bizOrgCode;

    /**
     * 机构人员总数
     */
    private Long total;


}
