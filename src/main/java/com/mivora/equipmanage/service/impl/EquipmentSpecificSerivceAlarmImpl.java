package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivceAlarm;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.util.TreeMap;

@Service
public class EquipmentSpecificSerivceAlarmImpl extends ServiceImpl<EquipmentSpecificAlarmMapper, EquipmentSpecificAlarm> implements IEquipmentSpecificSerivceAlarm {

    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;

    @Override
    public Map<String, List<EquipSpecificAlarmDTO>> findByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {

        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findByTypeAndDate(equipSpecificAlarmDTO);
        if (CollectionUtils.isNotEmpty(equipments)) {
            // Rows are grouped by equipment id into a TreeMap, so keys come out in ascending
            // string order. Each group keeps the mapper's row order.
            Map<String, List<EquipSpecificAlarmDTO>> listMap = equipments.stream().collect(Collectors.groupingBy(EquipSpecificAlarmDTO::getEquipmentId,
                    TreeMap::new, Collectors.toList()));

            return listMap;
        }
        // When no rows are found, the result is an empty map, never null.
        return new HashMap<String, List<EquipSpecificAlarmDTO>>();
    }

    @Override
    public List<EquipSpecificAlarmDTO> findListByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {

        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findListByTypeAndDate(equipSpecificAlarmDTO);
        if (CollectionUtils.isNotEmpty(equipments)) {
            return equipments;
        }
        // When no rows are found, the result is null rather than an empty list, so callers must
        // check for null.
        return null;

    }

    @Override
    public List<EquipSpecificAlarmDTO> findInfoByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {
        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findInfoByTypeAndDate(equipSpecificAlarmDTO);
        if (CollectionUtils.isNotEmpty(equipments)) {
            return equipments;
        }
        // Same as above: no rows gives null.
        return null;

    }
}
