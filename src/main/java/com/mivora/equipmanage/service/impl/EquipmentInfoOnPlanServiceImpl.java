/*
 * getFireMonitorInfo folds the pump index rows from EmergencyMapper into one entry per pump and
 * counts how many pumps are running and how many are stopped. The other methods pass mapper
 * queries straight through, handing them either the same pump name keyword or other name keywords.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.mapper.EmergencyMapper;
import com.mivora.equipmanage.service.IEquipmentInfoOnPlanService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Equipment figures for an emergency plan, read from the equipment instances and their latest
 * IoT index values: fire pumps (run state and pressure), other extinguishing facilities,
 * emergency power and lighting, and the fire engines.
 */
@Service
public class EquipmentInfoOnPlanServiceImpl implements IEquipmentInfoOnPlanService {

    /**
     * Equipment names taken as fire pumps.
     */
    private static final String PUMP = "泵";

    @Autowired
    private EmergencyMapper emergencyMapper;

    @Override
    public Map<String, Object> getFireMonitorInfo(Long unitId) {
        // A pump with several indexes comes back as several rows that share one id, which is why
        // the rows are grouped below.
        List<Map<String, Object>> indexes = emergencyMapper.planPumpIndexes(unitId, PUMP);
        int running = 0;
        int stopped = 0;
        // LinkedHashMap keeps the pumps in the order their first row arrives, so the output order
        // follows the query.
        Map<Object, Map<String, Object>> pumps = new java.util.LinkedHashMap<>();
        for (Map<String, Object> row : indexes) {
            // The first row for a pump creates its entry, which starts as stopped (停止) with no
            // pressure; later rows only update it.
            Map<String, Object> pump = pumps.computeIfAbsent(row.get("id"), k -> {
                Map<String, Object> p = new HashMap<>();
                p.put("id", String.valueOf(row.get("id")));
                p.put("name", row.get("name"));
                p.put("code", row.get("code"));
                p.put("runStatus", "停止");
                p.put("pressure", null);
                return p;
            });
            // A missing indexKey becomes the text "null", which never contains "Pressure", so that
            // row is treated as a run-state index.
            String key = String.valueOf(row.get("indexKey"));
            String value = row.get("value") == null ? null : String.valueOf(row.get("value"));
            // Any index whose key contains "Pressure" sets the pressure and its unit; if a pump
            // has two such rows, the later row wins.
            if (key.contains("Pressure")) {
                pump.put("pressure", value);
                pump.put("pressureUnit", row.get("unit"));
            } else if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
                pump.put("runStatus", "启动");
            }
        }
        // Counts are taken after grouping, so each pump counts once: three rows for one running
        // pump give startCount 1.
        for (Map<String, Object> pump : pumps.values()) {
            if ("启动".equals(pump.get("runStatus"))) {
                running++;
            } else {
                stopped++;
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("pumps", new java.util.ArrayList<>(pumps.values()));
        result.put("startCount", running);
        result.put("stopCount", stopped);
        return result;
    }

    @Override
    public List<Map<String, Object>> getFirePumpInfo() {
        return emergencyMapper.planEquipmentByName(PUMP);
    }

    @Override
    public List<Map<String, Object>> getOtherEquipInfo() {
        return emergencyMapper.planOtherEquipment(PUMP);
    }

    @Override
    public Map<String, Object> getFirePowerAndCarInfo() {
        // Power and lighting are matched by name keywords, and the fire engines come from their
        // own query.
        Map<String, Object> result = new HashMap<>();
        result.put("power", emergencyMapper.planEquipmentByName("电源"));
        result.put("lighting", emergencyMapper.planEquipmentByName("照明"));
        result.put("car", emergencyMapper.planCars());
        return result;
    }
}
