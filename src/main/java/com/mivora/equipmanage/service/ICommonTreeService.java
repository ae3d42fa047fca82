package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.CommonTree;
import com.mivora.equipmanage.common.enums.TreeTypeEum;

import java.util.List;

/**
 * Common trees (for example the fire-station tree).
 */
public interface ICommonTreeService extends IService<CommonTree> {

    /**
     * Nodes whose special field contains the given text.
     */
    List<CommonTree> listSpecial(String special);

    /**
     * All nodes of one tree type, in their sort order.
     */
    default List<CommonTree> getTree(TreeTypeEum treeType) {
        return list(new QueryWrapper<CommonTree>().eq("tree_type", treeType.getCode()).orderByAsc("sort").orderByAsc("id"));
    }
}
