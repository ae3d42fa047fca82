/*
 * Serves alarm queries and dashboard figures for equipment. Three finders forward a DTO filter to
 * the alarm mapper; one groups the rows by equipment id, and the other two return null rather than
 * an empty list when there is nothing. Two counters build MyBatis-Plus conditions, one for current
 * alarms by confirmation type and one for instances that carry an IoT code. detail builds a view
 * object from an instance and, where found, its linked detail record, rejecting bad or unknown ids
 * with BadRequest.
 */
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
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.util.TreeMap;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import org.apache.commons.lang3.StringUtils;

@Service
public class EquipmentSpecificSerivceAlarmImpl extends ServiceImpl<EquipmentSpecificAlarmMapper, EquipmentSpecificAlarm> implements IEquipmentSpecificSerivceAlarm {

    /**
     * Same mapper type as the inherited baseMapper; every alarm query here goes through this
     * field.
     */
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;

    @Override
    public Map<String, List<EquipSpecificAlarmDTO>> findByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {

        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findByTypeAndDate(equipSpecificAlarmDTO);
        if (CollectionUtils.isNotEmpty(equipments)) {
            // TreeMap keeps keys in string order of the equipment id, so "10" sorts before "9";
            // each list keeps the order the mapper returned.
            Map<String, List<EquipSpecificAlarmDTO>> listMap = equipments.stream().collect(Collectors.groupingBy(EquipSpecificAlarmDTO::getEquipmentId,
                    TreeMap::new, Collectors.toList()));

            return listMap;
        }
        // An empty result gives an empty map, not null, unlike the two list finders below.
        return new HashMap<String, List<EquipSpecificAlarmDTO>>();
    }

    @Override
    public List<EquipSpecificAlarmDTO> findListByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {

        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findListByTypeAndDate(equipSpecificAlarmDTO);
        // When nothing matches, the method returns null, so callers must check for null rather
        // than for an empty list.
        if (CollectionUtils.isNotEmpty(equipments)) {
            return equipments;
        }
        return null;

    }

    @Override
    public List<EquipSpecificAlarmDTO> findInfoByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO) {
        List<EquipSpecificAlarmDTO> equipments = equipmentSpecificAlarmMapper.findInfoByTypeAndDate(equipSpecificAlarmDTO);
        if (CollectionUtils.isNotEmpty(equipments)) {
            return equipments;
        }
        return null;

    }

    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;

    /**
     * 当前告警（status 1）中按确认类型统计；handle 为空时统计尚未确认的
     */
    @Override
    public Integer getcountAlarmHandle(String handle) {
        // Only alarms with status 1 are counted.
        LambdaQueryWrapper<EquipmentSpecificAlarm> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getStatus, 1);
        if (StringUtils.isBlank(handle)) {
            // The null-or-empty test is nested in and(...) so its OR stays in parentheses and
            // cannot escape the status condition.
            wrapper.and(w -> w.isNull(EquipmentSpecificAlarm::getConfirmType).or().eq(EquipmentSpecificAlarm::getConfirmType, ""));
        } else {
            wrapper.eq(EquipmentSpecificAlarm::getConfirmType, handle);
        }
        // toIntExact narrows the count to int and throws ArithmeticException rather than wrapping
        // if it exceeds int range.
        return Math.toIntExact(equipmentSpecificAlarmMapper.selectCount(wrapper));
    }

    /**
     * 接入物联（有物联编码）的设备实例数
     */
    @Override
    public Integer getcountEquipment() {
        // Counts instances whose iot_code column is neither null nor empty; the column is named by
        // string, not by lambda.
        return Math.toIntExact(equipmentSpecificMapper.selectCount(new QueryWrapper<EquipmentSpecific>()
                .isNotNull("iot_code").ne("iot_code", "")));
    }

    /**
     * 大屏：设备实例对应的装备信息
     */
    @Override
    public EquipmentAppVO detail(String id) {
        // isNumeric accepts digits only, so blanks, signs and decimals such as "-5" or "1.0" are
        // rejected with BadRequest before parsing.
        if (StringUtils.isBlank(id) || !StringUtils.isNumeric(id)) {
            throw new BadRequest("设备id不正确: " + id);
        }
        EquipmentSpecific specific = equipmentSpecificMapper.selectById(Long.valueOf(id));
        if (specific == null) {
            throw new BadRequest("设备不存在: " + id);
        }
        // Code and name come from the instance first; the detail record, when present, supplies
        // the remaining fields.
        EquipmentAppVO vo = new EquipmentAppVO();
        vo.setId(specific.getId());
        vo.setEquipCode(specific.getCode());
        vo.setEquipName(specific.getName());
        // Without a detail id or a matching detail row the result keeps the instance name and
        // leaves the other fields unset.
        if (specific.getEquipmentDetailId() != null) {
            EquipmentDetail detail = equipmentDetailMapper.selectById(specific.getEquipmentDetailId());
            if (detail != null) {
                // The detail's name replaces the instance name set above.
                vo.setEquipName(detail.getName());
                vo.setSpecses(detail.getStandard());
                vo.setBrand(detail.getBrand());
                vo.setManufacturerName(detail.getManufacturerName());
                vo.setDescription(detail.getRemark());
                vo.setUnitName(detail.getUnitName());
                vo.setCategoryName(detail.getCategoryName());
            }
        }
        return vo;
    }
}
