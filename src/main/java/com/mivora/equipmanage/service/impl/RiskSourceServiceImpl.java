/*
 * Builds risk-source tier trees and assembles risk, equipment and alarm info for one piece of
 * equipment, all from mapper queries. The risk-source mapper returns a flat list of
 * FireRiskSourceDto. TreeNodeUtil.monitoringCount runs on that list, and TreeNodeUtil.buildTree
 * then links it with the argument -1. The area variant can also narrow the answer to a single
 * matching node. The remaining methods chain lookups on the equipment mappers and return empty
 * lists or null when a step finds nothing.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.collections4.CollectionUtils;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexService;
import com.mivora.equipmanage.service.IRiskSourceService;
import java.util.List;
import com.google.common.collect.Lists;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import java.util.Map;
import com.mivora.equipmanage.common.vo.RiskBizInfoVo;
import com.mivora.equipmanage.mapper.RiskSourceMapper;
import com.mivora.equipmanage.common.enums.RiskSourceTypeEnum;
import com.mivora.equipmanage.common.vo.SendToMsgRiskAlarmInfoVo;
import com.mivora.equipmanage.common.vo.SendToMsgRiskDetailVo;
import com.mivora.equipmanage.common.vo.SendToMsgRiskEquipInfoVo;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.utils.TreeNodeUtil;

@Slf4j
@Service
public class RiskSourceServiceImpl implements IRiskSourceService {

    @Autowired
    private RiskSourceMapper riskSourceMapper;
    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private ManufacturerInfoMapper manufacturerInfoMapper;
    @Autowired
    private FireFightingSystemMapper fireFightingSystemMapper;
    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;
    static IEquipmentSpecificIndexService equipmentSpecificIndexService;


    @Override
    @Transactional
    public List<FireRiskSourceDto> getFiskSourceTierTree(Integer type, Boolean enabled) {
        // A null type loads every risk source, filtered only by enabled; otherwise enabled and
        // type filter together.
        List<FireRiskSourceDto> fireRiskSourceDto = type == null
                ? riskSourceMapper.selectAllFireRiskSourceDtoList(enabled)
                : riskSourceMapper.selectFireRiskSourceDtoList(type, enabled);
        // monitoringCount runs on the flat list before buildTree links it, so it sees every node.
        if (!CollectionUtils.isEmpty(fireRiskSourceDto)) {
            TreeNodeUtil.monitoringCount(fireRiskSourceDto);
            return TreeNodeUtil.buildTree(fireRiskSourceDto, -1);
        }
        // A null or empty query result gives a new empty list rather than null.
        return Lists.newArrayList();
    }

    /**
     * Every sub-object is set on the result even when a query finds nothing, so callers get
     * non-null parts that may hold only default values. Both equipment queries share one params
     * map, keyed by the specific id and by eiClass as indexKey.
     */
    @Override
    public RiskBizInfoVo getEquipmentToRiskInfo(String eId, String eiClass, String serviceName ) {
        String equipmentSpecificId = eId;
        // 风险点详情
        SendToMsgRiskDetailVo equipmentDetailVo = new SendToMsgRiskDetailVo();
        // 设备信息
        SendToMsgRiskEquipInfoVo equipmentInfoVo = new SendToMsgRiskEquipInfoVo();
        // 告警信息
        SendToMsgRiskAlarmInfoVo alarmInfoVo = new SendToMsgRiskAlarmInfoVo();
        Map<String, Object> params = new HashMap<>();
        params.put("equipmentSpecificId", equipmentSpecificId);
        params.put("indexKey", eiClass);
        // 返回的对象
        RiskBizInfoVo riskBizInfoVo = new RiskBizInfoVo();
        riskBizInfoVo.setServiceName(serviceName);
        riskBizInfoVo.setRiskSourceType(RiskSourceTypeEnum.EQUIP.getName());

        // 根据设备id 查询设备关联风险点
        List<Map<String, Object>> riskSourceList = equipmentSpecificMapper.getRiskSourceBySpecificId(params);
        // When several risk sources are linked to the equipment, only the first row's id is used.
        if (!riskSourceList.isEmpty()) {
            Map<String, Object> riskSource = riskSourceList.get(0);
            equipmentDetailVo.setId(String.valueOf(riskSource.get("id")));
        }

        Map<String, Object> equipment = equipmentSpecificMapper.getEquipmentInfoBySpecificId(params);
        if (equipment != null) {
            // The id goes through Long.valueOf and back, so its text must parse as a long: "123"
            // becomes 123 and then "123", while a non-numeric value throws NumberFormatException.
            equipmentInfoVo.setId(String.valueOf(Long.valueOf(String.valueOf(equipment.get("id")))));
            // String.valueOf turns a missing column into the text "null" rather than a null field.
            equipmentInfoVo.setCode(String.valueOf(equipment.get("code")));
            equipmentInfoVo.setName(String.valueOf(equipment.get("name")));
            equipmentInfoVo.setQrCode(String.valueOf(equipment.get("qrCode")));
            equipmentInfoVo.setPosition(String.valueOf(equipment.get("position")));
            equipmentInfoVo.setSystemName(String.valueOf(equipment.get("systemName")));
            // The alarm fields come from the same row as the equipment info, not from a separate
            // query.
            alarmInfoVo.setIndexKey(String.valueOf(equipment.get("indexKey")));
            alarmInfoVo.setIndexName(String.valueOf(equipment.get("indexName")));
            alarmInfoVo.setIndexValue(String.valueOf(equipment.get("indexValue")));
            alarmInfoVo.setUpdateDate(String.valueOf(equipment.get("updateDate")));
        }
        riskBizInfoVo.setEquipmentDetailVo(equipmentDetailVo);
        riskBizInfoVo.setEquipmentInfoVo(equipmentInfoVo);
        riskBizInfoVo.setAlarmInfoVo(alarmInfoVo);
        return riskBizInfoVo;
    }

    /**
     * Tier tree of the risk sources of one area (station code). When sceneId names a risk source
     * (its mrid or id), only the subtree under it is returned.
     */
    @Override
    public List<FireRiskSourceDto> getFiskSourceTierTree(String areaId, String sceneId) {
        List<FireRiskSourceDto> all = riskSourceMapper.selectFireRiskSourceDtoListByArea(areaId);
        if (CollectionUtils.isEmpty(all)) {
            return Lists.newArrayList();
        }
        // Counts are computed over the whole area list before any filtering by sceneId.
        TreeNodeUtil.monitoringCount(all);
        List<FireRiskSourceDto> roots = TreeNodeUtil.buildTree(all, -1);
        // A sceneId made only of whitespace is treated the same as an absent one, and the full
        // tree is returned.
        if (sceneId == null || sceneId.trim().isEmpty()) {
            return roots;
        }
        // The search walks the flat list, so a node at any depth can match. The first node whose
        // mrid or id text equals sceneId wins.
        for (FireRiskSourceDto dto : all) {
            if (sceneId.equals(dto.getMrid()) || sceneId.equals(String.valueOf(dto.getId()))) {
                return Lists.newArrayList(dto);
            }
        }
        // An unmatched sceneId yields an empty list, not the full tree.
        return Lists.newArrayList();
    }

    /**
     * checkId is passed to the mapper as the risk-source id, and a null result is turned into an
     * empty list.
     */
    @Override
    public List<Map<String, Object>> getEquipDetailByCheckId(String checkId, String equipType, String keyword) {
        List<Map<String, Object>> list = equipmentSpecificMapper.getEquipByRiskSourceId(checkId, equipType, keyword);
        return list == null ? Lists.newArrayList() : list;
    }

    /**
     * Two-step lookup: the specific row supplies equipmentDetailId, which is then used to load the
     * detail. The method returns null if the row or its detail id is missing.
     */
    @Override
    public EquipmentDetail getEquipmentDetailInfo(long id) {
        EquipmentSpecific specific = equipmentSpecificMapper.selectById(id);
        if (specific == null || specific.getEquipmentDetailId() == null) {
            return null;
        }
        return equipmentDetailMapper.selectById(specific.getEquipmentDetailId());
    }

    /**
     * The parameter is an entity, not an id. Its own non-empty systemName is returned first.
     * Otherwise the row is reloaded by id: for example, systemName "" with id 5 returns the stored
     * name of row 5. The result is null when there is no id or no stored row.
     */
    @Override
    public String getSystemNameBySpeId(EquipmentSpecific speId) {
        if (speId == null) {
            return null;
        }
        if (speId.getSystemName() != null && !speId.getSystemName().isEmpty()) {
            return speId.getSystemName();
        }
        EquipmentSpecific stored = speId.getId() == null ? null : equipmentSpecificMapper.selectById(speId.getId());
        return stored == null ? null : stored.getSystemName();
    }

}
