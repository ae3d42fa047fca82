/*
 * Reads and writes water-resource rows through WaterResourceMapper, using MyBatis-Plus query
 * wrappers built on live(), which admits only rows whose is_delete is false or null; delete flags
 * rows instead of removing them. save inserts the main row first to get its generated id. It then
 * stores a kind-specific row (crane, hydrant, natural or pool, chosen by type) and, for station
 * types, an IoT row, each pointing back through resourceId, and writes their ids into typeRefId
 * and iotId. update and getIotField follow those links. Paged reads turn a 0-based Spring Data
 * PageRequest into a 1-based MyBatis-Plus page.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.mivora.amos.boot.module.common.api.dto.CommonConstantDto;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResource;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceCrane;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceHydrant;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceIot;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceNatural;
import com.mivora.amos.boot.module.common.api.entity.WaterResourcePool;
import com.mivora.amos.component.feign.model.R;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import javax.annotation.Resource;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceForExportDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceTypeDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceZhDto;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceMapper;

/**
 * <p>
 * 消防水源表 服务实现类
 * </p>
 *
 */
@SuppressWarnings("all")
@Service
public class WaterResourceServiceImpl {


    /**
     * The four kind services injected here receive the kind-specific rows; kindService picks one
     * by the runtime class of the row.
     */
    @Autowired
    WaterResourceCraneServiceImpl waterResourceCraneService;
    @Autowired
    WaterResourceHydrantServiceImpl waterResourceHydrantService;
    @Autowired
    WaterResourceNaturalServiceImpl waterResourceNaturalService;
    @Autowired
    WaterResourcePoolServiceImpl waterResourcePoolService;
    /**
     * Stores the IoT rows written by save and reads them back in getIotField.
     */
    @Autowired
    WaterResourceIotServiceImpl waterResourceIotService;
	@Resource
	WaterResourceMapper waterResourceMapper;
    @Autowired
    WaterResourceIndexServiceImpl waterResourceIndexServiceImpl;
    @Autowired
    DataDictionaryServiceImpl dataDictionaryService;

    @Autowired
	 EquipFeignClient equipFeignClient;

    private static final String RESOURCE_ID = "resource_id";
    private static final String CHILDREN = "children";
    private static final String NAMEKEY = "nameKey";

    public Page<WaterResourceDto> queryForWaterResourcePage(Page<WaterResourceDto> page, String name, String code,
            ArrayList<Long> ids, Long typeId, Long parentId, String address, String status, String remark,List<String> codes,String keyword){



        return null;

    }

    public Page<WaterResourceDto> pageByDefect(Page<WaterResourceDto> page, String name, String code, String type){

        return null;

    }

    public List<WaterResourceDto> queryForWaterResourceList(Boolean condition){
        return null;

    }

    public List<WaterResourceDto> queryWaterResourceList(Boolean condition, String name, Long typeId, Long parentId, Long id, String code, String status){
        return null;

    }
    



    public WaterResourceDto importByExcel(WaterResourceDto waterResourceDto){
        return null;

    }

    public List<WaterResourceForExportDto> exportToExcel(Boolean condition, String name, String code,String fullCode){

        return null;

    }
    


    public List<WaterResourceZhDto> getWaterResourceList(Integer pageNo, Integer pageSize,RequestData requestData){
        return null;

    }
    
    public Integer getWaterResourceListCount(RequestData requestData){
        return null;

    }
    
    public WaterResourceDto selectBySequenceNbr(Long sequenceNbr){
        return null;

    }
    
    public Map<String, Object> getResourcesCount() {
        return null;

    }
    
    public List<WaterResourceTypeDto> getWaterResourceTypeList(Boolean isParent){
        return null;

    }

    public static JSONObject getLongLatFromAddress(String address){
        return null;

    }

    /**
     * Builds the tree in two passes: the first makes a node for every selected row, the second
     * links each node to its parent.
     */
    public List<Menu> getwaterResourceTypeTree(String modulecode) throws Exception {
        // 类型记录（带 flag 的水源记录）按 parentId 组成树；给出类型名称时只取该名称的记录
        List<WaterResource> types = waterResourceMapper.selectList(live().isNotNull("flag")
                .eq(StringUtils.isNotEmpty(modulecode), "type_name", modulecode).orderByAsc("sequence_nbr"));
        // Insertion order follows the ascending sequence_nbr of the query, so roots and each
        // children list come out in id order.
        Map<Long, Menu> nodes = new LinkedHashMap<>();
        for (WaterResource type : types) {
            Menu node = new Menu();
            node.setId(type.getSequenceNbr());
            node.setName(type.getName());
            node.setParentId(type.getParentId());
            node.setChildren(new ArrayList<>());
            nodes.put(type.getSequenceNbr(), node);
        }
        List<Menu> roots = new ArrayList<>();
        for (Menu node : nodes.values()) {
            // A node is a root when it has no parentId, when its parent was not selected (for
            // example, filtered out by modulecode), or when it names itself. Example: rows 1 (no
            // parent), 2 (parent 1) and 3 (parent 9, not loaded) give roots [1, 3], with 2 under
            // 1.
            Menu parent = node.getParentId() == null ? null : nodes.get(node.getParentId());
            if (parent == null || parent == node) {
                roots.add(node);
            } else {
                parent.getChildren().add(node);
            }
        }
        return roots;

    }

    public Object getwaterResourceType() throws Exception{
        // 每条类型记录（带 flag）一项：id、名称、标识与类型名称
        List<Map<String, Object>> result = new ArrayList<>();
        for (WaterResource type : waterResourceMapper.selectList(live().isNotNull("flag").orderByAsc("sequence_nbr"))) {
            // LinkedHashMap keeps the keys in the order id, name, flag, typeName when the item is
            // serialised.
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type.getSequenceNbr());
            item.put("name", type.getName());
            item.put("flag", type.getFlag());
            item.put("typeName", type.getTypeName());
            result.add(item);
        }
        return result;

    }
    private org.springframework.core.io.Resource equipmentWaterCode;

    public List<Map<String,Object>> getWaterResourceInfoList(String type){
        return null;

    }

    public Page<Map<String,Object>> getWaterInfoEquipListPage(Page<Map<String,Object>> page,String type,String resourceCode){
        return null;

    }

    /**
     * Used only by companyTreeByUserAndType, which hands the call straight to it.
     */
    @Autowired
    OrgUsrServiceImpl orgUsrService;

    /** Rows that are not deleted. */
    private QueryWrapper<WaterResource> live() {
        // A null is_delete counts as live. The OR is nested inside and(...) so it stays in
        // parentheses, and any condition chained later is ANDed with the whole group. Each call
        // returns a new wrapper, so callers can chain onto it freely.
        return new QueryWrapper<WaterResource>().and(w -> w.eq("is_delete", false).or().isNull("is_delete"));
    }

    /**
     * Null in gives null out; get and selectOne rely on this to report a missing row.
     * copyProperties copies the properties whose names match.
     */
    private static WaterResourceDto toDto(WaterResource entity) {
        if (entity == null) {
            return null;
        }
        WaterResourceDto dto = new WaterResourceDto();
        BeanUtils.copyProperties(entity, dto);
        return dto;
    }

    /**
     * Keeps the order of the rows it is given.
     */
    private static List<WaterResourceDto> toDtos(List<WaterResource> entities) {
        List<WaterResourceDto> dtos = new ArrayList<>();
        entities.forEach(entity -> dtos.add(toDto(entity)));
        return dtos;
    }

    /** A new, empty water-resource record. */
    public static WaterResourceDto getInstantiation() {
        return new WaterResourceDto();
    }

    /** The record with this id, deleted or not; null when there is none. */
    public WaterResourceDto get(Long sequenceNbr) {
        // No live() filter is applied, so deleted rows are returned too; save and update read
        // their result back through this method.
        return sequenceNbr == null ? null : toDto(waterResourceMapper.selectById(sequenceNbr));
    }

    /** The live record with this id. */
    public Optional<WaterResourceDto> selectOne(Long sequenceNbr) {
        if (sequenceNbr == null) {
            return Optional.empty();
        }
        // Combines the live filter with the id, so a deleted row gives an empty Optional.
        return Optional.ofNullable(toDto(waterResourceMapper.selectOne(live().eq("sequence_nbr", sequenceNbr))));
    }

    /** For each record of this name under the type: 1 when it is live, 0 when it is deleted. */
    public List<Integer> selectWaterResourceIsDelete(String name, Long typeId) {
        List<Integer> result = new ArrayList<>();
        // No live() filter is applied, so deleted rows are counted as well. Example: two rows with
        // this name, one with isDelete true and one with null, give a 0 and a 1, in the order the
        // database returns them.
        for (WaterResource row : waterResourceMapper.selectList(new QueryWrapper<WaterResource>()
                .eq("name", name).eq("type_id", typeId))) {
            result.add(Boolean.TRUE.equals(row.getIsDelete()) ? 0 : 1);
        }
        return result;
    }

    /** The default tag of a record: the name of its parent record, null without a parent. */
    public String getaDefaultTag(Optional<Long> parentId) {
        // Both an empty Optional and an id with no row give null.
        return parentId.map(waterResourceMapper::selectById).map(WaterResource::getName).orElse(null);
    }

    /** The kind-specific record type of a water-resource type, null for a type without one. */
    private Supplier<Object> kindRecord(String type) {
        // Returns a constructor rather than an instance, so each caller gets a new row. The two
        // crane types map to the crane row, the two hydrant types to the hydrant row, the three
        // river types to the natural row, and pool and reservoir to the pool row.
        if (CommonConstantDto.CRANE_CT_TYPE.equals(type) || CommonConstantDto.CRANE_ST_TYPE.equals(type)) {
            return WaterResourceCrane::new;
        } else if (CommonConstantDto.HYDRANT_TYPE.equals(type) || CommonConstantDto.HYDRANT_TD_TYPE.equals(type)) {
            return WaterResourceHydrant::new;
        } else if (CommonConstantDto.RIVER_FLOW_TYPE.equals(type) || CommonConstantDto.RIVER_CHANNEL_TYPE.equals(type)
                || CommonConstantDto.RIVER_LAKE_TYPE.equals(type)) {
            return WaterResourceNatural::new;
        } else if (CommonConstantDto.POOL_TYPE.equals(type) || CommonConstantDto.RESERVOIR_TYPE.equals(type)) {
            return WaterResourcePool::new;
        }
        return null;
    }

    /**
     * Chooses the service by the runtime class of a row from kindRecord; anything that is not a
     * crane, hydrant or natural row goes to the pool service. The raw BaseService type lets save
     * and updateById take the row whatever its class.
     */
    private BaseService kindService(Object record) {
        if (record instanceof WaterResourceCrane) {
            return waterResourceCraneService;
        } else if (record instanceof WaterResourceHydrant) {
            return waterResourceHydrantService;
        } else if (record instanceof WaterResourceNatural) {
            return waterResourceNaturalService;
        }
        return waterResourcePoolService;
    }

    /**
     * Saves the record, then the kind-specific record its type asks for (crane, hydrant, natural, pool: typeRefId
     * names it) and, for stations, the IoT record (iotId names it).
     */
    public WaterResourceDto save(WaterResourceDto dto) {
        WaterResource entity = new WaterResource();
        // sequenceNbr is left out, so the insert always gets a newly generated id even when the
        // dto carries one.
        BeanUtils.copyProperties(dto, entity, "sequenceNbr");
        waterResourceMapper.insert(entity);
        // insert fills in the generated id, which the kind-specific and IoT rows need as their
        // resourceId.
        Long id = entity.getSequenceNbr();
        Supplier<Object> kind = kindRecord(dto.getType());
        if (kind != null) {
            // The cast to BaseEntity gives access to getSequenceNbr once the row has been saved.
            BaseEntity record = (BaseEntity) kind.get();
            // The id, audit fields and isDelete are not copied, so the kind-specific row gets its
            // own id and its own defaults.
            BeanUtils.copyProperties(dto, record, "sequenceNbr", "recDate", "recUserId", "recUserName", "isDelete");
            // The property is set by name because the row's class is known only at runtime; a
            // class without a resourceId property would make this throw.
            new BeanWrapperImpl(record).setPropertyValue("resourceId", id);
            kindService(record).save(record);
            entity.setTypeRefId(record.getSequenceNbr());
        }
        // This check is independent of the kind-specific branch above.
        if (CommonConstantDto.FAC_STATION_TYPE.equals(dto.getType()) || CommonConstantDto.FIER_STATION_TYPE.equals(dto.getType())) {
            WaterResourceIot iot = new WaterResourceIot();
            iot.setResourceType(dto.getType()).setResourceId(id).setIotWaterStorage(dto.getIotWaterStorage())
                    .setIotFlowRate(dto.getIotFlowRate()).setIotStatus(dto.getIotStatus()).setIotPipePressure(dto.getIotPipePressure());
            waterResourceIotService.save(iot);
            entity.setIotId(iot.getSequenceNbr());
        }
        // The second write stores the link ids; it is skipped when neither typeRefId nor iotId is
        // set.
        if (entity.getTypeRefId() != null || entity.getIotId() != null) {
            waterResourceMapper.updateById(entity);
        }
        // Reads the row back, so the result shows what is actually stored.
        return get(id);
    }

    /** Saves a pressurising station with its crane record; the result carries the saved record. */
    public R<WaterResourceDto> addServerCrane(WaterResourceDto dto) {
        // Any exception from save propagates, and the result is built only after save returns, so
        // code 200 is never reported for a save that threw.
        R<WaterResourceDto> result = new R<>();
        result.setCode(200);
        result.setMessage("SUCCESS");
        result.setResult(save(dto));
        return result;
    }

    /** Updates the record (the members that are set) and its kind-specific record; null when there is none. */
    public WaterResourceDto update(Long sequenceNbr, WaterResourceDto dto) {
        // The stored type, not the dto's type, decides which kind-specific row is updated, so a
        // changed type in the dto does not move that row.
        WaterResourceDto old = get(sequenceNbr);
        if (old == null) {
            return null;
        }
        WaterResource entity = new WaterResource();
        // typeRefId and iotId are not copied, so an update cannot redirect the links.
        BeanUtils.copyProperties(dto, entity, "sequenceNbr", "typeRefId", "iotId");
        entity.setSequenceNbr(sequenceNbr);
        waterResourceMapper.updateById(entity);
        Supplier<Object> kind = kindRecord(old.getType());
        // When the link is missing, no kind-specific row is created here.
        if (kind != null && old.getTypeRefId() != null) {
            BaseEntity record = (BaseEntity) kind.get();
            BeanUtils.copyProperties(dto, record, "sequenceNbr", "recDate", "recUserId", "recUserName", "isDelete");
            record.setSequenceNbr(old.getTypeRefId());
            new BeanWrapperImpl(record).setPropertyValue("resourceId", sequenceNbr);
            kindService(record).updateById(record);
        }
        return get(sequenceNbr);
    }

    /** Marks the record deleted. */
    public boolean delete(Long sequenceNbr) {
        return delete(Collections.singletonList(sequenceNbr));
    }

    /** Marks the records deleted. */
    public boolean delete(List<Long> sequenceNbrs) {
        // A null or empty list returns false without a query, which also avoids an empty IN ()
        // clause.
        if (sequenceNbrs == null || sequenceNbrs.isEmpty()) {
            return false;
        }
        // Only isDelete is set on this entity, so it is the only column the update writes to the
        // matched rows. Rows that are already deleted still match, so deleting them again returns
        // true.
        WaterResource deleted = new WaterResource();
        deleted.setIsDelete(true);
        return waterResourceMapper.update(deleted, new QueryWrapper<WaterResource>().in("sequence_nbr", sequenceNbrs)) > 0;
    }

    /** The record with the values of its IoT record (iotId, or the IoT record that names it); null when there is none. */
    public Object getIotField(Long sequenceNbr) {
        // Goes through get, so a deleted record still gets its IoT values.
        WaterResourceDto dto = get(sequenceNbr);
        if (dto == null) {
            return null;
        }
        // Without an iotId, it falls back to an IoT row whose resource_id is this record. getOne
        // with false returns the first match instead of throwing when several rows match.
        WaterResourceIot iot = dto.getIotId() != null ? waterResourceIotService.getById(dto.getIotId())
                : waterResourceIotService.getOne(new QueryWrapper<WaterResourceIot>().eq("resource_id", sequenceNbr), false);
        if (iot != null) {
            dto.setIotWaterStorage(iot.getIotWaterStorage());
            dto.setIotFlowRate(iot.getIotFlowRate());
            dto.setIotStatus(iot.getIotStatus());
            dto.setIotPipePressure(iot.getIotPipePressure());
            // The round trip through a JSON string gives a JSONObject holding every field of the
            // IoT row.
            dto.setWaterResourceIotDto(JSONObject.parseObject(JSONObject.toJSONString(iot)));
        }
        return dto;
    }

    /** Live records filtered by the values that are given (name, code and address match in part). */
    private QueryWrapper<WaterResource> filter(String name, Long typeId, Long parentId, String code, String address) {
        // like matches the value anywhere in the column, and an empty or null value leaves its
        // condition out. Example: name "pump" with an empty code gives only name LIKE '%pump%' on
        // live rows.
        return live().like(StringUtils.isNotEmpty(name), "name", name)
                .eq(typeId != null, "type_id", typeId)
                .eq(parentId != null, "parent_id", parentId)
                .like(StringUtils.isNotEmpty(code), "code", code)
                .like(StringUtils.isNotEmpty(address), "address", address);
    }

    /**
     * PageRequest counts pages from 0 and the MyBatis-Plus Page counts from 1. Example: page 0 of
     * size 20 becomes current page 1, which holds rows 1 to 20, newest rec_date first. This method
     * adds the ordering to the wrapper it is given.
     */
    private org.springframework.data.domain.Page<WaterResourceDto> page(QueryWrapper<WaterResource> wrapper, PageRequest pageable) {
        Page<WaterResource> page = waterResourceMapper.selectPage(
                new Page<>(pageable.getPageNumber() + 1L, pageable.getPageSize()), wrapper.orderByDesc("rec_date"));
        return new PageImpl<>(toDtos(page.getRecords()), pageable, page.getTotal());
    }

    /**
     * One page (numbered from 0) of live records filtered by the values that are given: ids, type, parent,
     * status, the record date between startTime and endTime, and every tag.
     */
    public org.springframework.data.domain.Page<WaterResourceDto> selectForPage(String name, List<Long> ids, Long typeId,
            Long parentId, String code, String address, String status, String startTime, String endTime, List<String> tags,
            PageRequest pageable) {
        // The date bounds are inclusive and the strings are passed as they are to the comparison.
        // Example: startTime set and endTime empty gives only rec_date >= startTime.
        QueryWrapper<WaterResource> wrapper = filter(name, typeId, parentId, code, address)
                .in(ids != null && !ids.isEmpty(), "sequence_nbr", ids)
                .eq(StringUtils.isNotEmpty(status), "status", status)
                .ge(StringUtils.isNotEmpty(startTime), "rec_date", startTime)
                .le(StringUtils.isNotEmpty(endTime), "rec_date", endTime);
        if (tags != null) {
            // Each non-empty tag adds its own LIKE, and these are ANDed, so a row must contain
            // every tag.
            tags.stream().filter(StringUtils::isNotEmpty).forEach(tag -> wrapper.like("tags", tag));
        }
        return page(wrapper, pageable);
    }

    /** One page (numbered from 0) of live records to pick for a hazard, filtered by name, code and address. */
    public org.springframework.data.domain.Page<WaterResourceDto> pageByDefect(String name, String code, String address, PageRequest pageable) {
        // Type and parent are not filtered here.
        return page(filter(name, null, null, code, address), pageable);
    }

    /** All live records. */
    public List<WaterResourceDto> selectForList() {
        // Newest rec_date first.
        return toDtos(waterResourceMapper.selectList(live().orderByDesc("rec_date")));
    }

    /** Live records filtered by the values that are given. */
    public List<WaterResourceDto> selectAll(String name, Long typeId, Long parentId, Long orgId, String code, String address) {
        // Adds an exact org_id match to the shared filter when orgId is given.
        return toDtos(waterResourceMapper.selectList(filter(name, typeId, parentId, code, address)
                .eq(orgId != null, "org_id", orgId).orderByDesc("rec_date")));
    }

    /** The resource types the live records use, each once. */
    public List<WaterResourceTypeDto> selectWaterResourceTypeList() {
        List<WaterResourceTypeDto> result = new ArrayList<>();
        // DISTINCT covers all four columns, so a type listed under two fighting systems gives two
        // entries.
        for (Map<String, Object> row : waterResourceMapper.selectMaps(live().isNotNull("resource_type")
                .select("DISTINCT resource_type, resource_type_name, belong_fighting_system_id, belong_fighting_system"))) {
            WaterResourceTypeDto type = new WaterResourceTypeDto();
            type.setResourceType((String) row.get("resource_type"));
            type.setResourceTypeName((String) row.get("resource_type_name"));
            Object systemId = row.get("belong_fighting_system_id");
            // The driver may return the id as any Number subtype, so longValue normalises it; a
            // null stays null.
            type.setBelongFightingSystemId(systemId == null ? null : ((Number) systemId).longValue());
            type.setBelongFightingSystem((String) row.get("belong_fighting_system"));
            result.add(type);
        }
        return result;
    }

    /** The company tree of the signed-in user. */
    public List<OrgMenuDto> companyTreeByUserAndType() {
        return orgUsrService.companyTreeByUserAndType();
    }

    /** One page (numbered from 1) of the live records with their equipment, filtered by name and code. */
    public Page<Map<String, Object>> getWaterInfoEquipListPage(int pageNum, int pageSize, String name, String code) {
        // pageNum goes straight into the MyBatis-Plus Page, so the first page is 1, not 0 as in
        // selectForPage. The aliases give camelCase keys in each map, and address is not filtered.
        return waterResourceMapper.selectMapsPage(new Page<>(pageNum, pageSize), filter(name, null, null, code, null)
                .select("sequence_nbr AS sequenceNbr", "name", "code", "type", "type_name AS typeName", "address",
                        "status", "equip_id AS equipId", "equip_name AS equipName", "equip_code AS equipCode")
                .orderByDesc("rec_date"));
    }

}
