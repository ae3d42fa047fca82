/*
 * Service contract for equipment alarm logs (EquipmentSpecificAlarmLog): confirmation and filtered
 * lookups, updates driven by an incoming EquipmentSpecificAlarm, alarm-link and paged log views,
 * and pressure-pump disposal and restore by alarm id. It also covers insert and update variants
 * bound to an institution field, and a report path for video or event alarms that is de-duplicated
 * per day.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import com.mivora.equipmanage.common.entity.dto.EquipmentAlarmLogDto;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * 设备告警日志 服务类
 */
public interface IEquipmentSpecificAlarmLogService extends IService<EquipmentSpecificAlarmLog> {

    List<EquipmentSpecificAlarmLog> getIsConfirmByAlarmId(Long alarmId, String isconfirm, String confirmName);

    List<EquipmentSpecificAlarmLog> getAlarmLogInfoList(String company_id_path, String name, String position, String alarm_type, String confirm_type);

    void updateAlarmLogByIotCodeAndIndexKey(EquipmentSpecificAlarm record);

    Map<String, Object> equipAlarmLink(String alarmId);

    /**
     * Paging here is two longs, size first and then current, rather than a Page object, so mind
     * the order when calling.
     */
    Page<EquipmentAlarmLogDto> getEquipAlarmLog(String unitCode, String equipmentName, String alarmTime, long size, long current);

    Integer updateStatusByAlarm();

    /**
     * Returns void, so any output for the caller can only come back through the dataMap and the
     * list passed in; pass mutable collections.
     */
    void getEquiplistBySystemIdList(String systemId, Map<String, EquiplistSpecificBySystemVO> dataMap, List<String> fireFightingSystemList);

    void pressurePumpDisposeAlarm(Long alarmId, String sid);

    void pressurePumpRestore(Long alarmId);

    /** 某设备（relationId 为设备实例id）某指标处于 status 状态的告警日志，返回可追加的列表 */
    List<EquipmentSpecificAlarmLog> selectByList(String relationId, String indexCode, int status);

    /** 新增告警日志；institutionKey 为机构字段名，取值来自当前请求上下文 */
    boolean insertCommon(EquipmentSpecificAlarmLog log, String institutionKey);

    /** 按 id 更新告警日志；institutionKey 同上 */
    boolean updateByIdCommon(EquipmentSpecificAlarmLog log, String institutionKey);

    /** 同一事件（视频/编码）一天内是否已上报：未上报过时返回含本条的列表，否则空列表 */
    List<EquipmentSpecificAlarmLog> repeatAlarmReport(EquipmentSpecificAlarmLog alarmLog, SupervisionVideo supervisionVideo);

    /** 上报一条视频/事件告警：写告警日志并推送 */
    void alarmLogReport(EquipmentSpecificAlarmLog alarmLog, SupervisionVideo supervisionVideo, Instant alarmTime);
}
