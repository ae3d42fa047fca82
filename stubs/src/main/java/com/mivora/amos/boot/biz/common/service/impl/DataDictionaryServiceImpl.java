// Stand-in for the platform's DataDictionaryServiceImpl: reads the shared data dictionary (t_data_dictionary) and builds selection trees from it.
package com.mivora.amos.boot.biz.common.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.boot.biz.common.dao.mapper.DataDictionaryMapper;
import com.mivora.amos.boot.biz.common.entity.DataDictionary;
import com.mivora.amos.boot.biz.common.service.IDataDictionaryService;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class DataDictionaryServiceImpl extends ServiceImpl<DataDictionaryMapper, DataDictionary>
        implements IDataDictionaryService {

    /**
     * The live (not deleted) entries whose type is the given code, as a tree: each entry becomes a MenuFrom
     * whose key and value are the entry's code and whose title is its name; an entry whose parent is another
     * entry of the same dictionary becomes that entry's child, the others are roots. Nodes are in sortNum
     * order; a node without children has children null. An unknown code gives an empty list.
     */
    @Override
    public List<MenuFrom> byParentCode(String type) {
        List<DataDictionary> entries = list(new LambdaQueryWrapper<DataDictionary>()
                .eq(DataDictionary::getType, type)
                .and(w -> w.eq(DataDictionary::getIsDelete, false).or().isNull(DataDictionary::getIsDelete))
                .orderByAsc(DataDictionary::getSortNum)
                .orderByAsc(DataDictionary::getSequenceNbr));
        Map<Long, MenuFrom> nodes = new HashMap<>();
        for (DataDictionary entry : entries) {
            nodes.put(entry.getSequenceNbr(), new MenuFrom(entry.getCode(), "parent", entry.getName(), null, null));
        }
        List<MenuFrom> roots = new ArrayList<>();
        for (DataDictionary entry : entries) {
            MenuFrom node = nodes.get(entry.getSequenceNbr());
            MenuFrom parent = entry.getParent() == null ? null : nodes.get(entry.getParent());
            if (parent == null || parent == node) {
                roots.add(node);
                continue;
            }
            node.setParentKey(parent.getKey());
            if (parent.getChildren() == null) {
                parent.setChildren(new ArrayList<>());
            }
            parent.getChildren().add(node);
        }
        return roots;
    }
}
