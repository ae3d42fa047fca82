package com.mivora.equipmanage.service;

import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.vo.RiskBizInfoVo;

import java.util.List;
import java.util.Map;

/**
 * Risk sources (critical risk points) and the equipment placed in them.
 */
public interface IRiskSourceService {

    /**
     * Tier tree of risk sources; a null type loads every type, enabled filters both.
     */
    List<FireRiskSourceDto> getFiskSourceTierTree(Integer type, Boolean enabled);

    /**
     * Tier tree of the risk sources of one area (station code) and scene; blank values do not filter.
     */
    List<FireRiskSourceDto> getFiskSourceTierTree(String areaId, String sceneId);

    /**
     * Equipment instances of the risk source (scene) checkId, optionally of one equipment type and
     * matching a keyword.
     */
    List<Map<String, Object>> getEquipDetailByCheckId(String checkId, String equipType, String keyword);

    RiskBizInfoVo getEquipmentToRiskInfo(String eId, String eiClass, String serviceName);

    EquipmentDetail getEquipmentDetailInfo(long id);

    String getSystemNameBySpeId(EquipmentSpecific speId);
}
