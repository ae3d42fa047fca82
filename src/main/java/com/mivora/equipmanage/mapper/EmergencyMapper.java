package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import org.apache.ibatis.annotations.Param;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Queries of the emergency-response views (SQL in mapper/firesystem/EmergencyMapper.xml).
 * Holds no entity of its own (every row is a map); it is typed on the fire-fighting system
 * so that the mapper scan, which takes BaseMapper interfaces only, registers it.
 */
public interface EmergencyMapper extends BaseMapper<FireFightingSystemEntity> {

    List<Map<String, Object>> getSystemState(@Param("type") String type);

    Map<String, Object> getSystemAlarmCount(@Param("startTime") String startTime, @Param("current") int current, @Param("size") int size, @Param("keyword") String keyword);

    List<Map<String, Object>> getCAFSWaterTankInfo();

    Map<String, Object> emergencyMaterials();

    Page<Map<String, Object>> emergencyMaterialsDetails(Page<Map<String, Object>> page, @Param("types") String types);

    Page<Map<String, Object>> selectFireMonitor(Page<Map<String, Object>> page, @Param("status") String status, @Param("room") String room);

    Page<Map<String, Object>> selectFoamTank(Page<Map<String, Object>> page);

    Page<Map<String, Object>> selectOilDrainage(Page<Map<String, Object>> page, @Param("type") String type, @Param("status") String status);

    Page<Map<String, Object>> selectPressureFlow(Page<Map<String, Object>> page, @Param("type") String type);

    List<Map<String, Object>> selectAlarmAnalysis(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("result") String result, @Param("keyword") String keyword);

    List<Map<String, Object>> selectAlarmAnalysisCount(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime);

    Map<String, Object> systemAndCar();

    List<Map<String, Object>> selectFireCannonAlarmAnalysisPie(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime);

    List<Map<String, Object>> waterSystemAlarmAnalysisPie(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime);

    List<Map<String, Object>> waterSystemAlarmAnalysis(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("result") String result, @Param("keyword") String keyword);

    List<Map<String, Object>> fireCannonSystemAlarmAnalysis(@Param("alarm") String alarm, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("result") String result, @Param("keyword") String keyword);

    List<Map<String, Object>> getEquipExpiryStatistics(@Param("days") Integer days);

    List<Map<String, String>> getEquipExpiryList(@Param("days") Integer days);

    Map<String, Integer> getStockEquipStatistics();

    List<Map<String, String>> getPressurePumpDiagnosticAnalysis(@Param("label") String label);

    List<Map<String, String>> getPressurePumpStartStatistics(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("label") String label);

    List<Map<String, String>> getPressurePumpStatusChart(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("label") String label);

    List<Map<String, String>> getPressurePumpStatusDetailChart(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("label") String label);

    Page<Map<String, Object>> alarmList(Page<Map<String, Object>> page, @Param("startTime") String startTime, @Param("systems") List<String> systems, @Param("compNum") List<String> compNum, @Param("deviceLabel") String deviceLabel, @Param("alarmStatus") Integer alarmStatus, @Param("filter") Integer filter);

    // ---- equipment on an emergency plan ----
    /**
     * Latest index values (id, name, code, indexKey, value, unit) of the equipment whose name
     * contains the given text, of one unit (agency or team id) or of all when unitId is null.
     */
    List<Map<String, Object>> planPumpIndexes(@Param("unitId") Long unitId, @Param("name") String name);

    /**
     * Equipment whose name contains the given text: id, name, code, position, status.
     */
    List<Map<String, Object>> planEquipmentByName(@Param("name") String name);

    /**
     * Other extinguishing facilities (name not containing the given text), counted by name.
     */
    List<Map<String, Object>> planOtherEquipment(@Param("excludeName") String excludeName);

    /**
     * Fire engines: id, name, car number, status.
     */
    List<Map<String, Object>> planCars();

    // ---- pressure-pump samples ----
    /**
     * Pump starts per device (iotCode) and hour between two times: minTime, maxTime, startCount;
     * only hours with at least minCount starts.
     */
    List<Map<String, Object>> pumpStartCount(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("minCount") int minCount);

    /**
     * Latest sample of every pump (label selects the value returned as data).
     */
    List<Map<String, String>> pumpLatest(@Param("label") String label);

    /**
     * Totals of the samples between two times: startCount, maxPipePressure, runningSamples,
     * faultSamples, samples.
     */
    Map<String, Object> pumpStats(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * Running flags of every pump sample between two times, by pump and time.
     */
    List<Map<String, Object>> pumpRunningSamples(@Param("startTime") String startTime, @Param("endTime") String endTime);

    Integer pumpLastRunning(@Param("iotCode") String iotCode);

    int insertPumpSample(@Param("iotCode") String iotCode, @Param("sampleTime") Date sampleTime, @Param("running") Integer running,
                         @Param("startFlag") Integer startFlag, @Param("pipePressure") Double pipePressure);
}
