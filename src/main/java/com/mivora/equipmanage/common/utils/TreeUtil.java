/*
 * Flattens a forest into a list of every node below the given ones, leaving out the given nodes
 * themselves.
 */
package com.mivora.equipmanage.common.utils;

import java.util.ArrayList;

import java.util.Collection;
import java.util.List;
import org.typroject.tyboot.core.foundation.utils.TreeNode;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

/**
 * 通用树模块工具类
 *
 */
public class TreeUtil {

    /**
     * 将树形结构数据转换为列表形式
     * @param treeNodes 树节点集合
     * @param <T> 树节点类型
     * @return 树节点集合转换为列表
     */
    public static <T extends TreeNode> List<T> getAllChildren(Collection<T> treeNodes){
        if (ValidationUtil.isEmpty(treeNodes)) {
            return new ArrayList<>();
        } else {
            List<T> allChildren = new ArrayList<>();
            treeNodes.forEach(treeNode -> {
                List<T> children = treeNode.getChildren();
                // Direct children come first, then their descendants, e.g. R with A and B, with A
                // holding A1, gives [A, B, A1]; a null children list makes addAll throw
                // NullPointerException.
                allChildren.addAll(children);
                List<T> allChildren2 = getAllChildren(children);
                allChildren.addAll(allChildren2);
            });
            return allChildren;
        }
    }
}
