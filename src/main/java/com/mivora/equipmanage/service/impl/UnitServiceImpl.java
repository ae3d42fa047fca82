/*
 * Holds lookups over the unit table through the MyBatis-Plus base service. getUnitClassification
 * builds an in-memory map from each parent id to its children. It then walks depth-first from each
 * root, copying the path at every branch, and emits one entry per leaf reached. getFireAgency is a
 * plain filter on the type column.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.service.IUnitService;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 计量单位 服务实现类
 */
@Service
public class UnitServiceImpl extends ServiceImpl<UnitMapper, Unit> implements IUnitService {

    /**
     * 消防机构单位的类型值
     */
    public static final String FIRE_AGENCY_TYPE = "fireAgency";

    /**
     * 单位按上级单位分组，从每个顶级单位（没有上级或上级不存在）向下走到每个叶子单位，
     * 每条路径得到一项：id 为叶子单位的符号，title 为路径上各单位名称以 "-" 连接。
     */
    @Override
    public List<Map<String, Object>> getUnitClassification() {
        // Ordering by id fixes the order of the roots, of each children list and therefore of the
        // output.
        List<Unit> units = this.list(new QueryWrapper<Unit>().orderByAsc("id"));
        Map<Long, Unit> byId = new HashMap<>();
        units.forEach(unit -> byId.put(unit.getId(), unit));
        Map<Long, List<Unit>> children = new LinkedHashMap<>();
        List<Unit> roots = new ArrayList<>();
        for (Unit unit : units) {
            Long parentId = unit.getParentId();
            // A unit is a root if it has no parent, if its parent is not in the table, or if it
            // names itself as parent.
            if (parentId == null || !byId.containsKey(parentId) || parentId.equals(unit.getId())) {
                roots.add(unit);
            } else {
                children.computeIfAbsent(parentId, k -> new ArrayList<>()).add(unit);
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Unit root : roots) {
            List<Unit> path = new ArrayList<>();
            path.add(root);
            // Each root starts its own path. Example: root A with leaf children B and C yields two
            // items, titled "A-B" and "A-C", with ids equal to the symbols of B and C.
            collectPaths(path, children, result);
        }
        return result;
    }

    private void collectPaths(List<Unit> path, Map<Long, List<Unit>> children, List<Map<String, Object>> result) {
        Unit last = path.get(path.size() - 1);
        List<Unit> next = children.get(last.getId());
        // A unit with no children ends the path. A root with no children yields one item whose
        // title is its own name.
        if (next == null || next.isEmpty()) {
            StringBuilder title = new StringBuilder();
            for (Unit unit : path) {
                if (title.length() > 0) {
                    title.append("-");
                }
                title.append(unit.getName());
            }
            Map<String, Object> item = new HashMap<>();
            item.put("id", last.getSymbol());
            item.put("title", title.toString());
            result.add(item);
            return;
        }
        for (Unit child : next) {
            // a unit already on the path would loop forever; such a path ends here
            if (path.stream().anyMatch(unit -> unit.getId().equals(child.getId()))) {
                continue;
            }
            // Each branch gets its own copy of the path, so siblings do not see each other's
            // units.
            List<Unit> branch = new ArrayList<>(path);
            branch.add(child);
            collectPaths(branch, children, result);
        }
    }

    @Override
    public List<Unit> getFireAgency() {
        // Matches the type column exactly against the constant. No ordering is applied.
        return this.list(new QueryWrapper<Unit>().eq("type", FIRE_AGENCY_TYPE));
    }
}
