/*
 * Reads and maintains a tree of Area rows. Top-level areas come from two places: a dictionary of
 * area codes fetched by areaType, and rows with a null parentId. Children are found by parentId,
 * and hasChildren comes from a count query or from getChildrenFromData. saveArea gives a new area
 * the highest id plus one and an ancestors string built from its parent, and updateArea refuses a
 * parent taken from the area's own subtree. deleteArea gathers the subtree with getChildrenId,
 * refuses if any source file or equipment points into it, and flags the rows as deleted.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.Area;
import com.mivora.equipmanage.common.dto.AreaDto;
import com.mivora.equipmanage.mapper.AreaMapper;
import com.mivora.equipmanage.common.request.AreaResquest;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IEqSourceFileService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import java.util.Set;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.stream.Collectors;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.systemctl.Systemctl;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.exception.ServiceException;
import com.mivora.equipmanage.common.utils.SystemctlUtils;
import com.mivora.equipmanage.service.IAreaService;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;

@Service
public class AreaServiceImpl extends ServiceImpl<AreaMapper, Area> implements IAreaService {

    @Autowired
    @Lazy
    private IEqSourceFileService iEqSourceFileService;

    @Autowired
    @Lazy
    private IEquipmentSpecificSerivce iEquipmentSpecificSerivce;

    @Autowired
    private AreaMapper areaMapper;

    /**
     * Dictionary type whose entries name the top-level areas; every dictionary-based read passes
     * it, to Systemctl in getAreaTreeVoByBizOrgCode and to jcsRemoteService elsewhere.
     */
    @Value("${areaType}")
    private String areaType;

    @Autowired
    JCSRemoteService jcsRemoteService;

    @Value("${custom.platform.auth-code}")
    private String authKey;

    /**
     * Returns the dictionary-listed areas first, whatever their org, then the parentless areas
     * whose def1 equals bizOrgCode. Nothing removes duplicates, so an area in both groups is
     * listed twice. Every entry's hasChildren costs one count query.
     */
    @Override
    public List<UnitAreaTreeVo> getAreaTreeVoByBizOrgCode(String bizOrgCode) {

        List<UnitAreaTreeVo> data = new ArrayList<>();
        FeignClientResult<List<DictionarieValueModel>> result = Systemctl.dictionarieClient.dictValues(areaType);
        List<DictionarieValueModel> contents = result.getResult();
        // dictionary codes have the form "area-<id>"
        for (DictionarieValueModel content : contents) {
            // For example, code "area-1000003" gives id 1000003; a code whose remainder is not a
            // number throws NumberFormatException. An entry whose conversion yields null is
            // skipped by the check below.
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(Long.parseLong(content.code.replace("area-", ""))), UnitAreaTreeVo.class);
            if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                // Dictionary-listed areas get a real child count, like the null-parent areas below.
                unitAreaTreeVo.setHasChildren(areaMapper.selectCount(new LambdaQueryWrapper<Area>().eq(Area::getParentId, unitAreaTreeVo.getId())) > 0);
                data.add(unitAreaTreeVo);
            }
        }
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getDef1, bizOrgCode);
        wrapper.isNull(Area::getParentId);
        List<UnitAreaTreeVo> unitAreaTreeVos = areaMapper.selectList(wrapper).stream().map(x -> {
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
            unitAreaTreeVo.setHasChildren(areaMapper.selectCount(new LambdaQueryWrapper<Area>().eq(Area::getParentId, x.getId())) > 0);
            return unitAreaTreeVo;
        }).collect(Collectors.toList());
        data.addAll(unitAreaTreeVos);

        return data;
    }

    /**
     * Only the child branch of getUnitAreaTreeVos applies the def1 filter; for parentId null or 0
     * the dictionary areas are returned for every org.
     */
    public List<UnitAreaTreeVo> getChildrenByBizOrgCode(Long parentId, String bizOrgCode) {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getDef1, bizOrgCode);
        return getUnitAreaTreeVos(parentId, new ArrayList<>(), wrapper);
    }

    /**
     * With a non-zero parentId, adds the parent condition to the caller's wrapper and returns a
     * new list of direct children, ignoring data. Otherwise appends the dictionary areas to data
     * and returns it. The dictionary areas in that branch get no hasChildren count.
     */
    List<UnitAreaTreeVo> getUnitAreaTreeVos(Long parentId, List<UnitAreaTreeVo> data, LambdaQueryWrapper<Area> wrapper) {
        if (ObjectUtils.isNotEmpty(parentId) && parentId != 0L) {
            wrapper.eq(Area::getParentId, parentId);
            return areaMapper.selectList(wrapper).stream().map(x -> {
                UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
                unitAreaTreeVo.setHasChildren(areaMapper.selectCount(new LambdaQueryWrapper<Area>().eq(Area::getParentId, x.getId())) > 0);
                return unitAreaTreeVo;
            }).collect(Collectors.toList());
        } else {
            FeignClientResult result = jcsRemoteService.getDictItemsByCode(areaType);
            // The remote result is turned into a JSON object and its "content" field is parsed as
            // the entry list, so a result without that field fails here.
            List<DictionarieValueModel> contents = JSON.parseArray(SystemctlUtils.toJSONObject(result.getResult()).get("content").toString(), DictionarieValueModel.class);
            contents.forEach(content -> {
                Long id = Long.parseLong(content.code.replace("area-", ""));
                UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(id), UnitAreaTreeVo.class);
                if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                    data.add(unitAreaTreeVo);
                }
            });
        }
        return data;
    }

    /**
     * Gives the same result shape as getAreaTreeVoByBizOrgCode, but the dictionary comes from
     * jcsRemoteService, and the dictionary areas get no hasChildren count.
     */
    @Override
    public List<UnitAreaTreeVo> getAreaTreeVoById(long id, String bizOrgCode) {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getDef1, bizOrgCode);
        wrapper.isNull(Area::getParentId);

        FeignClientResult result = jcsRemoteService.getDictItemsByCode(areaType);
        List<UnitAreaTreeVo> data = new ArrayList<>();
        List<DictionarieValueModel> contents = JSON.parseArray(SystemctlUtils.toJSONObject(result.getResult()).get("content").toString(), DictionarieValueModel.class);
        contents.forEach(content -> {
            Long areaId = Long.parseLong(content.code.replace("area-", ""));
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(areaId), UnitAreaTreeVo.class);
            if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                data.add(unitAreaTreeVo);
            }
        });

        List<UnitAreaTreeVo> unitAreaTreeVos = areaMapper.selectList(wrapper).stream().map(x -> {
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
            unitAreaTreeVo.setHasChildren(areaMapper.selectCount(new LambdaQueryWrapper<Area>().eq(Area::getParentId, x.getId())) > 0);
            return unitAreaTreeVo;
        }).collect(Collectors.toList());
        data.addAll(unitAreaTreeVos);

        return data;
    }

    public List<UnitAreaTreeVo> getChildrenz(Long parentId) {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getParentId, parentId);
        return getChildren(parentId);
    }

    /**
     * A parentId of 0 stands for the top level and returns the dictionary areas without a
     * hasChildren count. Any other value, null included, returns the direct children by parentId,
     * each with a count query for hasChildren.
     */
    public List<UnitAreaTreeVo> getChildren(Long parentId) {
       List<UnitAreaTreeVo> data = new ArrayList<>();
        List<UnitAreaTreeVo> allData = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(parentId) && parentId == 0L) {
            FeignClientResult result = jcsRemoteService.getDictItemsByCode(areaType);
            List<DictionarieValueModel> contents = JSON.parseArray(SystemctlUtils.toJSONObject(result.getResult()).get("content").toString(), DictionarieValueModel.class);
            contents.forEach(content -> {
                Long id = Long.parseLong(content.code.replace("area-", ""));
                UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(id), UnitAreaTreeVo.class);
                if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                    data.add(unitAreaTreeVo);
                }
            });
            allData.addAll(data);
        } else {
            LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Area::getParentId, parentId);
              allData = areaMapper.selectList(wrapper).stream().map(x -> {
                  UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
                  unitAreaTreeVo.setHasChildren(areaMapper.selectCount(new LambdaQueryWrapper<Area>().eq(Area::getParentId, x.getId())) > 0);
                  return unitAreaTreeVo;
              }).collect(Collectors.toList());
        }

        return allData;
    }

    @Override
    public IPage areaList(Page page, Area entity) {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        if (ObjectUtils.isNotEmpty(entity.getLabel())) {
            wrapper.like(Area::getLabel, entity.getLabel());
        }
        if (ObjectUtils.isNotEmpty(entity.getTier())) {
            wrapper.eq(Area::getTier, entity.getTier());
        }
        wrapper.orderByAsc(Area::getOrderBy);
        IPage result = areaMapper.selectPage(page, wrapper);
        return result;
    }

    /**
     * Picks from menuList, in memory, the direct children of pid and sets each one's hasChildren
     * by recursing on its id; nested levels are not attached. Items with an empty parentId never
     * match. For example, with A (id 1, parent 0) and B (id 2, parent 1), a call with pid 0
     * returns [A] with hasChildren true. Each recursion rescans the whole list.
     */
    public static List<UnitAreaTreeVo> treeMenuList(List<UnitAreaTreeVo> menuList, Long pid) {
        List<UnitAreaTreeVo> new_treeList = new ArrayList<>();
        for (UnitAreaTreeVo menu : menuList) {
            if (ObjectUtils.isNotEmpty(menu.getParentId()) && Long.valueOf(menu.getParentId()).equals(Long.valueOf(pid))) {
                menu.setHasChildren(!treeMenuList(menuList, menu.getId()).isEmpty());
                new_treeList.add(menu);

            }
        }
        return new_treeList;
    }

    /**
     * Returns only the dictionary areas, each with hasChildren from getChildrenFromData, which
     * reads the whole area table once per area.
     */
    @Override
    public List<UnitAreaTreeVo> getAreaTreeListVoNew() {

        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.isNull(Area::getParentId);

        FeignClientResult result = jcsRemoteService.getDictItemsByCode(areaType);
        List<UnitAreaTreeVo> data = new ArrayList<>();
        List<DictionarieValueModel> contents = JSON.parseArray(SystemctlUtils.toJSONObject(result.getResult()).get("content").toString(), DictionarieValueModel.class);
        contents.forEach(content -> {
            Long id = Long.parseLong(content.code.replace("area-", ""));
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(id), UnitAreaTreeVo.class);
            if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                List<UnitAreaTreeVo> childList = new ArrayList<>();
                childList = getChildrenFromData(unitAreaTreeVo.getId(), childList);
                if (null != childList && childList.size() > 0) {
                    unitAreaTreeVo.setHasChildren(true);
                } else {
                    unitAreaTreeVo.setHasChildren(false);
                }
                data.add(unitAreaTreeVo);
            }
        });
        return data;
    }

    /**
     * Returns the dictionary areas (without hasChildren) followed by every parentless area of any
     * org; each of the latter gets hasChildren from getChildrenFromData.
     */
    @Override
    public List<UnitAreaTreeVo> getAreaTreeListVo() {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.isNull(Area::getParentId);

        FeignClientResult result = jcsRemoteService.getDictItemsByCode(areaType);
        List<UnitAreaTreeVo> data = new ArrayList<>();
        List<DictionarieValueModel> contents = JSON.parseArray(SystemctlUtils.toJSONObject(result.getResult()).get("content").toString(), DictionarieValueModel.class);
        contents.forEach(content -> {
            Long id = Long.parseLong(content.code.replace("area-", ""));
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(areaMapper.selectById(id), UnitAreaTreeVo.class);
            if (ObjectUtils.isNotEmpty(unitAreaTreeVo)) {
                data.add(unitAreaTreeVo);
            }
        });

        List<UnitAreaTreeVo> unitAreaTreeVos = areaMapper.selectList(wrapper).stream().map(x -> {
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
            List<UnitAreaTreeVo> childList = new ArrayList<>();
            childList = getChildrenFromData(unitAreaTreeVo.getId(), childList);
            if (null != childList && childList.size() > 0) {
                unitAreaTreeVo.setHasChildren(true);
            } else {
                unitAreaTreeVo.setHasChildren(false);
            }
            return unitAreaTreeVo;
        }).collect(Collectors.toList());
        data.addAll(unitAreaTreeVos);

        return data;
    }

    /**
     * Loads the whole area table, finds any one row whose parentId equals the given id (null
     * matches null), appends it and repeats from that row. It therefore follows a single chain
     * downward rather than collecting all children: with area 1 holding 2 and 3, and 2 holding 4,
     * the result is [2, 4] or [3]. Callers only test whether the list is empty. The table is
     * reread at each step, and the parent links must form no cycle or the recursion never ends.
     */
    List<UnitAreaTreeVo> getChildrenFromData(Long parentId, List<UnitAreaTreeVo> childrenList) {
        List<Area> areaList = areaMapper.selectList(null);
        List<UnitAreaTreeVo> unitAreaTreeVos = areaList.stream().map(x -> {
            UnitAreaTreeVo unitAreaTreeVo = (UnitAreaTreeVo) SystemctlUtils.convertObj(x, UnitAreaTreeVo.class);
            return unitAreaTreeVo;
        }).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(unitAreaTreeVos)) {
            return childrenList;
        }
        UnitAreaTreeVo business = unitAreaTreeVos.stream()
            .filter(buziness -> (parentId == null ? buziness.getParentId() == null : parentId.equals(buziness.getParentId())))
            .findAny()
            .orElse(null);
        if (ObjectUtils.isEmpty(business)) {
            return childrenList;
        }
        childrenList.add(business);
        getChildrenFromData(business.getId(), childrenList);
        return childrenList;
    }

    /**
     * Converts each node of the remote company and department tree to OrgMenuDto, one for one;
     * nothing is filtered.
     */
    @Override
    public List<OrgMenuDto> companyDeptTree() {
        List<OrgMenuDto> orgMenuDtos = jcsRemoteService.companyDeptTree().stream().map(y -> {
            OrgMenuDto orgMenuDto = (OrgMenuDto) SystemctlUtils.convertObj(y, OrgMenuDto.class);
            return orgMenuDto;
        }).collect(Collectors.toList());
        return orgMenuDtos;
    }

    /**
     * Collects every descendant id, but not the given id itself, with one query per visited node.
     * For example, if 1 holds 2 and 3 and 2 holds 4, getChildrenId(1) returns {2, 3, 4}. The
     * parent links must form no cycle, or the recursion never ends.
     */
    public Set<Long> getChildrenId(Long parentId) {
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getParentId, parentId);
        List<Area> areas = areaMapper.selectList(wrapper);
        Set<Long> areaIds = new HashSet<>();
        if (areas.isEmpty()) {
            return areaIds;
        }
        areaIds = areas.stream().mapToLong(Area::getId).boxed().collect(Collectors.toSet());
        if (!areaIds.isEmpty()) {
            // Iterates over a copy because areaIds grows inside the loop, and adding to a HashSet
            // while iterating it would throw ConcurrentModificationException.
            for (Long childId : new ArrayList<>(areaIds)) {
                Set<Long> result = getChildrenId(childId);
                areaIds.addAll(result);
            }
        }
        return areaIds;
    }

    /**
     * parentId is set from parent_id only when that row exists. Of the two returns, the one with a
     * parent gives a Boolean and the root one gives the raw insert count.
     */
    @Transactional
    @Override
    public Object saveArea(AreaResquest vo) {
        Area entity = new Area();
        BeanUtils.copyProperties(vo, entity);
        entity.setCreateTime(new Date());
        entity.setIsDelete(false);
        Area temp = areaMapper.selectById(vo.getParent_id());
        if (!ObjectUtils.isEmpty(temp)) {
            entity.setParentId(vo.getParent_id());
        }
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByDesc(Area::getId);
        wrapper.last("limit 1");
        // The new id is the highest id plus one (deleted areas keep their rows); for example, 1000005 gives 1000006.
        // With no such row it starts at 1000001.
        List<Area> tempList = areaMapper.selectList(wrapper);
        if (!tempList.isEmpty()) {
            entity.setId(tempList.get(0).getId() + 1);
        } else {
            entity.setId(1000001L);
        }
        entity.setTier(vo.getTier());
        // A tier outside 1 to 9, such as 0 or 10, makes the area a root whatever parent was
        // chosen.
        if (vo.getTier() < 1 || vo.getTier() > 9) {
            entity.setParentId(null);
        }
        if (ObjectUtils.isNotEmpty(entity.getParentId())) {
            Area temp1 = areaMapper.selectOne(new LambdaQueryWrapper<Area>().eq(Area::getId, entity.getParentId()));
            // Ancestors are the parent's ancestors followed by the parent's id: a parent 1000003
            // with ancestors "1000001,1000002" gives "1000001,1000002,1000003".
            entity.setAncestors(temp1.getAncestors() + "," + temp1.getId());
            return areaMapper.insert(entity) > 0;
        }
        // A root's ancestors are its own id alone.
        entity.setAncestors(entity.getId().toString());
        return areaMapper.insert(entity);
    }

    /**
     * A tier outside 1 to 9 clears the parent. Otherwise the new parent must lie outside the
     * area's own subtree, which is checked with getChildrenId at one query per descendant.
     */
    @Transactional
    @Override
    public Object updateArea(AreaResquest vo) {
        Area entity = new Area();
        BeanUtils.copyProperties(vo, entity);
        entity.setUpdateDate(new Date());
        if (vo.getTier() < 1 || vo.getTier() > 9) {
            entity.setParentId(null);
        } else {
            if (ObjectUtils.isNotEmpty(entity.getParentId()) && (entity.getParentId().equals(vo.getId()) || getChildrenId(vo.getId()).contains(entity.getParentId()))) {
                // An area may not be its own parent or the child of one of its descendants.
                throw new ServiceException(500, "所属区域选择错误!");
            }
            LambdaQueryWrapper<Area> areaQueryWrapper = new LambdaQueryWrapper<>();
            LambdaQueryWrapper<Area> wrapper = areaQueryWrapper.select(Area::getId, Area::getDef1).eq(Area::getId, entity.getParentId());
            Area area = areaMapper.selectOne(wrapper);
            // def1 is inherited from the parent, if there is one.
            entity.setDef1(area == null ? entity.getDef1() : area.getDef1());
        }
        // The parent is looked up again to rebuild ancestors, but only for tiers above 1. A parent
        // given with tier 1, or a parent that has no row, ends in the error below. With no parent,
        // ancestors are not recomputed and the copied fields are written as they are; as in
        // saveArea, one return gives a Boolean and the other the row count.
        Area temp = areaMapper.selectOne(new LambdaQueryWrapper<Area>().eq(Area::getId, entity.getParentId()));
        if (ObjectUtils.isNotEmpty(temp) && vo.getTier() > 1) {
            entity.setAncestors(temp.getAncestors() + "," + temp.getId());
            return areaMapper.updateById(entity) > 0;
        }else{
            if(ObjectUtils.isNotEmpty(entity.getParentId())){
                throw new ServiceException(500,"保存失败,未找到父区域");
            }
        }
        return areaMapper.updateById(entity);
    }

    /**
     * Checks the area and all its descendants. If any source file or equipment is tied to one of
     * them, the delete is refused. Otherwise all of them are flagged isDelete with a new update
     * date in one update, and that update's row count is returned.
     */
    @Override
    public int deleteArea(Long id) {
        Set<Long> areaIds = getChildrenId(id);
        areaIds.add(id);
        List<Long> ids = new LinkedList<>(areaIds);
        Set<Long> iEqServiceIds = iEqSourceFileService.selectByAreaIds(ids);
        if (!iEqServiceIds.isEmpty()) {
            throw new ServiceException(500, "所选区域下有设施设备，不能删除！");
        }
        Set<Long> equipmentIds = iEquipmentSpecificSerivce.selectEquipmentIdByAreaIds(ids);
        if (!equipmentIds.isEmpty()) {
            throw new ServiceException(500, "所选区域下有设备，不能删除！");
        }
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(Area::getId, ids);
        Area entity = new Area();
        entity.setIsDelete(true);
        entity.setUpdateDate(new Date());
        return areaMapper.update(entity, wrapper);
    }

    /**
     * The map always has both keys: "entity" holds the row, and "parentArea" holds the parent's
     * label, or null when no parent row is found.
     */
    @Override
    public Map<String, Object> getById(Long id) {
        Area entity = areaMapper.selectById(id);
        Area parentArea = areaMapper.selectById(entity.getParentId());
        Map<String, Object> result = new HashMap<>();
        result.put("entity",entity);
        if(ObjectUtils.isNotEmpty(parentArea)){
            result.put("parentArea",parentArea.getLabel());
        }else{
            result.put("parentArea",null);
        }
        return result;
    }

    /**
     * Only tiers 2, 3 and 4 are accepted. Each area of that tier gets its direct children attached
     * at one query per area, and those children carry no further levels.
     */
    @Transactional
    @Override
    public List<AreaDto> getAreaTierTree(Integer tier){
        if(tier != 2 && tier != 3 && tier != 4){
            throw new ServiceException(500,"接口参数错误!");
        }
        List<AreaDto> tierDatas = new ArrayList<>();
        LambdaQueryWrapper<Area> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Area::getTier,tier);
        List<Area> areas = areaMapper.selectList(wrapper);
        for(Area area : areas){
            AreaDto dto = new AreaDto();
            List<AreaDto> child = new ArrayList<>();
            BeanUtils.copyProperties(area,dto);
            List<Area> areaChildren = areaMapper.selectList(new LambdaQueryWrapper<Area>().eq(Area::getParentId,area.getId()));
            for(Area areaIn : areaChildren){
                AreaDto dtoIn = new AreaDto();
                BeanUtils.copyProperties(areaIn,dtoIn);
                child.add(dtoIn);
            }
            dto.setChildren(child);
            tierDatas.add(dto);
        }
        return tierDatas;
    }
}
