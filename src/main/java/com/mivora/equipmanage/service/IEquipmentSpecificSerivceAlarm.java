/*
 * Service contract for equipment alarms on escape maps and safety-situation views: three queries
 * by alarm type and date that return grouped, listed and detailed DTOs, each also reachable under
 * a select* default name, plus counts and a device detail.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;

import java.util.List;
import java.util.Map;

/**
 * 设备告警（逃生图、安全态势）服务类
 */
public interface IEquipmentSpecificSerivceAlarm extends IService<EquipmentSpecificAlarm> {

    /**
     * This is the grouped form: the result maps a string key to the alarm list for that key.
     */
    Map<String, List<EquipSpecificAlarmDTO>> findByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    List<EquipSpecificAlarmDTO> findListByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    List<EquipSpecificAlarmDTO> findInfoByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    /** 逃生图：按设备分组的告警（同 findByTypeAndDate） */
    default Map<String, List<EquipSpecificAlarmDTO>> selectById(EquipSpecificAlarmDTO dto) {
        // These defaults delegate unchanged, so overriding a find* method also changes its select*
        // counterpart.
        return findByTypeAndDate(dto);
    }

    /** 逃生图：告警列表（同 findListByTypeAndDate） */
    default List<EquipSpecificAlarmDTO> selectListById(EquipSpecificAlarmDTO dto) {
        return findListByTypeAndDate(dto);
    }

    /** 逃生图：告警详情（同 findInfoByTypeAndDate） */
    default List<EquipSpecificAlarmDTO> selectAlarmInfoById(EquipSpecificAlarmDTO dto) {
        return findInfoByTypeAndDate(dto);
    }

    /** 按处理状态（确认类型）统计告警数；handle 为空时统计未处理的 */
    Integer getcountAlarmHandle(String handle);

    /** 物联设备总数 */
    Integer getcountEquipment();

    /** 大屏：设备详情 */
    EquipmentAppVO detail(String id);
}
