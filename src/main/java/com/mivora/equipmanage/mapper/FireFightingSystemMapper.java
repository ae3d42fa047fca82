/*
 * Declares the queries behind the fire-fighting system views. BaseMapper gives CRUD on
 * FireFightingSystemEntity, and each abstract method names its parameters with @Param for a mapped
 * statement. Most results are column-to-value maps, paged either by a MyBatis-Plus Page passed
 * first and returned filled, or by a CommonPageable that the statement reads under the name
 * pageable. Only getPressurePumpInfo(CommonPageable, String) has a body; it forwards to
 * getPressurePumpInfoByType, and an overload of the same name takes a Page.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import com.mivora.equipmanage.common.entity.MonitoringIndex;
import com.mivora.equipmanage.common.utils.CommonPageable;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * Fire-fighting systems of the equipment-management module and the station dashboard queries
 * built on them (SQL in mapper/firesystem/FireFightingSystemMapper.xml).
 */
public interface FireFightingSystemMapper extends BaseMapper<FireFightingSystemEntity> {

    // ---- fire-resource supervision: totals, normal and abnormal counts of one company ----
    Map<String, Object> getFireSystemStats(@Param("companyId") String companyId);

    /**
     * Takes the same companyId filter as getFireSystemStats and returns one row as a map.
     */
    Map<String, Object> getMonitorComponentStats(@Param("companyId") String companyId);

    /**
     * Also one row for the company, as a map.
     */
    Map<String, Object> getFireCarStats(@Param("companyId") String companyId);

    // ---- supervision views (super administrator) ----
    Page<Map<String, Object>> getWaterInfo(Page page, @Param("bizOrgCode") String bizOrgCode);

    /**
     * Paging comes from the pageable argument instead of a Page, so the caller gets a plain list
     * with no total filled in.
     */
    List<Map<String, Object>> getFoamTankBySuper(@Param("pageable") CommonPageable pageable, @Param("type") String type);

    List<Map<String, Object>> getPipeNetworkBySuper(@Param("pageable") CommonPageable pageable, @Param("type") String type);

    List<Map<String, Object>> getInfluentFlowBySuper(@Param("pageable") CommonPageable pageable, @Param("type") String type);

    List<Map<String, Object>> statisticsByStation(@Param("type") String type);

    List<Map<String, Object>> selectEquipmentStateBySuper(@Param("pageable") CommonPageable pageable, @Param("type") String type);

    List<Map<String, Object>> getSystemStatusBySuper(@Param("type") String type);

    /**
     * Takes name and keyword as separate filters alongside type, with CommonPageable paging.
     */
    List<Map<String, Object>> pageQuery(@Param("type") String type, @Param("name") String name, @Param("keyword") String keyword, @Param("pageable") CommonPageable pageable);

    List<Map<String, Object>> alarmTrend(@Param("type") String type, @Param("name") String name);

    /**
     * Pressure pumps of a system type, a page given by the caller's pageable.
     */
    default List<Map<String, Object>> getPressurePumpInfo(CommonPageable pageable, String type) {
        // MyBatis keys statements by method name, so the abstract Page overload owns the id
        // getPressurePumpInfo. This default runs in Java and reaches its own statement under a
        // different name.
        return getPressurePumpInfoByType(pageable, type);
    }

    /**
     * Called only through the default above in this interface; parameters arrive as pageable and
     * type.
     */
    List<Map<String, Object>> getPressurePumpInfoByType(@Param("pageable") CommonPageable pageable, @Param("type") String type);

    List<Map<String, Object>> selectPressureMonth(@Param("type") String type);

    List<Map<String, Object>> selectPressureDetails(@Param("type") String type);

    List<Map<String, Object>> selectPipePressureDetail(@Param("type") String type, @Param("name") String name, @Param("keyword") String keyword);

    // ---- big screen: pressure pumps of an organisation, matched by IoT name keys ----
    int getPressurePumpCount(@Param("orgCode") String orgCode, @Param("nameKeys") String nameKeys);

    /**
     * Passing a Page makes the pagination plugin count and fill it. The result is that same page
     * with its records set.
     */
    Page<Map<String, Object>> getPressurePumpInfo(Page page, @Param("orgCode") String orgCode, @Param("nameKeys") String nameKeys);

    // ---- analysis report ----
    List<Map<String, Object>> selectDetailedReports(@Param("systemId") Long systemId);

    // ---- topography: dictionary rows (type = code, typeName = name) ----
    List<FireFightingSystem> queryInfoByProcessId(@Param("dictCode") String dictCode, @Param("type") String type);

    /**
     * Returns one string column per row, while its neighbours return whole FireFightingSystem
     * rows.
     */
    List<String> queryInfo(@Param("dictCode") String dictCode, @Param("equipSpecies") String equipSpecies);

    List<FireFightingSystem> queryInfoByAll(@Param("dictCode") String dictCode, @Param("equipSpecies") String equipSpecies);

    List<FireFightingSystem> queryInfoByAllGroup(@Param("dictCode") String dictCode, @Param("equipSpecies") String equipSpecies);

    /**
     * keys arrives as an array, which the statement reads under the name keys.
     */
    List<MonitoringIndex> lowerTempInfoByKeys(@Param("keys") String[] keys);

    // ---- station dashboards (orgCode: biz organisation code prefix; null = all) ----
    /**
     * Systems with their equipment count, unresolved alarm count and status text (正常/告警).
     */
    List<Map<String, Object>> systemStatusList(@Param("orgCode") String orgCode);

    /**
     * Same orgCode filter as systemStatusList, with a null orgCode covering all organisations.
     */
    List<Map<String, Object>> systemAlarmInfoList(@Param("orgCode") String orgCode);

    /**
     * Page-driven, like the other Page methods: the plugin fills and returns the given page.
     */
    Page<Map<String, Object>> systemInfoPage(Page page, @Param("orgCode") String orgCode);

    Map<String, Object> stationStatistics(@Param("orgCode") String orgCode);

    List<Map<String, Object>> equipCountByStatus(@Param("orgCode") String orgCode);

    Page<Map<String, Object>> equipmentStatePage(Page page, @Param("orgCode") String orgCode);

    List<Map<String, Object>> equipAlarmTop(@Param("orgCode") String orgCode, @Param("limit") int limit);

    /**
     * distinctEquipment and unEliminated are passed as booleans for the statement to test, so the
     * four flag combinations can give different counts for the same orgCode.
     */
    int todayAlarmCount(@Param("orgCode") String orgCode, @Param("distinctEquipment") boolean distinctEquipment, @Param("unEliminated") boolean unEliminated);

    /**
     * startDate is passed as a string; its format must match what the statement compares against.
     */
    List<Map<String, Object>> alarmCountByDay(@Param("orgCode") String orgCode, @Param("startDate") String startDate);

    List<Map<String, Object>> alarmCountByMonth(@Param("orgCode") String orgCode, @Param("startDate") String startDate);

    List<Map<String, Object>> alarmLine(@Param("orgCode") String orgCode, @Param("startDate") String startDate);

    Page<Map<String, Object>> alarmPage(Page page, @Param("orgCode") String orgCode);

    List<Map<String, Object>> carCountByState(@Param("orgCode") String orgCode);

    /**
     * Takes no orgCode, unlike its neighbours in this group.
     */
    Page<Map<String, Object>> carPage(Page page);

    List<Map<String, Object>> fireTeamData(@Param("type") String type);

    /**
     * flag is passed as a string alongside orgCode for the statement to test.
     */
    Page<Map<String, Object>> waterInfoPage(Page page, @Param("orgCode") String orgCode, @Param("flag") String flag);

    Page<Map<String, Object>> waterInfoPageBySystem(Page page, @Param("systemId") String systemId, @Param("systemName") String systemName, @Param("keyword") String keyword);

    Map<String, Object> fireWaterStatics(@Param("orgCode") String orgCode);

    List<Map<String, Object>> fireWaterList(@Param("orgCode") String orgCode);

    List<Map<String, Object>> equipExpiryStatistics(@Param("orgCode") String orgCode, @Param("days") Integer days);

    /**
     * Value types are only declared; MyBatis fills the maps with whatever JDBC returns.
     */
    Page<Map<String, String>> equipExpiryPage(Page page, @Param("orgCode") String orgCode, @Param("days") Integer days);

    List<Map<String, Integer>> stockEquipStatistics(@Param("orgCode") String orgCode);

    /**
     * Returns typed DTO rows instead of maps, filtered by keyword.
     */
    Page<com.mivora.equipmanage.common.dto.FireFightingSystemDto> fireSysRunStatusPage(Page page, @Param("keyword") String keyword);

    /**
     * Takes no parameters.
     */
    List<Map<String, Object>> stationLastSignal();

    List<Map<String, Object>> stationStatusStatistics();

    // ---- IoT reports over a period (yyyy-MM-dd HH:mm:ss) ----
    Map<String, Object> alarmCountBetween(@Param("orgCode") String orgCode, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * startTime and endTime use the yyyy-MM-dd HH:mm:ss format noted above, both as strings.
     */
    List<Map<String, Object>> systemAlarmBetween(@Param("orgCode") String orgCode, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * limit caps the number of returned rows for the period.
     */
    List<Map<String, Object>> equipAlarmTopBetween(@Param("orgCode") String orgCode, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("limit") int limit);

    /**
     * Same period bounds as the other report methods, grouped per day.
     */
    List<Map<String, Object>> alarmCountByDayBetween(@Param("orgCode") String orgCode, @Param("startTime") String startTime, @Param("endTime") String endTime);
}
