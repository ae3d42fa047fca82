// Stand-in for the platform's MenuFrom: a node of the selection trees (dictionary entries, station/team/member trees) sent to the web client.
package com.mivora.amos.boot.biz.common.utils;


import java.util.List;

/**
 * A tree-select node: key and value both carry the node's code, title (and label) its display name,
 * parentKey the value of the parent node (null for a root), parentField the name of the field that links a
 * node to its parent, children the nested nodes, remark what kind of node it is (e.g. "company").
 */
public class MenuFrom {

    private String key;

    private String value;

    private String title;

    private String label;

    private String parentField;

    private String parentKey;

    private String remark;

    private List<MenuFrom> children;

    public MenuFrom(String key, String parentField, String title, List<MenuFrom> children, String parentKey) {
        this.key = key;
        this.value = key;
        this.parentField = parentField;
        this.title = title;
        this.label = title;
        this.children = children;
        this.parentKey = parentKey;
    }

    public MenuFrom() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getParentField() {
        return parentField;
    }

    public void setParentField(String parentField) {
        this.parentField = parentField;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<MenuFrom> getChildren() {
        return children;
    }

    public void setChildren(List<MenuFrom> children) {
        this.children = children;
    }
}
