/*
 * Declares the emergency view queries. The interface does not extend IService, so only these
 * methods exist. Most return String-keyed maps or lists of them, paged ones take and return a Page
 * of maps, and every start and end time is passed as a string.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.vo.PressurePumpCountVo;

import java.util.List;
import java.util.Map;

/**
 * Emergency-response views: system states and alarms, water tanks, materials, fire monitors,
 * foam tanks, oil drainage, pressure and flow, alarm analysis, equipment expiry, stock and the
 * pressure-pump diagnosis and charts.
 */
public interface IEmergencyService {

    List<Map<String, Object>> getSystemState(String type);

    /**
     * Pages by current and size ints here, unlike the Page-based methods below.
     */
    Map<String, Object> getSystemAlarmCount(String startTime, int current, int size, String keyword);

    List<Map<String, Object>> getCAFSWaterTankInfo();

    Map<String, Object> emergencyMaterials();

    Page<Map<String, Object>> emergencyMaterialsDetails(Page<Map<String, Object>> page, String types);

    Page<Map<String, Object>> selectFireMonitor(Page<Map<String, Object>> page, String status, String room);

    Page<Map<String, Object>> selectFoamTank(Page<Map<String, Object>> page);

    Page<Map<String, Object>> selectOilDrainage(Page<Map<String, Object>> page, String type, String status);

    Page<Map<String, Object>> selectPressureFlow(Page<Map<String, Object>> page, String type);

    /**
     * Shares alarm, startTime and endTime with the count form that follows, and only this list
     * form also takes result and keyword.
     */
    List<Map<String, Object>> selectAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword);

    List<Map<String, Object>> selectAlarmAnalysisCount(String alarm, String startTime, String endTime);

    Map<String, Object> systemAndCar();

    List<Map<String, Object>> selectFireCannonAlarmAnalysisPie(String alarm, String startTime, String endTime);

    List<Map<String, Object>> waterSystemAlarmAnalysisPie(String alarm, String startTime, String endTime);

    List<Map<String, Object>> waterSystemAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword);

    List<Map<String, Object>> fireCannonSystemAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword);

    /**
     * days is a boxed Integer, so null passes the signature. The statistics give Object values and
     * the list form String values.
     */
    List<Map<String, Object>> getEquipExpiryStatistics(Integer days);

    List<Map<String, String>> getEquipExpiryList(Integer days);

    Map<String, Integer> getStockEquipStatistics();

    /**
     * Every pressure-pump method takes a label string, and the start statistics and the two charts
     * also take a start and end time.
     */
    List<Map<String, Object>> getPressurePumpDiagnosticAnalysis(String label);

    Map<String, Object> getPressurePumpStartStatistics(String startTime, String endTime, String label);

    Map<String, Object> getPressurePumpStatusChart(String startTime, String endTime, String label);

    Map<String, Object> getPressurePumpStatusDetailChart(String startTime, String endTime, String label);

    /**
     * systems and compNum are lists of strings. alarmStatus and filter are boxed Integers, so the
     * signature accepts null for them.
     */
    Page<Map<String, Object>> alarmList(Page<Map<String, Object>> page, String startTime, List<String> systems, List<String> compNum, String deviceLabel, Integer alarmStatus, Integer filter);

    /**
     * Pump start counts of the previous day, grouped by device serial number.
     */
    Map<String, List<PressurePumpCountVo>> getPressurePumpDay();
}
