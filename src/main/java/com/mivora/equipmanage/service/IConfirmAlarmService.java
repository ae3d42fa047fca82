package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;

import java.util.List;
import java.util.Map;

/**
 * 告警确认 服务类
 */
public interface IConfirmAlarmService {

    /** 设备在时间段内的告警与关联视频 */
    Map<String, Object> confirmAlarmVideo(String equipmentId, String startTime, String endTime, String type);

    /** 各设备关联的视频数 */
    Map<String, Integer> getVideo(List<String> equipmentIds);

    /** 确认告警，返回处理结果说明 */
    String confirmAlam(EquipmentSpecificAlarmLog alarmInfo, String token, String product, String appKey, String userId);

    /** 新增一条确认记录（不回写设备告警） */
    void addConfirmAlarm(EquipmentSpecificAlarmLog alarmInfo, String appKey, String product, String userId);

    /** 未确认的火警数量 */
    Map<String, Object> getFireAlarm();

    /** 未确认的故障数量 */
    Map<String, Object> getFaultAlarm();

    /** 设备的场景与关联视频 */
    Map<String, Object> getEquipSceneAndRelationVideo(Long id);
}
