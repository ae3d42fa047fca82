package com.mivora.equipmanage.service;

import java.util.List;
import java.util.Map;

/**
 * Equipment figures shown on an emergency plan: fire pumps, sprinkler and other extinguishing
 * facilities, emergency power and lighting, and fire engines.
 */
public interface IEquipmentInfoOnPlanService {

    /**
     * Start/stop state and pressure readings of the fire pumps of one unit.
     */
    Map<String, Object> getFireMonitorInfo(Long unitId);

    /**
     * Base information of the fire pumps in the pump rooms.
     */
    List<Map<String, Object>> getFirePumpInfo();

    /**
     * Other indoor and outdoor extinguishing and sprinkler facilities.
     */
    List<Map<String, Object>> getOtherEquipInfo();

    /**
     * Emergency power, emergency lighting and fire engines.
     */
    Map<String, Object> getFirePowerAndCarInfo();
}
