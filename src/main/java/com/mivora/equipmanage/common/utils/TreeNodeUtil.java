/*
 * Turns flat lists of BaseTreeNode into trees by matching each node's parent id to another node's
 * id and storing the matches through setChildren. The public assemble methods differ in which
 * nodes become roots (empty parent id, a parent id that matches no node, or both) and in how deep
 * they nest. They pass the subtree work to recursive helpers that rescan the whole list at every
 * node. Nodes are changed in place, so building a tree overwrites the children of each node it
 * reaches. FireRiskSourceDto lists are linked by mrid instead, in buildTree, and counted in
 * monitoringCount.
 */
package com.mivora.equipmanage.common.utils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import com.mivora.equipmanage.common.utils.BaseTreeNode;
import java.util.List;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;

/**
 * TreeNodeUtil
 *
 */
public class TreeNodeUtil {
    // 组装树时的层级深度
    static int treeTier =9;
    /**
     * 获取父级
     */
    public static <T extends BaseTreeNode> List<T> getParentList(List<T> list , String id) {
        // Returns every node whose own id equals id, in list order; this is usually one node, or
        // more if ids repeat.
        List<T> parents = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            if (t.getId().equals(id)) {
                parents.add(t);
            }
        }
        return parents;
    }

    /**
     * 获取子级
     */
    public static <T extends BaseTreeNode> List<T> getChildList(List<T> list , List<String> ids) {
        // Covers one level only: nodes whose parent id is in ids, found with List.contains, so a
        // null parent id matches only a null entry in ids.
        List<T> children = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            if (ids.contains(t.getParentId())) {
                children.add(t);
            }
        }
        return children;
    }

    /**
     * 获取子级
     */
    public static <T extends BaseTreeNode> List<T> getChildList(List<T> list , String parentId) {
        List<T> children = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            // equals is called on the node's parent id, so every non-null node must have one; a
            // null parentId argument matches nothing.
            if (t.getParentId().equals(parentId)) {
                children.add(t);
            }
        }
        return children;
    }
    /**
     * 获取子级
     */
    public static <T extends BaseTreeNode> List<T> getChildList(List<T> list , String [] parentIds) {
        List<T> children = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            for (String parentId:parentIds) {
                // There is no break after a match, so a parent id listed twice in parentIds adds
                // the node twice.
                if (t.getParentId().equals(parentId)) {
                    children.add(t);
                }
            }
        }
        return children;
    }

    /**
     * 组装树，根节点parent_id=null 或 ‘’
     */
    public static <T extends BaseTreeNode> List<T> assembleTree(List<T> list) {
        List<T> roots = new ArrayList<T>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            // Roots are the nodes with a null or empty parent id; a node whose parent is missing
            // from the list is reached from no root and is left out.
            if (StringUtils.isNotEmpty(t.getParentId())) {
                continue;
            }
            roots.add(t);
            assembleTree(t, list);
        }
        return roots;
    }

    /**
     * 组装树，根节点parent_id=null 或 ‘’ 或 父节点不存在
     */
    public static <T extends BaseTreeNode> List<T> assembleTreeParentIdMin(List<T> list) {
        List<T> roots = new ArrayList<T>();
        List<T> childs = new ArrayList<T>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            // Same root test as StringUtils.isNotEmpty: a blank " " parent id still counts as a
            // child.
            if (t.getParentId() == null || "".equals(t.getParentId())) {
                roots.add(t);
                assembleTree(t, list);
            }else{
                childs.add(t);
            }
        }
        // A child is promoted when its parent is not in the list.
        for (T child: childs) {
            int num = 0;
            for (T r: list) {
                if (r == null) {
                    continue;
                }
                if (child.getParentId().equals(r.getId())) {
                    num++;
                    break;
                }
            }
            // num is 0 or 1 because of the break. Orphans are added after every empty-parent root,
            // in list order, and their subtrees are built like any root's.
            if(num == 0){
                roots.add(child);
                assembleTree(child, list);
            }
        }
        return roots;
    }

    /**
     * 组装树，根节点parent_id=null 或 ‘’ 或 不存在
     */
    public static <T extends BaseTreeNode> List<T> assembleTreeNew(List<T> list) {
        List<T> roots = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            // One pass in list order: a node is skipped only when its parent id matches some
            // node's id, so empty-parent roots and orphans come back interleaved as they appear.
            if (StringUtils.isNotEmpty(t.getParentId())) {
                int i = 0;
                for (T t2: list) {
                    if (t2 == null) {
                        continue;
                    }
                    if (t2.getId().equals(t.getParentId())) {
                        i++;
                        break;
                    }
                }
                if (i > 0) {
                    continue;
                }
            }
            roots.add(t);
            assembleTree(t, list);
        }
        return roots;
    }

    /**
     * 组装树，全部展示
     */
    public static <T extends BaseTreeNode> List<T> assembleTreeNotFilter(List<T> list) {
        List<T> roots = new ArrayList<>();
        List<T> removeList = new ArrayList<>();
        for (T p: list) {
            if (p == null) {
                continue;
            }
            if (StringUtils.isNotEmpty(p.getParentId())) {
                for (T pa: list) {
                    if (pa == null) {
                        continue;
                    }
                    // Each child found here rebuilds its parent's whole subtree again, replacing
                    // the parent's children each time with an equal result.
                    if (pa.getId().equals(p.getParentId())) {
                        assembleTree(pa, list);
                        removeList.add(p);
                        break;
                    }
                }
            } else {
                roots.add(p);
                assembleTree(p, list);
            }
        }
        // Changes the caller's list: every node whose parent is present is removed, leaving roots,
        // orphans and nulls. Orphans appear in no returned tree.
        for (T r: removeList) {
            list.remove(r);
        }
        return roots;
    }

    /**
     * 组装树，全部展示1
     */
    public static <T extends BaseTreeNode> List<T> assembleTreeNotFilter_1(List<T> list) {
        List<T> roots = new ArrayList<>();
        List<T> tr = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            if (StringUtils.isNotEmpty(t.getParentId())) {
                continue;
            }
            roots.add(t);
            // assembleTree_1 gives the same result as assembleTree(t, list): it sets t's children,
            // then builds the deeper levels with assembleTree.
            assembleTree_1(t, list);
        }
        for (T r: roots) {
            if (r == null) {
                continue;
            }
            tr.add(r);
            assembleTreeSon(r, list);
        }
        // A node whose parent id matches no node in the list is also returned as a root.
        for (T p: list) {
            if (p == null) {
                continue;
            }
            if (StringUtils.isNotEmpty(p.getParentId())) {
                int pd = 0;
                for (T pa: list) {
                    if (pa == null) {
                        continue;
                    }
                    if (pa.getId().equals(p.getParentId())) {
                        pd++;
                        break;
                    }
                }
                // Orphans are added after all empty-parent roots, with full-depth subtrees.
                if (pd == 0) {
                    roots.add(p);
                    assembleTree_1(p, list);
                }
            }
        }
        return roots;
    }

    /**
     * 组装树，用Integer接收treeTierStr
     */
    public static <T extends BaseTreeNode> List<T> assembleTree(List<T> list , Integer treeTierStr) {
        List<T> roots = new ArrayList<>();
        List<T> child = new ArrayList<>();
        int treeTier;
        // treeTier is local to this call. null
        // means 9 levels below each root; otherwise n gives n - 1, e.g. 3 keeps a root and two
        // levels under it.
        if(treeTierStr == null){
            treeTier = 9;
        }else{
            // A treeTierStr of 0 or less gives a negative count that the recursion never brings
            // down to 0, so every level is built.
            treeTier = treeTierStr - 1;
            if(treeTier == 0){
                // treeTierStr 1 returns the caller's list itself, flat, with children untouched.
                return list;
            }
        }
        for (T t: list) {
            if (t == null) {
                continue;
            }
            if (StringUtils.isNotEmpty(t.getParentId())) {
                child.add(t);
                continue;
            }
            roots.add(t);
            assembleTree(t, list,treeTier);
        }
        // Nodes whose parent id matches no node are then added as extra roots, after all
        // empty-parent ones, with the same level limit.
        for (T t: child) {
            int i = 0;
            for (T t2: list) {
                if (t2 == null) {
                    continue;
                }
                if (t.getParentId().equals(t2.getId())) {
                    i++;
                    break;
                }
            }
            if (i == 0) {
                roots.add(t);
                assembleTree(t, list,treeTier);
            }
        }
        return roots;
    }

    /**
     * 组装树，用Integer接收treeTierStr，根节点parent_id=null 或 ‘’ 或 父节点不存在
     */
    public static <T extends BaseTreeNode> List<T> assembleTreeParentIdMin(List<T> list , Integer treeTierStr) {
        List<T> roots = new ArrayList<>();
        int treeTier;
        if(treeTierStr == null){
            treeTier = 9;
        }else{
            // Only the value 1 has an effect here (the early return of the list); the trees below
            // are built to full depth by assembleTree_1.
            treeTier = treeTierStr - 1;
            if(treeTier == 0){
                return list;
            }
        }
        List<T> childs = new ArrayList<>();
        for (T t: list) {
            if (t == null) {
                continue;
            }
            if (t.getParentId() == null || "".equals(t.getParentId())) {
                roots.add(t);
                assembleTree_1(t, list);
            }else{
                childs.add(t);
            }
        }
        for (T child: childs) {
            int num = 0;
            for (T r: list) {
                if (r == null) {
                    continue;
                }
                if (child.getParentId().equals(r.getId())) {
                    num++;
                    break;
                }
            }
            if(num == 0){
                roots.add(child);
                assembleTree_1(child, list);
            }
        }
        return roots;
    }

    /**
     * 根据ID获取树
     */
    public static <T extends BaseTreeNode> T assembleTreeById(String id,List<T> list) {
        // The first node with this id wins; its subtree is built in place, and null is returned
        // when no node matches.
        T node = null;
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (child.getId().equals(id)) {
                node = child;
                break;
            }
        }
        if (node != null) {
            assembleTree(node, list);
        }
        return node;
    }

    static <T extends BaseTreeNode> void assembleTree(T t,  List<T> list) {
        // Each call replaces t's children with a new list of every node whose parent id equals t's
        // id, in list order, then recurses; t's id must not be null.
        List<T> children = new ArrayList<>();
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (t.getId().equals(child.getParentId())) {
                children.add(child);
            }
        }
        t.setChildren(children);
        for (T child: children) {
            if (child == null) {
                continue;
            }
            assembleTree(child, list);
        }
    }


    /**
     * 组装树 --Ts
     */

    public static <T extends BaseTreeNode> List<T> assembleTreeTs(List<T> list) {
        List<T> roots = new ArrayList<T>();
        for (T t: list) {
            // The outer loop does not skip nulls, so the list must hold none. A node is a root
            // when no node's id equals its parent id, which covers null parent ids and empty ones
            // unless some id is empty; a node that is its own parent is not a root.
            int f = 0;
            for (T t2: list) {
                if (t2 == null) {
                    continue;
                }
                if (t2.getId().equals(t.getParentId())) {
                    f++;
                    break;
                }
            }
            if (f != 0) {
                continue;
            }
            roots.add(t);
        }
        // All roots are picked before any children are set; assembleTree2 builds the same links as
        // assembleTree.
        for (T t: roots) {
            assembleTree2(t, list);
        }
        return roots;
    }

    static <T extends BaseTreeNode> void assembleTree2(T t,  List<T> list) {
        List<T> children = new ArrayList<>();
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (t.getId().equals(child.getParentId())) {
                children.add(child);
            }
        }
        t.setChildren(children);
        for (T child: children) {
            if (child == null) {
                continue;
            }
            assembleTree2(child, list);
        }
    }

    static <T extends BaseTreeNode> void assembleTreeSon(T t,  List<T> list) {
        // Follows the same parent-child links as assembleTree but never calls setChildren.
        List<T> children = new ArrayList<>();
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (t.getId().equals(child.getParentId())) {
                children.add(child);
            }
        }
        for (T child: children) {
            if (child == null) {
                continue;
            }
            assembleTreeSon(child, list);
        }
    }

    static <T extends BaseTreeNode> void assembleTree_1(T t,  List<T> list) {
        List<T> children = new ArrayList<T>();
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (t.getId().equals(child.getParentId())) {
                children.add(child);
            }
        }
        t.setChildren(children);
        for (T child: children) {
            if (child == null) {
                continue;
            }
            assembleTree(child, list);
        }
    }

    static <T extends BaseTreeNode> void assembleTree(T t,  List<T> list,Integer treeTierStr) {
        // treeTierStr counts the levels still to fill; at 0 the node's children are left as they
        // were, not cleared. E.g. starting at 2, the root and its children get children lists and
        // the grandchildren are untouched.
        if(treeTierStr == 0){
            return;
        }
        List<T> children = new ArrayList<>();
        for (T child: list) {
            if (child == null) {
                continue;
            }
            if (t.getId().equals(child.getParentId())) {
                children.add(child);
            }
        }
        t.setChildren(children);
        for (T child: children) {
            if (child == null) {
                continue;
            }
            assembleTree(child, list,treeTierStr - 1);
        }
    }

    /**
     * 树id变成字符串
     */
    public static <T extends BaseTreeNode> String idToString(List<T> list) {
        return idToString(list,",");
    }

    public static <T extends BaseTreeNode> String idToString(List<T> list ,String c) {
        // An empty list gives null, and a list of only nulls gives "". While str is still empty
        // the next id is taken without a separator, so ids "" and "a" give "a".
        if (!list.isEmpty()) {
            String str= "";
            for (T i: list) {
                if (i == null) {
                    continue;
                }
                if (str.isEmpty()){
                    str = i.getId();
                    continue;
                }
                str += c + i.getId();
            }
            return str;
        }
        return null;
    }

    /**
     * 维护内容挂到所属维护对象下: every data row that names its object (type_id) joins the list as
     * a node whose parent is that object; rows without an object are left out.
     */
    public static void appendData(List<MaintenanceResourceDto> trees, List<MaintenanceResourceData> data) {
        if (trees == null || data == null) {
            return;
        }
        for (MaintenanceResourceData item : data) {
            if (item == null || item.getType_id() == null) {
                continue;
            }
            MaintenanceResourceDto node = new MaintenanceResourceDto();
            node.setId(item.getId());
            // The name falls back to the fire facility name when empty. The parent id and pid both
            // hold type_id as text, so the assemble methods above would nest the node under the
            // object whose id equals that text.
            node.setName(StringUtils.isNotEmpty(item.getName()) ? item.getName() : item.getFireFacilityName());
            node.setCode(item.getFireFacilityCode());
            node.setParentId(String.valueOf(item.getType_id()));
            node.setPid(node.getParentId());
            trees.add(node);
        }
    }

    /**
     * 统计树节点数量: the nodes of the list and, below each, all of its children.
     */
    public static Integer treeCountNode(List<? extends BaseTreeNode> nodes) {
        if (nodes == null) {
            return 0;
        }
        int count = 0;
        for (BaseTreeNode node : nodes) {
            if (node == null) {
                continue;
            }
            // Each node counts itself plus its whole subtree, and a null children list counts 0.
            // E.g. a root with two children, one of which has a child, gives 4.
            count += 1 + treeCountNode(node.getChildren());
        }
        return count;
    }

    /**
     * Whether two codes or ids are the same, compared as text; null matches nothing.
     */
    public static boolean checkCodeEq(Object code, Object other) {
        if (code == null || other == null) {
            return false;
        }
        // E.g. 5 and "5" match.
        return String.valueOf(code).equals(String.valueOf(other));
    }
    /**
     * Risk sources: sets on every node the number of risk points (nodes that are not regions) in
     * its subtree, itself included. Nodes are linked by parentMrid -> mrid.
     */
    public static void monitoringCount(List<FireRiskSourceDto> list) {
        if (list == null) {
            return;
        }
        java.util.Map<String, List<FireRiskSourceDto>> byParent = new java.util.HashMap<>();
        for (FireRiskSourceDto dto : list) {
            // Keyed by String.valueOf, so a null parentMrid becomes the key "null" and such nodes
            // are listed as children of any node whose mrid is "null".
            byParent.computeIfAbsent(String.valueOf(dto.getParentMrid()), k -> new ArrayList<>()).add(dto);
        }
        for (FireRiskSourceDto dto : list) {
            // Each node gets its own seen set and walks its whole subtree again.
            dto.setMonitoringCount(countPoints(dto, byParent, new java.util.HashSet<>()));
        }
    }

    private static int countPoints(FireRiskSourceDto node, java.util.Map<String, List<FireRiskSourceDto>> byParent, java.util.Set<String> seen) {
        // seen stops a parent cycle or a repeated mrid from being counted twice; a node without an
        // mrid counts only itself.
        if (node.getMrid() != null && !seen.add(node.getMrid())) {
            return 0;
        }
        boolean region = "1".equals(node.getIsRegion()) || "true".equalsIgnoreCase(node.getIsRegion());
        // Regions add nothing themselves but pass on their children's counts. E.g. region R holds
        // points P and Q, and point S is under P: R gets 3, P gets 2, and S and Q get 1 each.
        int count = region ? 0 : 1;
        if (node.getMrid() != null) {
            for (FireRiskSourceDto child : byParent.getOrDefault(node.getMrid(), new ArrayList<>())) {
                count += countPoints(child, byParent, seen);
            }
        }
        return count;
    }

    /**
     * Risk sources: nests the flat list by parentMrid -> mrid. Roots are the nodes whose parent is
     * the given root marker (e.g. -1), "Root", empty, or not in the list.
     */
    public static List<FireRiskSourceDto> buildTree(List<FireRiskSourceDto> list, Object rootParent) {
        List<FireRiskSourceDto> roots = new ArrayList<>();
        if (list == null) {
            return roots;
        }
        java.util.Map<String, FireRiskSourceDto> byMrid = new java.util.LinkedHashMap<>();
        for (FireRiskSourceDto dto : list) {
            // Every node's children are reset first, so a second call does not duplicate them.
            dto.setChildren(new ArrayList<>());
            if (dto.getMrid() != null) {
                // When an mrid repeats, the last node wins, and all children with that parent go
                // under it.
                byMrid.put(dto.getMrid(), dto);
            }
        }
        for (FireRiskSourceDto dto : list) {
            String parent = dto.getParentMrid();
            FireRiskSourceDto parentNode = parent == null ? null : byMrid.get(parent);
            // A node is a root when its parent is blank, "Root", equal as text to rootParent,
            // missing from the list, or the node itself. Otherwise it is appended to its parent's
            // children in list order. Nodes in a parent cycle of two or more are attached to each
            // other and reached from no root.
            if (StringUtils.isBlank(parent) || "Root".equals(parent) || checkCodeEq(parent, rootParent)
                    || parentNode == null || parentNode == dto) {
                roots.add(dto);
            } else {
                parentNode.getChildren().add(dto);
            }
        }
        return roots;
    }
}
