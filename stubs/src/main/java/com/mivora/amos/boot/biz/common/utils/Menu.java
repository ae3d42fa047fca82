// Stand-in for the platform's Menu: a node of the organisation/type trees (teams, water sources, linkage units) sent to the web client.
package com.mivora.amos.boot.biz.common.utils;


import java.util.List;

/** A tree node: id and name of the item, the id of its parent (null for a root) and its children. */
public class Menu {

    private Long id;

    private String name;

    private Long parentId;

    private List<Menu> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public List<Menu> getChildren() {
        return children;
    }

    public void setChildren(List<Menu> children) {
        this.children = children;
    }
}
