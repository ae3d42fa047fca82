/*
 * Manages performance indexes (EquipmentIndex rows). Several methods simply pass through to custom
 * mapper queries, while others add validation: savePerfQuota places a new index under its group
 * and rejects exact duplicates, and add, update, selectById and deleteById check names and ids and
 * throw ServiceException with status 400. Deletion is logical, done by updateE, and queryOf hides
 * logically deleted rows from the listings. listPage and listAll map each row to a view object
 * through populateRelation, which looks up equipment, category, signal-classify and unit names.
 * queryIndexByFilter searches a configurable Elasticsearch index for IndexOM documents instead of
 * the database.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Assert;
import java.util.concurrent.atomic.AtomicBoolean;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.constant.BusinessConstant;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import java.util.HashSet;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Optional;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.common.exception.ServiceException;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.util.Set;
import com.mivora.equipmanage.common.entity.SignalClassify;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.IndexOM;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.common.entity.dto.PerfQuotaIotDTO;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.mapper.UnitMapper;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.SearchHit;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.data.elasticsearch.core.query.FetchSourceFilter;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;

@Service
public class EquipmentIndexImpl extends ServiceImpl<EquipmentIndexMapper, EquipmentIndex> implements IEquipmentIndexService {

    /**
     * The service references are injected as lazy proxies, so each target bean is resolved on
     * first use.
     */
    @Autowired
    @Lazy
    ICarService iCarService;

    @Autowired
    @Lazy
    ICarPropertyService iCarPropertyService;

    @Autowired
    @Lazy
    IEquipmentDetailService iEquipmentDetailService;

    @Autowired
    @Lazy
    IEquPropertyService iEquPropertyService;

    @Autowired
    @Lazy
    IEquipmentSpecificSerivce iEquipmentSpecificSerivce;

    @Autowired
    @Lazy
    IEquipmentSpecificIndexSerivce iEquipmentSpecificIndexSerivce;

    @Autowired
    SignalClassifyMapper signalClassifyMapper;

    @Override
    public IPage<EquipmentIndexVO> getPerfQutoaPage(IPage<EquipmentIndex> page, Long parentId, String search_keyword) {
        return this.baseMapper.getPerfQutoaPage(page, parentId, search_keyword);

    }

    @Override
    public List<EquipmentIndexVO> getPerfQutoaList(Long parentId) {
        return this.baseMapper.getPerfQutoaList(parentId);
    }

    @Override
    public int checkUnit(List<String> items) {
        return this.baseMapper.checkUnit(items);
    }

    public List<EquipmentIndexVO> getEquipmentIndexByIot() {
        return this.baseMapper.getEquipmentIndexByIot();
    }

    @Override
    public List<String> getGruopName(Long parentId) {
        return this.baseMapper.getGruopName(parentId);
    }

    @Override
    public List<EquipmentIndex> getPerfQutoaIotList(Long detialId) {
        return this.baseMapper.getPerfQutoaIotList(detialId);
    }

    @Override
    public EquipmentIndexVO getOnePrefQuota(Long id) {
        return this.baseMapper.getOnePrefQuota(id);
    }

    @Override
    public String checkName(Long id, Long parentId, Long pid) {
        return this.baseMapper.checkName(id, parentId, pid);
    }

    @Override
    public void updateE(Long id) {
        // Loads the row, flags it deleted through the chained setter, and writes it back.
        // updateById then writes the flagged row rather than removing it.
        this.baseMapper.updateById(this.baseMapper.selectById(id).setIsDelete(true));
    }

    @Override
    public boolean savePerfQuota(EquipmentIndex entity) {
        AtomicBoolean G = new AtomicBoolean(false);
        AtomicBoolean F = new AtomicBoolean(false);

        // 检查请求参数
        ValidationUtil.validate(entity.getName(), entity.getValType(), entity.getCreateUser());

        //检查 是否是父节点
        if (BusinessConstant.EquipIndex.IS_GROUP.equals(entity.getIsGroup())) {
            G.set(true);
        } else {
            // 重新定义 对象内容
            EquipmentIndex obj = Optional.ofNullable(this.baseMapper.selectById(entity.getParentId())).orElseThrow(() -> new ServiceException("绩效指标 parentId 不存在") {
            });
            // Climbs the parent chain while the current level exceeds the counter and neither its
            // parent id nor its level equals LEVEL_TOP. For example, a level-3 parent with
            // ancestors at levels 2 and 1 climbs once to the level-2 row (i=1), and then 2 > 2
            // stops the loop.
            for (int i = 1; obj.getLevel() > i && !BusinessConstant.EquipIndex.LEVEL_TOP.equals(obj.getParentId()) && !BusinessConstant.EquipIndex.LEVEL_TOP.equals(obj.getLevel()); i++) {
                EquipmentIndex object = Optional.ofNullable(this.baseMapper.selectById(obj.getParentId())).orElseThrow(() -> new ServiceException("绩效指标 parentId 不存在") {
                });
                obj = object;
            }
            // When the row reached is not a group, the new entity takes that row's parent id and
            // level, so it becomes a sibling of that row rather than its child.
            if (!obj.getIsGroup()) {
                entity.setParentId(obj.getParentId());
                entity.setLevel(obj.getLevel());
            }
        }

        // 检查是否需要组合类型
        LambdaQueryWrapper<SignalClassify> wrapper = new LambdaQueryWrapper<>();
        Set<String> typeSet = new HashSet<>();
        typeSet.add(entity.getValType());
        // valType must name at least one SignalClassify row; with no match, get(0) throws.
        List<SignalClassify> By_ValType = this.signalClassifyMapper.selectList(wrapper.in(SignalClassify::getName, typeSet));
        if (BusinessConstant.EquipIndex.UI_TYPE.equals(Optional.of(By_ValType.get(0).getUiId()).get())) {
            F.set(true);
        }

        // 存入数据库
        QueryWrapper<EquipmentDetail> wp = new QueryWrapper<>();
        wp.eq("name", entity.getName()).eq("val_name", entity.getValName());
        // Wrappers.query(entity) turns every non-null field of the new entity into an equality
        // condition, and the parent_id condition is added to it. A row matching all of them counts
        // as a duplicate.
        List<EquipmentIndex> model = this.baseMapper.selectList(
                Wrappers.query(entity).eq("parent_id", entity.getParentId())
        );
        // A non-empty match makes the MyBatis-Plus Assert throw before the insert.
        Assert.isTrue(model.isEmpty(), "该指标已存在！");
        this.baseMapper.insert(entity);
        return true;
    }

    @Autowired
    @Lazy
    EquipmentMapper equipmentMapper;

    @Autowired
    EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    UnitMapper unitMapper;

    @Autowired
    @Lazy
    ElasticsearchRestTemplate elasticsearchRestTemplate;

    /** 库位索引（IndexOM）所在的 ES 索引 */
    @Value("${equipment.index-om.es-index:index_om}")
    String indexOmIndexName;

    @Override
    public boolean add(EquipmentIndex perfQuota) {
        // At least one of perfQuotaName and name must be non-empty.
        if (perfQuota == null || (ValidationUtil.isEmpty(perfQuota.getPerfQuotaName()) && ValidationUtil.isEmpty(perfQuota.getName()))) {
            throw new ServiceException(400, "性能指标名称不能为空");
        }
        // perfQuotaName wins when present, and name is used only to fill it in. For example, an
        // empty perfQuotaName with name "temp" sets both fields to "temp".
        String name = ValidationUtil.isEmpty(perfQuota.getPerfQuotaName()) ? perfQuota.getName() : perfQuota.getPerfQuotaName();
        perfQuota.setPerfQuotaName(name);
        if (ValidationUtil.isEmpty(perfQuota.getName())) {
            perfQuota.setName(name);
        }
        // Uniqueness is scoped to the same equipment_id, or to rows with a null equipment_id when
        // none is given. Rows flagged deleted are left out, while a null delete_flag counts as
        // live.
        long same = this.count(new QueryWrapper<EquipmentIndex>().eq("perfQuotaName", name)
                .eq(perfQuota.getEquipmentId() != null, "equipment_id", perfQuota.getEquipmentId())
                .isNull(perfQuota.getEquipmentId() == null, "equipment_id")
                .and(w -> w.eq("delete_flag", false).or().isNull("delete_flag")));
        if (same > 0) {
            throw new ServiceException(400, "该指标已存在：" + name);
        }
        // Clearing the id makes save always insert a new row with a generated key, even if the
        // caller sent an id.
        perfQuota.setId(null);
        perfQuota.setIsDelete(false);
        return this.save(perfQuota);
    }

    @Override
    public boolean deleteById(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            throw new ServiceException(400, "请选择要删除的性能指标");
        }
        List<EquipmentIndex> found = this.listByIds(ids);
        // The number of rows found is compared with the number of distinct ids. For example,
        // [1,1,2] needs two rows, and a single unknown id aborts the call before anything is
        // deleted.
        if (found.size() != new HashSet<>(ids).size()) {
            throw new ServiceException(400, "性能指标不存在");
        }
        // 逻辑删除
        found.forEach(x -> this.updateE(x.getId()));
        return true;
    }

    @Override
    public boolean update(EquipmentIndex perfQuota) {
        if (perfQuota == null || perfQuota.getId() == null) {
            throw new ServiceException(400, "性能指标id不能为空");
        }
        // The existence check turns a missing row into a 400 error rather than a false result from
        // updateById.
        if (this.getById(perfQuota.getId()) == null) {
            throw new ServiceException(400, "性能指标不存在：" + perfQuota.getId());
        }
        return this.updateById(perfQuota);
    }

    @Override
    public EquipmentIndex selectById(Long id) {
        EquipmentIndex index = this.getById(id);
        if (index == null) {
            throw new ServiceException(400, "性能指标不存在：" + id);
        }
        return index;
    }

    private QueryWrapper<EquipmentIndex> queryOf(PerfQuotaIotDTO query) {
        QueryWrapper<EquipmentIndex> wrapper = new QueryWrapper<>();
        // The delete-flag test sits inside its own and() bracket, so its OR cannot widen the other
        // conditions; rows with a null flag count as live.
        wrapper.and(w -> w.eq("delete_flag", false).or().isNull("delete_flag"));
        if (query != null) {
            // Each filter is added only when present, and the equipment id is compared as a
            // string.
            wrapper.eq(query.getEquipmentId() != null, "equipment_id", query.getEquipmentId() == null ? null : String.valueOf(query.getEquipmentId()))
                    .eq(!ValidationUtil.isEmpty(query.getGroupName()), "group_name", query.getGroupName());
        }
        // Ordering by sort_num and then by id keeps rows with equal sort numbers in a fixed order.
        wrapper.orderByAsc("sort_num").orderByAsc("id");
        return wrapper;
    }

    @Override
    public IPage<EquipmentIndexVO> listPage(PerfQuotaIotDTO query) {
        // 请求里没有分页参数，全部结果放在一页
        Page<EquipmentIndex> page = this.page(new Page<>(1, -1), queryOf(query));
        // The paging numbers are copied over while the records are replaced by their mapped view
        // objects.
        Page<EquipmentIndexVO> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(page.getRecords().stream().map(this::populateRelation).collect(Collectors.toList()));
        return result;
    }

    @Override
    public ResponseModel<Object> listAll(PerfQuotaIotDTO query) {
        List<EquipmentIndexVO> list = this.list(queryOf(query)).stream().map(this::populateRelation).collect(Collectors.toList());
        return ResponseHelper.buildResponse(list);
    }

    @Override
    public EquipmentIndexVO populateRelation(EquipmentIndex index) {
        if (index == null) {
            return null;
        }
        EquipmentIndexVO vo = new EquipmentIndexVO();
        // Matching properties are copied first, then the level is narrowed to int, with null kept
        // as null.
        BeanUtils.copyProperties(index, vo);
        vo.setLevel(index.getLevel() == null ? null : index.getLevel().intValue());
        Long equipId = index.getEquipId();
        // Each name lookup runs only when its id is set, and a missing target row simply leaves
        // that name unset.
        if (equipId != null) {
            Equipment equipment = equipmentMapper.selectById(equipId);
            if (equipment != null) {
                vo.setEquipmentName(equipment.getEquipName());
            }
        }
        if (index.getEquipmentTypeId() != null) {
            EquipmentCategory category = equipmentCategoryMapper.selectById(index.getEquipmentTypeId());
            if (category != null) {
                vo.setEquipmentTypeName(category.getName());
            }
        }
        if (index.getSignalClassify() != null) {
            SignalClassify classify = signalClassifyMapper.selectById(index.getSignalClassify());
            if (classify != null) {
                vo.setSignalClassifyName(classify.getName());
            }
        }
        // The unit is looked up only when the copied unit name is still empty, so a name already
        // on the row is kept.
        if (index.getUnitId() != null && ValidationUtil.isEmpty(vo.getUnitName())) {
            Unit unit = unitMapper.selectById(index.getUnitId());
            if (unit != null) {
                vo.setUnitName(unit.getName());
            }
        }
        return vo;
    }

    @Override
    public List<IndexOM> queryIndexByFilter(Map<String, String> mustCondition, List<String> includeFields) {
        BoolQueryBuilder bool = QueryBuilders.boolQuery();
        if (mustCondition != null) {
            // Each map entry becomes a required match_phrase clause on that field, so every
            // condition must hold. A null or empty map gives a bool query with no clauses.
            mustCondition.forEach((k, v) -> bool.must(QueryBuilders.matchPhraseQuery(k, v)));
        }
        NativeSearchQueryBuilder builder = new NativeSearchQueryBuilder().withQuery(bool);
        if (includeFields != null && !includeFields.isEmpty()) {
            List<String> fields = new ArrayList<>(includeFields);
            // deviceId, indexIdStr and indexType are always added to a non-empty field list, so
            // those fields are always returned. A null or empty list applies no source filter, so
            // every field comes back.
            for (String f : new String[]{"deviceId", "indexIdStr", "indexType"}) {
                if (!fields.contains(f)) {
                    fields.add(f);
                }
            }
            builder.withSourceFilter(new FetchSourceFilter(fields.toArray(new String[0]), null));
        }
        // Hits from the configured index are mapped to IndexOM and collected in the order
        // Elasticsearch returns them.
        return elasticsearchRestTemplate.search(builder.build(), IndexOM.class, IndexCoordinates.of(indexOmIndexName))
                .getSearchHits().stream().map(SearchHit::getContent).collect(Collectors.toList());
    }
}
