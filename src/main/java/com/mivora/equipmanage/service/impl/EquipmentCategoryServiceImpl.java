/*
 * Manages equipment categories through MyBatis-Plus: it saves them after checks, builds category
 * trees from flat lists, and counts Equipment rows per category. A category counts as a car
 * category when its code starts with the configured prefix, and as a facility when its code starts
 * with "3". The equipment tree and the car tree are cached in Redis as JSON under two fixed keys,
 * and saveEquipmentCategory deletes both keys. Tree builders such as buildByRecursive,
 * getChildrenList and typeTree set children on the entity objects they are given.
 * selectAllSubcategories walks descendants level by level with one query per visited category, and
 * the counting methods reuse it.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.EquipTypeAmountVO;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.vo.EquipmentCategoryCountVO;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentCategoryTypeTreeVO;
import com.mivora.equipmanage.service.IIndustryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.common.vo.IndustryVo;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Industry;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.service.IEquipmentCategoryService;

@Service
public class EquipmentCategoryServiceImpl extends ServiceImpl<EquipmentCategoryMapper, EquipmentCategory> implements IEquipmentCategoryService {
    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    private IStockBillDetailService stockBillDetailService;

    /**
     * Code prefix that marks car categories; it defaults to "2". isCarCategory treats a null value
     * as matching nothing.
     */
    @org.springframework.beans.factory.annotation.Value("${equipment.category.left-type-code:2}")
    String equipmentCategoryLeftTypeCode;
    @Autowired
    IIndustryService iIndustryService;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * Redis key for the cached equipment tree (non-car categories). saveEquipmentCategory deletes
     * it so the next read rebuilds it.
     */
    private static final String equipmentTreeListZB = "equipmentTreeListZB";

    /**
     * Redis key for the cached car tree. It is cleared together with the equipment key on every
     * save.
     */
    private static final String equipmentTreeListCL = "equipmentTreeListCL";

    /**
     * Validates the category, derives parentId, level and, when absent, industryCode, then inserts
     * or updates it and invalidates both cached trees. A blank name or code, a duplicate code or
     * an unknown parent throws BadRequest before anything is written.
     */
    public EquipmentCategory saveEquipmentCategory(EquipmentCategory equipmentCategory) {
        if (equipmentCategory == null || equipmentCategory.getName() == null || equipmentCategory.getName().trim().isEmpty()) {
            throw new BadRequest("分类名称不能为空");
        }
        if (equipmentCategory.getCode() == null || equipmentCategory.getCode().trim().isEmpty()) {
            throw new BadRequest("分类编码不能为空");
        }
        // The id exclusion applies only when id is set, so an update may keep its own code. For
        // example, re-saving id 5 with code "201" fails only if another row already has "201". On
        // insert, any row with the same code counts.
        long same = this.count(new QueryWrapper<EquipmentCategory>().eq("code", equipmentCategory.getCode())
                .ne(equipmentCategory.getId() != null, "id", equipmentCategory.getId()));
        if (same > 0) {
            throw new BadRequest("分类编码已存在：" + equipmentCategory.getCode());
        }
        Long parentId = equipmentCategory.getParentId();
        // A null or 0 parent is normalised to 0 so root rows all store the same parent value.
        if (parentId == null || parentId == 0L) {
            equipmentCategory.setParentId(0L);
            equipmentCategory.setLevel("1");
        } else {
            EquipmentCategory parent = equipmentCategoryMapper.selectById(parentId);
            if (parent == null) {
                throw new BadRequest("上级分类不存在：" + parentId);
            }
            // Level is stored as text and is the parent's level plus one. A parent at "2" gives
            // "3", and a parent with no level is treated as 1, giving "2". A non-numeric parent
            // level makes parseInt throw NumberFormatException.
            int level = parent.getLevel() == null ? 1 : Integer.parseInt(parent.getLevel());
            equipmentCategory.setLevel(String.valueOf(level + 1));
            // The industry code is inherited from the parent only when the caller gave none.
            if (equipmentCategory.getIndustryCode() == null) {
                equipmentCategory.setIndustryCode(parent.getIndustryCode());
            }
        }
        this.saveOrUpdate(equipmentCategory);
        // Both trees are cached without expiry here, so without this delete the two cached tree
        // methods would keep returning the old tree.
        redisUtils.del(equipmentTreeListZB, equipmentTreeListCL);
        return equipmentCategory;
    }

    /**
     * An empty or null type means no type filter. Ordering by code keeps siblings in code order in
     * the built tree.
     */
    public List<EquipmentCategory> tree(String type) {
        QueryWrapper<EquipmentCategory> wrapper = new QueryWrapper<EquipmentCategory>()
                .eq(type != null && !type.isEmpty(), "type", type).orderByAsc("code");
        return buildByRecursive(equipmentCategoryMapper.selectList(wrapper));
    }

    public List<EquipmentCategory> getEquipmentCategoryEquipmentList() {
        // 装备分类：编码不以车辆分类编码开头的分类树（缓存在 Redis）
        Object cached = redisUtils.get(equipmentTreeListZB);
        if (cached != null) {
            // A cache hit returns the whole nested tree parsed back from JSON, so the database is
            // not read.
            return JSON.parseArray(cached.toString(), EquipmentCategory.class);
        }
        List<EquipmentCategory> list = equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>().orderByAsc("code"))
                .stream().filter(c -> !isCarCategory(c)).collect(Collectors.toList());
        List<EquipmentCategory> tree = buildByRecursive(list);
        redisUtils.set(equipmentTreeListZB, JSON.toJSONString(tree));
        return tree;
    }

    public List<EquipmentCategory> getEquipmentCategoryCarList() {
        // 车辆分类：编码以车辆分类编码开头的分类树（缓存在 Redis）
        Object cached = redisUtils.get(equipmentTreeListCL);
        if (cached != null) {
            return JSON.parseArray(cached.toString(), EquipmentCategory.class);
        }
        List<EquipmentCategory> list = equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>().orderByAsc("code"))
                .stream().filter(this::isCarCategory).collect(Collectors.toList());
        List<EquipmentCategory> tree = buildByRecursive(list);
        redisUtils.set(equipmentTreeListCL, JSON.toJSONString(tree));
        return tree;
    }

    public List<EquipmentCategoryCountVO> typeCount() {
        // Categories with a null type are counted under the empty string. LinkedHashMap keeps the
        // groups in the order they are first met in the result.
        Map<String, Long> counts = equipmentCategoryMapper.selectList(null).stream()
                .collect(Collectors.groupingBy(c -> c.getType() == null ? "" : c.getType(), LinkedHashMap::new, Collectors.counting()));
        List<EquipmentCategoryCountVO> result = new ArrayList<>();
        counts.forEach((type, count) -> {
            EquipmentCategoryCountVO vo = new EquipmentCategoryCountVO();
            vo.setType(type);
            vo.setCount(count);
            result.add(vo);
        });
        return result;
    }

    public List<EquipmentCategoryTypeTreeVO> getTypeTree(Long id) {
        List<EquipmentCategory> all = equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>().orderByAsc("code"));
        // Rows with a null parentId are left out of the map, so neither they nor their subtrees
        // can appear.
        Map<Long, List<EquipmentCategory>> byParent = all.stream().filter(c -> c.getParentId() != null)
                .collect(Collectors.groupingBy(EquipmentCategory::getParentId));
        // A null id starts from the roots stored with parent 0, and the top level gets hierarchy
        // 1.
        return typeTree(id == null ? 0L : id, byParent, 1);
    }

    /**
     * Returns one row per category on the requested page, holding the count of Equipment rows
     * linked to it, optionally limited to the comma-separated unit ids in uids.
     */
    public List<EquipTypeAmountVO> CategoryAmountList(IPage<EquipmentCategory> page, int type, String uids, String industryCode) {
        // 每个分类（可按行业）下装备定义的数量
        QueryWrapper<EquipmentCategory> wrapper = new QueryWrapper<EquipmentCategory>()
                .eq(industryCode != null && !industryCode.isEmpty(), "industry_code", industryCode).orderByAsc("code");
        // Without a page it asks for page 1 with size -1, which MyBatis-Plus treats as unpaged.
        // The type filter below runs after paging, so a page can hold fewer rows than its size.
        List<EquipmentCategory> categories = this.page(new com.baomidou.mybatisplus.extension.plugins.pagination.Page<>(
                page == null ? 1 : page.getCurrent(), page == null ? -1 : page.getSize()), wrapper).getRecords();
        List<EquipTypeAmountVO> result = new ArrayList<>();
        for (EquipmentCategory c : categories) {
            // Because && binds tighter than ||, type 1 skips car categories and type 2 skips the
            // rest. Any other type keeps all categories.
            if (type == 1 && isCarCategory(c) || type == 2 && !isCarCategory(c)) {
                continue;
            }
            EquipTypeAmountVO vo = new EquipTypeAmountVO();
            vo.setId(c.getId());
            vo.setCategoryName(c.getName());
            vo.setAmount(Math.toIntExact(equipmentMapper.selectCount(new QueryWrapper<Equipment>()
                    .eq("equip_category_id", c.getId())
                    .in(uids != null && !uids.isEmpty(), "unit_id", (Object[]) (uids == null ? new String[0] : uids.split(","))))));
            result.add(vo);
        }
        return result;
    }

    public String checkFather(List<String> ids) {
        // 还有下级分类的分类名称（用顿号连接），没有时为空串
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        List<EquipmentCategory> parents = equipmentCategoryMapper.selectBatchIds(ids);
        // This runs one count query per found category. Ids that match no row are silently absent
        // from the joined names.
        return parents.stream().filter(c -> this.count(new QueryWrapper<EquipmentCategory>().eq("parent_id", c.getId())) > 0)
                .map(EquipmentCategory::getName).collect(Collectors.joining("、"));
    }

    public int checkUsed(List<String> ids) {
        // 这些分类下的装备定义数
        if (ids == null || ids.isEmpty()) {
            return 0;
        }
        // Math.toIntExact throws ArithmeticException if the count exceeds the int range.
        return Math.toIntExact(equipmentMapper.selectCount(new QueryWrapper<Equipment>().in("equip_category_id", ids)));
    }

    /**
     * Builds a forest from a flat list. A root is any category with no parent, parent 0, or a
     * parent missing from the list, so filtered lists still show every row. Each root is then
     * filled in by findChildren, which scans the whole list once per node.
     */
    List<EquipmentCategory> buildByRecursive(List<EquipmentCategory> equipmentCategorys) {
        java.util.Set<Long> ids = equipmentCategorys.stream().map(EquipmentCategory::getId).collect(Collectors.toSet());
        List<EquipmentCategory> roots = new ArrayList<>();
        for (EquipmentCategory c : equipmentCategorys) {
            if (c.getParentId() == null || c.getParentId() == 0L || !ids.contains(c.getParentId())) {
                roots.add(findChildren(c, equipmentCategorys));
            }
        }
        return roots;
    }

    EquipmentCategory findChildren(EquipmentCategory equipmentCategory, List<EquipmentCategory> equipmentCategorys) {
        List<EquipmentCategory> children = new ArrayList<>();
        for (EquipmentCategory c : equipmentCategorys) {
            // The self-id check stops infinite recursion when a row names itself as its parent.
            if (Objects.equals(c.getParentId(), equipmentCategory.getId()) && !Objects.equals(c.getId(), equipmentCategory.getId())) {
                children.add(findChildren(c, equipmentCategorys));
            }
        }
        equipmentCategory.setChildren(children);
        // The flag is derived from the children just attached, so it reflects only children
        // present in the given list.
        equipmentCategory.setHasLowerClassification(!children.isEmpty());
        return equipmentCategory;
    }

    /**
     * Null or 0 keeps every category and 1 keeps the non-car ones. Any other value keeps the car
     * ones, because (collectType == 1) is then false and must differ from isCarCategory.
     */
    public List<EquipmentCategory> getEquipmentCategoryList(Integer collectType) {
        // collectType：1 装备分类，2 车辆分类，其他为全部；平铺列表
        return equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>().orderByAsc("code")).stream()
                .filter(c -> collectType == null || collectType == 0 || (collectType == 1) != isCarCategory(c))
                .collect(Collectors.toList());
    }

    public List<EquipmentCategory> getEquipmentCategoryListNotFacilities(Integer collectType, String unitId) {
        // Facilities are excluded, and each remaining category gets the count of equipment
        // directly in it, not in its subcategories. This costs one count query per category.
        return getEquipmentCategoryList(collectType).stream().filter(c -> !isFacility(c))
                .peek(c -> c.setCount((double) countEquipment(c.getId(), unitId))).collect(Collectors.toList());
    }

    /**
     * The industry filter applies only when a code is given. The car prefix test runs in memory,
     * and the count is returned as text.
     */
    public String getFireItemCount(String industryCode) {
        // 该行业的车辆分类数
        return String.valueOf(equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>()
                .eq(industryCode != null && !industryCode.isEmpty(), "industry_code", industryCode)).stream()
                .filter(this::isCarCategory).count());
    }

    public String getEquipItemCount(String industryCode) {
        // 该行业的装备分类数
        return String.valueOf(equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>()
                .eq(industryCode != null && !industryCode.isEmpty(), "industry_code", industryCode)).stream()
                .filter(c -> !isCarCategory(c)).count());
    }

    public List<EquipmentCategory> getEquipmentCategoryListByFacilities(Integer collectType, String unitId) {
        // This is the opposite filter to the previous method: only codes starting with "3" are
        // kept, each counted directly.
        return getEquipmentCategoryList(collectType).stream().filter(this::isFacility)
                .peek(c -> c.setCount((double) countEquipment(c.getId(), unitId))).collect(Collectors.toList());
    }

    public List<Long> getAllChildCategoryIdList(Long pid) {
        // The result starts with pid itself, followed by its descendants with no industry filter.
        return selectAllSubcategories(pid, null);
    }

    /**
     * Example: if A has children B and C with 2, 0 and 3 equipment, A's count becomes 5 while B
     * and C keep 0 and 3. Descendants come from the database, so they count even when the type
     * filter left them out of the tree.
     */
    public List<EquipmentCategory> getColaEquipmentCategoryList(Integer categoryTypeId, String unitId) {
        // 分类树，每个分类带上它（含下级）的装备定义数
        List<EquipmentCategory> list = getEquipmentCategoryList(categoryTypeId);
        for (EquipmentCategory c : list) {
            long total = 0;
            for (Long id : selectAllSubcategories(c.getId(), null)) {
                total += countEquipment(id, unitId);
            }
            c.setCount((double) total);
            c.setCountName("件");
        }
        return buildByRecursive(list);
    }

    public List<EquipmentCategory> getColaEquipmentCategoryListCarOrEqu(String unitId, Integer categoryTypeId, String statisticalCriteria) {
        List<EquipmentCategory> tree = getColaEquipmentCategoryList(categoryTypeId, unitId);
        if (statisticalCriteria != null && !statisticalCriteria.isEmpty()) {
            // 只留下有装备的分类
            tree.removeIf(c -> c.getCount() == null || c.getCount() == 0);
        }
        return tree;
    }

    public List<IndustryVo> getTreeListAll() {
        List<IndustryVo> result = new ArrayList<>();
        List<EquipmentCategory> all = equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>().orderByAsc("code"));
        // Grouping by the parent id's text maps null parents to the key "null". No category has
        // that as its id, so such rows only appear as roots.
        Map<String, List<EquipmentCategory>> listMap = all.stream().collect(Collectors.groupingBy(c -> String.valueOf(c.getParentId())));
        for (Industry industry : iIndustryService.list()) {
            IndustryVo vo = new IndustryVo();
            vo.setId(industry.getId());
            vo.setName(industry.getName());
            vo.setIndustryCode(industry.getCode());
            // Roots are chosen per industry, but children are attached from the map whatever their
            // own industry code is.
            List<EquipmentCategory> roots = all.stream()
                    .filter(c -> Objects.equals(c.getIndustryCode(), industry.getCode()) && (c.getParentId() == null || c.getParentId() == 0L))
                    .collect(Collectors.toList());
            getChildrenList(roots, listMap);
            vo.setChildren(roots);
            // An industry with no root categories is still listed, with an empty child list and
            // the flag false.
            vo.setHasLowerClassification(!roots.isEmpty());
            result.add(vo);
        }
        return result;
    }

    void getChildrenList(List<EquipmentCategory> treeNodes, Map<String, List<EquipmentCategory>> listMap) {
        for (EquipmentCategory node : treeNodes) {
            // Leaves get a new empty list instead of null, so callers can iterate children without
            // a null check.
            List<EquipmentCategory> children = listMap.getOrDefault(String.valueOf(node.getId()), new ArrayList<>());
            getChildrenList(children, listMap);
            node.setChildren(children);
            node.setHasLowerClassification(!children.isEmpty());
        }
    }

    public List<EquipmentCategory> getIndustryTreeList(String unitCode) {
        // 行业编码为 unitCode 的分类树（不给时全部）
        return buildByRecursive(equipmentCategoryMapper.selectList(new QueryWrapper<EquipmentCategory>()
                .eq(unitCode != null && !unitCode.isEmpty(), "industry_code", unitCode).orderByAsc("code")));
    }

    public List<EquipmentCategory> getColaEquipmentCategoryListCarOrEqu(String unitId, String strCategoryType) {
        // An empty or null string selects all categories. A non-numeric string throws
        // NumberFormatException.
        Integer type = strCategoryType == null || strCategoryType.isEmpty() ? null : Integer.valueOf(strCategoryType);
        return getColaEquipmentCategoryList(type, unitId);
    }

    @Override
    public List<Long> selectAllSubcategories(Long categoryId, Long industryId) {
        List<Long> result = new java.util.ArrayList<>();
        if (categoryId == null) {
            return result;
        }
        String industryCode = null;
        if (industryId != null) {
            com.mivora.equipmanage.common.entity.Industry industry = iIndustryService.getById(industryId);
            industryCode = industry == null ? null : industry.getCode();
        }
        // 广度优先逐层取下级分类
        java.util.Deque<Long> queue = new java.util.ArrayDeque<>();
        queue.add(categoryId);
        java.util.Set<Long> seen = new java.util.HashSet<>();
        while (!queue.isEmpty()) {
            Long id = queue.poll();
            // The seen set skips ids already visited, so a parent cycle cannot loop forever and no
            // id is returned twice.
            if (!seen.add(id)) {
                continue;
            }
            result.add(id);
            List<EquipmentCategory> children = equipmentCategoryMapper.selectList(
                    new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<EquipmentCategory>()
                            .eq("parent_id", id)
                            .eq(industryCode != null, "industry_code", industryCode));
            for (EquipmentCategory child : children) {
                queue.add(child.getId());
            }
        }
        return result;
    }

    /** 车辆分类：编码以 equipmentCategoryLeftTypeCode 开头 */
    boolean isCarCategory(EquipmentCategory c) {
        return c.getCode() != null && equipmentCategoryLeftTypeCode != null && c.getCode().startsWith(equipmentCategoryLeftTypeCode);
    }

    /** 消防设施分类：编码以 3 开头 */
    boolean isFacility(EquipmentCategory c) {
        return c.getCode() != null && c.getCode().startsWith("3");
    }

    long countEquipment(Long categoryId, String unitId) {
        // The unit filter is added only for a non-empty unitId.
        return equipmentMapper.selectCount(new QueryWrapper<Equipment>().eq("equip_category_id", categoryId)
                .eq(unitId != null && !unitId.isEmpty(), "unit_id", unitId));
    }

    /**
     * Maps each child of parentId to a view node at the given depth, recursing with depth plus
     * one. The children are built before the flag is set from them.
     */
    List<EquipmentCategoryTypeTreeVO> typeTree(Long parentId, Map<Long, List<EquipmentCategory>> byParent, int hierarchy) {
        List<EquipmentCategoryTypeTreeVO> result = new ArrayList<>();
        for (EquipmentCategory c : byParent.getOrDefault(parentId, new ArrayList<>())) {
            EquipmentCategoryTypeTreeVO vo = new EquipmentCategoryTypeTreeVO();
            vo.setEquipmentClassificationId(c.getId());
            vo.setEquipmentClassificationCode(c.getCode());
            vo.setEquipmentClassificationName(c.getName());
            vo.setHierarchy(hierarchy);
            vo.setChildren(typeTree(c.getId(), byParent, hierarchy + 1));
            vo.setHasLowerClassification(!vo.getChildren().isEmpty());
            result.add(vo);
        }
        return result;
    }

    /**
     * This field is injected like the others, so its position after the methods has no effect.
     */
    @Autowired
    private EquipmentMapper equipmentMapper;
}
