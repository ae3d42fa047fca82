/*
 * Reads dictionary rows through the MyBatis-Plus base service. It either returns them flat,
 * matched by item code, or links them in memory into a parent/child tree keyed by row id.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.mapper.SystemDicMapper;
import com.mivora.equipmanage.service.ISystemDicService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统字典 服务实现类
 */
@Service
public class SystemDicServiceImpl extends ServiceImpl<SystemDicMapper, SystemDic> implements ISystemDicService {

    /**
     * 取出该类型（type 为空时取全部）的字典项，按上级 id 组成树：上级不在结果中的项作为顶级项。
     */
    @Override
    public List<SystemDic> listDic(String type) {
        QueryWrapper<SystemDic> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotEmpty(type)) {
            wrapper.eq("type", type);
        }
        // Ordering by id fixes the order of the roots and of each children list, because children
        // are appended in row order.
        wrapper.orderByAsc("id");
        List<SystemDic> all = this.list(wrapper);
        Map<Long, SystemDic> byId = new HashMap<>();
        all.forEach(dic -> {
            // Each row gets a fresh children list before any linking, so every list holds only
            // links made in this call.
            dic.setChildren(new ArrayList<>());
            byId.put(dic.getId(), dic);
        });
        List<SystemDic> roots = new ArrayList<>();
        for (SystemDic dic : all) {
            // A null parent id, or one pointing at a row outside the result (for example, one
            // filtered out by type), makes the row a root.
            SystemDic parent = dic.getParentId() == null ? null : byId.get(dic.getParentId());
            // A row that names itself as parent is also kept as a root instead of becoming its own
            // child.
            if (parent == null || parent == dic) {
                roots.add(dic);
            } else {
                parent.getChildren().add(dic);
            }
        }
        return roots;
    }

    @Override
    public List<SystemDic> selectByItemCode(String itemCode) {
        // Same ordering as listDic, but the result is flat and has no children links.
        return this.list(new QueryWrapper<SystemDic>().eq("item_code", itemCode).orderByAsc("id"));
    }
}
