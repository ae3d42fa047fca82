/*
 * Builds one navigation tree that merges fire-station nodes with equipment categories. Both
 * sources are mapped to CommonTreeVo, and categories without a parent are re-parented to the first
 * station node. findChildren then links the combined flat list into nested children, starting from
 * parent id 0.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.entity.CommonTree;
import com.mivora.equipmanage.common.vo.CommonTreeVo;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.service.ICommonTreeService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IFireResourceService;
import java.util.List;
import org.apache.commons.collections4.ListUtils;
import java.util.Objects;
import java.util.Optional;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.common.enums.TreeTypeEum;

@Service
public class FireResourceServiceImpl implements IFireResourceService {

    @Autowired
    ICommonTreeService iCommonTreeService;

    @Autowired
    IEquipmentCategoryService iEquipmentCategoryService;

    @Override
    public List<CommonTreeVo> getFireResourceTree() {
        // 查询队站树
        List<CommonTree> fireTeamList = iCommonTreeService.getTree(TreeTypeEum.FIRESTATION);
        List<EquipmentCategory> categoryList = iEquipmentCategoryService.list();
        // 装备分类挂到队站树的第一个节点下
        Optional<CommonTree> rootOptional = fireTeamList.stream().findFirst();
        // An empty station tree throws, because the categories need a root node to attach to.
        if (!rootOptional.isPresent()) {
            throw new RuntimeException("队站树为空");
        }
        CommonTree root = rootOptional.get();
        List<CommonTreeVo> categoryTreeList = changeRootParentId(categoryList, root);
        List<CommonTreeVo> fireTeamTreeList = fireTeamList.stream().map(t -> {
            CommonTreeVo vo = new CommonTreeVo();
            vo.setLabel(t.getName());
            vo.setTreeId(t.getId());
            vo.setTreeCode(t.getCode());
            vo.setParentId(t.getParentId());
            return vo;
        }).collect(Collectors.toList());
        // union returns a new list with the stations first, then the categories, so under a shared
        // parent the stations come before the categories.
        List<CommonTreeVo> allTreeList = ListUtils.union(fireTeamTreeList, categoryTreeList);
        // Only nodes whose parentId equals 0 become top level. A node whose parent id matches no
        // node in the list never appears in the result.
        return findChildren(0L, allTreeList);

    }

    /**
     * Each call scans the whole list, and it recurses for every match, so cost grows roughly with
     * the square of the node count. Leaves get null children rather than an empty list.
     */
    List<CommonTreeVo> findChildren(Long parentId, List<CommonTreeVo> trees) {
        List<CommonTreeVo> childList = new ArrayList<>();
        List<CommonTreeVo> tmp;
        for (CommonTreeVo tree : trees) {
            // Objects.equals compares the Long values, so a null parentId never matches 0L.
            if (Objects.equals(tree.getParentId(), parentId)) {
                childList.add(tree);
                tmp = findChildren(tree.getTreeId(), trees);
                tree.setChildren(!tmp.isEmpty() ?tmp:null);
            }
        }
        return childList;
    }

    List<CommonTreeVo> changeRootParentId(List<EquipmentCategory> list, CommonTree commonTree) {
        // 顶级分类的父节点改为树的根节点
        return list.stream().map(y -> {
            CommonTreeVo vo = new CommonTreeVo();
            vo.setLabel(y.getName());
            vo.setTreeId(y.getId());
            vo.setTreeCode(y.getCode());
            // Example: with root id 5, a category whose parent is null or 0 gets parent 5, while
            // one with parent 12 keeps 12.
            vo.setParentId(y.getParentId() == null || y.getParentId() == 0L ? commonTree.getId() : y.getParentId());
            return vo;
        }).collect(Collectors.toList());

    }

}
