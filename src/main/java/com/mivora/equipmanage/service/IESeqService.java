package com.mivora.equipmanage.service;

import java.util.List;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.dto.EquipmentAlarmLogDto;

/**
 * Equipment index values of the fire systems kept in Elasticsearch.
 */
public interface IESeqService {

    EquiplistSpecificBySystemESVO saveESEquiplistSpecificBySystemESVO(EquipmentSpecificIndex equipmentSpecificIndex, String equipmentPartList, String caseId);

    Page<EquipmentAlarmLogDto> findAllBySystemId(String systemId, Long startTime, Long endTime, int pageNo, int pageSize);

    void deleteESEquiplistSpecificBySystemES();

    /**
     * Alarm values (isAlarm = 1) stored since the start of today, newest first.
     */
    List<EquiplistSpecificBySystemESVO> getTodayAlarmByFamilyId();
}
