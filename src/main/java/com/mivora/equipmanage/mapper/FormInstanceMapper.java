package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.FormGroupColumn;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * Mapper of FormInstance: one row per (instance, column) holding the column's value in code. SQL of the custom
 * methods in mapper/building/FormInstanceMapper.xml.
 */
public interface FormInstanceMapper extends BaseMapper<FormInstance> {

    /** Ids of the form groups of buildings. */
    List<Long> getFormId();

    /** Distinct building codes stored under those groups. */
    List<String> getBuildCode(@Param("formId") List<Long> formId);

    /** Distinct area codes (bizOrgCode) stored under those groups. */
    List<String> getAreaCode(@Param("formId") List<Long> formId);

    /** Buildings as maps (id, name, code, areaCode ...), filtered and paged when page is given. */
    List<Map<String, Object>> getBuildPage(@Param("buildCode") List<String> buildCode,
                                           @Param("areaCode") List<String> areaCode,
                                           @Param("filterBuilds") List<String> filterBuilds,
                                           @Param("queryName") String queryName,
                                           @Param("video") String video,
                                           Page page,
                                           @Param("queryCode") String queryCode);

    /** Codes of the floors (of one building when buildingCode is given) that hold the room, or all floors of the building. */
    List<String> getFloorCodesByRoomCode(@Param("roomCode") String roomCode, @Param("buildingCode") String buildingCode);

    /** id, groupCode, groupName, groupType of one instance. */
    Map<String, Object> getFormInstance(@Param("id") Long id);

    /** The rows of one instance that belong to columns of the given group. */
    List<FormInstance> getFormInstanceByFormPropCodeAndInstanceId(@Param("formCode") String formCode, @Param("instanceId") Long instanceId);

    /** Codes of the rooms under the given room / floor / unit / building / extended parent codes. */
    List<String> getRoomListByRegionCode(@Param("room") String room, @Param("floor") String floor,
                                         @Param("unitId") String unitId, @Param("building") String building,
                                         @Param("extend") String extend);

    /** Instance ids of the rooms with those codes (and the name, when given). */
    List<Long> getRoomIdsByCodes(@Param("codes") List<String> codes, @Param("queryName") String queryName);

    /** For each code: how much equipment (stock detail) is placed there. */
    List<Map<String, Object>> existMaterialByCodesCount(@Param("codes") List<String> codes);

    /** Buildings with their video count, for the buildings of the given units (all when null or empty). */
    List<Map<String, Object>> getBuildVideoListCount(@Param("unitIds") List<String> unitIds);

    /** Buildings with their video count and source, for the given building / zone codes. */
    List<Map<String, Object>> getBuildVideoListCountByCode(@Param("codes") List<String> codes);

    /** Buildings with their video count, for the given use types. */
    List<Map<String, Object>> getBuildVideoListCountByUse(@Param("useTypes") List<String> useTypes);

    /** Buildings with their video count, for the given tags. */
    List<Map<String, Object>> getBuildVideoListCountByTags(@Param("tags") List<String> tags);

    /** Values of the given columns of one instance, keyed by the column id as text. */
    Map<String, Object> queryValueByCodes(@Param("columns") List<FormGroupColumn> columns, @Param("instanceId") Long instanceId);

    /** Clears the region (bizOrgCode) of the instance. */
    int unbindRegionRelation(@Param("regionId") Long regionId);

    /** Instances of the group with their value of the named column, as area tree nodes. */
    List<UnitAreaTreeVo> findAreaByColumn(@Param("fromGroupId") Long fromGroupId, @Param("columnName") String columnName);

    /** Buildings with the most videos: instance id → video count. */
    List<Map<String, Long>> queryTopNList();
}
