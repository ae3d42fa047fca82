/*
 * Builds building hierarchies from the flat list returned by the base query, and resolves a
 * building's view by mrid. buildingTree and getChildren link DTOs through parentId, with ROOT_ID
 * marking top-level rows. stationBuildingTree instead groups rows by fireStationId and hangs each
 * group under the row whose id equals that station id. getBuildingByMrid either returns the stored
 * unpackView JSON or rebuilds the building's children by resolving each child's mrid through
 * itself.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import java.util.ArrayList;
import com.mivora.amos.boot.module.ccs.api.dto.BaseDto;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import java.util.stream.Collectors;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import com.mivora.amos.boot.module.ccs.api.entity.FireBuilding;
import com.mivora.amos.boot.module.ccs.api.dto.FireBuildingDto;
import com.mivora.amos.boot.module.ccs.api.mapper.FireBuildingMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireBuildingService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.MapstructUtils;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

@Service
public class FireBuildingServiceImpl extends BaseService<FireBuildingDto, FireBuilding, FireBuildingMapper> implements IFireBuildingService {

    /**
     * This is the parentId value that buildingTree treats as marking a top-level building.
     */
    public static final String ROOT_ID = "-1";

    public Page<FireBuildingDto> queryForFireBuildingPage(Page<FireBuildingDto> page, String keyword,
                                                          @Condition(operator = Operator.like) String buildingType, String select) {
        return super.pageCondition(page, keyword);
    }

    public List<FireBuildingDto> buildingTree(String keyword) {
        List<FireBuildingDto> buildingDtoList = super.queryForList(keyword);

        // With no keyword, the full list is assembled into a tree. With a keyword, the matching
        // rows are returned flat and unlinked.
        if (StringUtils.isEmpty(keyword)) {
            List<FireBuildingDto> tree = new ArrayList<>();
            if (buildingDtoList != null) {
                // Example: rows A (parent -1), B (parent A) and C (parent B) give one root A whose
                // children hold B, whose children hold C. A row whose parentId is neither -1 nor
                // the id of a row reachable from a root does not appear in the tree.
                tree = buildingDtoList.stream().filter(item -> StringUtils.equals(ROOT_ID, item.getParentId())).collect(Collectors.toList());
                tree.forEach(root -> root.setChildren(getChildren(root.getId(), buildingDtoList)));
            }
            return tree;
        } else {
            return buildingDtoList;
        }
    }

    /**
     * Collects every row whose parentId equals id and fills each one's children recursively. It
     * rescans the whole list at every level, and a cycle in parentId values would recurse without
     * end.
     */
    List<FireBuildingDto> getChildren(String id, List<FireBuildingDto> allData) {
        List<FireBuildingDto> itemList = allData.stream().filter(item -> StringUtils.equals(id, item.getParentId())).collect(Collectors.toList());
        if (itemList != null) {
            itemList.forEach(item -> {
                List<FireBuildingDto> children = getChildren(item.getId(), allData);
                item.setChildren(children);
            });
        }
        return itemList;
    }

    public List<FireBuildingDto> stationBuildingTree(String keyword) {
        List<FireBuildingDto> buildingDtoList = super.queryForList(keyword);

        assert buildingDtoList != null;
        // Collectors.toMap throws IllegalStateException if two rows share the same id.
        Map<String, FireBuildingDto> buildingDtoMap = buildingDtoList.stream().collect(Collectors.toMap(BaseDto::getId, e2 -> e2));
        // Collectors.groupingBy throws NullPointerException for any row whose fireStationId is
        // null, so every row must carry a station id.
        Map<String, List<FireBuildingDto>> stationIdListMap = buildingDtoList.stream().collect(Collectors.groupingBy(FireBuildingDto::getFireStationId, Collectors.toList()));
        List<FireBuildingDto> result = new ArrayList<>();
        // Groups come out in the key order of the HashMap that groupingBy builds, not in query
        // order.
        for (String stationId : stationIdListMap.keySet()) {
            // Each group head is a converted copy of the row whose id equals the station id, so
            // the station itself must be among the queried rows.
            FireBuildingDto fireStationDto = MapstructUtils.convert(buildingDtoMap.get(stationId), FireBuildingDto.class);
            assert fireStationDto != null;
            fireStationDto.setChildren(stationIdListMap.get(stationId));
            result.add(fireStationDto);
        }
        return result;
    }

    /**
     * Returns null when no building matches mrid.
     */
    public Map<String, Object> getBuildingByMrid(String mrid) {
        LambdaQueryWrapper<FireBuilding> lambdaQuery = Wrappers.lambdaQuery();
        lambdaQuery.eq(FireBuilding::getMrid, mrid);
        // When several rows share the mrid, only the first one is used.
        List<FireBuilding> buildings = baseMapper.selectList(lambdaQuery);
        if (!buildings.isEmpty()) {
            FireBuildingDto buildingDto = MapstructUtils.convert(buildings.get(0), FireBuildingDto.class);
            assert buildingDto != null;
            String unpackView = buildingDto.getUnpackView();
            Map<String, Object> content;
            // A stored unpackView is returned as parsed JSON with the building's mrid added, and
            // its children are not visited.
            if (!StringUtils.isEmpty(unpackView)) {
                content = JSONObject.parseObject(unpackView);
                content.put("mrid", buildingDto.getMrid());
                return content;
            } else {
                // Otherwise the DTO is serialised to JSON, and its children list is rebuilt from
                // each child's mrid.
                content = JSONObject.parseObject(JSON.toJSONString(buildingDto));
                JSONArray children = JSONArray.parseArray(JSON.toJSONString(content.get("children")));
                content.put("children", new JSONArray());
                // Each child is resolved separately through this method, so the recursion goes as
                // deep as the hierarchy, and a child whose mrid matches no building contributes a
                // null entry.
                List<Map<String, Object>> result = children.toJavaList(Map.class).stream().map(item -> item.get("mrid")).map(item -> this.getBuildingByMrid(item.toString())).collect(Collectors.toList());
                content.put("children", result);
                return content;
            }
        }
        return null;
    }
}
