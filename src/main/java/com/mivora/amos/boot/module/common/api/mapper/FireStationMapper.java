package com.mivora.amos.boot.module.common.api.mapper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.dto.FireStationDto;
import com.mivora.amos.boot.module.common.api.dto.FireStationzhDto;
import com.mivora.amos.boot.module.common.api.dto.FireTeamManagementDto;
import com.mivora.amos.boot.module.common.api.entity.FireStation;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;
import java.util.Map;

/**
 * Mapper of FireStation (消防队站); SQL in mapper/common/FireStationMapper.xml.
 */
public interface FireStationMapper extends BaseMapper<FireStation> {

    /** One page (offset, size) of stations matching the dto's name / company, each with its number of firefighters. */
    List<FireStationDto> getFirefighters(@Param("offset") int offset, @Param("pageSize") int pageSize,
                                         @Param("dto") FireStationDto fireStationDto);

    /** How many stations getFirefighters matches. */
    Integer getFirefightersCount(@Param("dto") FireStationDto fireStationDto);

    /** One page of stations (pageNum from 1) with firefighter counts, filtered by whereParam (unitname, companyName, less5). */
    List<FireStationzhDto> stationList(@Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize,
                                       @Param("par") Map<String, Object> whereParam, @Param("fireGridId") JSONArray fireGridId,
                                       @Param("brigadeIds") JSONArray brigadeIds, @Param("minormax") int minormax);

    /** How many stations stationList matches. */
    Integer stationListCount(@Param("par") Map<String, Object> whereParam, @Param("fireGridId") JSONArray fireGridId,
                             @Param("brigadeIds") JSONArray brigadeIds, @Param("minormax") int minormax);

    /** Fire teams (of the given station code and team id when not null) with their members. */
    List<FireTeamManagementDto> selectListForPost(@Param("code") String code, @Param("teamId") Long teamId);

    /**
     * The station counts of a building node: {count: stations in that building, children: [{children: id of a
     * building below it, count: stations there}]}; null when the node has no station and no child holds one.
     */
    default JSONObject getFireStationCounts(String buildingId) {
        Integer self = countByBuilding(buildingId);
        List<Map<String, Object>> below = countByParentBuilding(buildingId);
        if ((self == null || self == 0) && (below == null || below.isEmpty())) {
            return null;
        }
        JSONObject result = new JSONObject();
        result.put("id", buildingId);
        result.put("count", self == null ? 0 : self);
        JSONArray children = new JSONArray();
        if (below != null) {
            for (Map<String, Object> row : below) {
                JSONObject child = new JSONObject();
                child.put("children", row.get("buildingId") == null ? null : String.valueOf(row.get("buildingId")));
                child.put("count", row.get("count") == null ? 0 : ((Number) row.get("count")).intValue());
                children.add(child);
            }
        }
        result.put("children", children);
        return result;
    }

    /** Stations (is_delete = 1) standing in the building (where_building_id); all stations when buildingId is null. */
    @Select("<script>SELECT COUNT(1) FROM fire_station WHERE is_delete = 1 "
            + "<if test='buildingId != null'>AND where_building_id = #{buildingId}</if>"
            + "<if test='buildingId == null'>AND (where_building_id IS NULL OR where_building_id = '')</if></script>")
    Integer countByBuilding(@Param("buildingId") String buildingId);

    /** Stations (is_delete = 1) per building below the given one (parent_building_id), as rows buildingId, count. */
    @Select("<script>SELECT where_building_id AS buildingId, COUNT(1) AS count FROM fire_station WHERE is_delete = 1 "
            + "AND where_building_id IS NOT NULL AND where_building_id != '' "
            + "<if test='buildingId != null'>AND parent_building_id = #{buildingId}</if> "
            + "GROUP BY where_building_id</script>")
    List<Map<String, Object>> countByParentBuilding(@Param("buildingId") String buildingId);
}
