package com.mivora.amos.boot.module.ccs.api.service;

import java.util.List;
import java.util.Map;

/**
 * 消防设备统计 服务类
 */
public interface IFireEquipmentService {

    /**
     * 站点的设备数量、物联设备数量及今日告警设备数量
     */
    Map<String, Object> selectForMonitorCount(String stationCode);

    /**
     * 站点设备按分类（type=category）或按状态（type=status）的数量
     */
    List<Map<String, Object>> stationEquipmentInfo(String stationCode, String type);

    /**
     * 告警次数最多的前 limit 个设备
     */
    List<Map<String, Object>> faultEquipTop(Long limit);
}
