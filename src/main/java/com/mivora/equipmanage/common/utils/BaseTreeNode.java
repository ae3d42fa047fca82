package com.mivora.equipmanage.common.utils;

import lombok.Data;

import java.util.List;

/**
 * Base of the nodes that TreeNodeUtil assembles into trees: a node is linked to its parent by
 * parentId (null or empty for a root) and receives its children through setChildren.
 */
@Data
public class BaseTreeNode {

    /**
     * 节点id
     */
    private String id;

    /**
     * 父节点id
     */
    private String parentId;

    /**
     * 子节点
     */
    private List<? extends BaseTreeNode> children;
}
