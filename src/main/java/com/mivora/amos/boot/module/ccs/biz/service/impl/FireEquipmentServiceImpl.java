/*
 * Computes dashboard statistics over fire equipment and its signal log with MyBatis-Plus query
 * wrappers: totals for a station, counts grouped by category or status, and the devices with the
 * most alarms. Equipment counts run on the inherited baseMapper over fire_equipment, and alarm
 * figures run on the injected signal log mapper. A blank station code drops the station filter, so
 * totals then cover all stations. An invalid type or limit raises BadRequest before any query
 * runs.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipment;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignalLog;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalLogMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireEquipmentService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消防设备统计 服务实现类
 */
@Service
public class FireEquipmentServiceImpl extends BaseService<FireEquipmentDto, FireEquipment, FireEquipmentMapper> implements IFireEquipmentService {

    /**
     * Used for today's alarming devices and for the top list of alarming devices.
     */
    @Autowired
    private FireEquipmentSignalLogMapper fireEquipmentSignalLogMapper;

    @Override
    public Map<String, Object> selectForMonitorCount(String stationCode) {
        QueryWrapper<FireEquipment> all = new QueryWrapper<>();
        // eq with a false condition adds no clause, so a null, empty or blank stationCode counts
        // every station.
        all.eq(StringUtils.isNotBlank(stationCode), "station_code", stationCode);
        QueryWrapper<FireEquipment> iot = new QueryWrapper<>();
        iot.eq(StringUtils.isNotBlank(stationCode), "station_code", stationCode).eq("is_iot", true);
        // Dates are compared as ISO yyyy-MM-dd strings, giving the range [today 00:00, tomorrow
        // 00:00). A report at 23:59:59 today counts; one at midnight tomorrow does not.
        String today = LocalDate.now().toString();
        QueryWrapper<FireEquipmentSignalLog> alarm = new QueryWrapper<>();
        // DISTINCT makes a device with several alarms today count once, and the count is the size
        // of the returned list. For example, three alarms from one device and one from another
        // give 2.
        alarm.select("DISTINCT fire_equipment_mrid")
                .eq(StringUtils.isNotBlank(stationCode), "station_code", stationCode)
                .eq("is_alarm", true)
                .ge("signal_report_date", today)
                .lt("signal_report_date", LocalDate.now().plusDays(1).toString());
        // LinkedHashMap keeps the keys in insertion order in the response.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("equipmentCount", baseMapper.selectCount(all));
        result.put("iotEquipmentCount", baseMapper.selectCount(iot));
        result.put("todayAlarmEquipmentCount", fireEquipmentSignalLogMapper.selectObjs(alarm).size());
        return result;
    }

    @Override
    public List<Map<String, Object>> stationEquipmentInfo(String stationCode, String type) {
        String column;
        // type is compared exactly and case-sensitively, so "Category" raises BadRequest. column
        // can only be one of the two fixed names, so no caller text enters the select clause.
        if ("category".equals(type)) {
            column = "category_name";
        } else if ("status".equals(type)) {
            column = "status";
        } else {
            throw new BadRequest("type 应为 category 或 status");
        }
        QueryWrapper<FireEquipment> wrapper = new QueryWrapper<>();
        // Each row is a map {name, value}, largest group first. For example, categories A, A, B
        // give [{name:A, value:2}, {name:B, value:1}]; rows with a null column form one group.
        wrapper.select(column + " AS name", "COUNT(1) AS value")
                .eq(StringUtils.isNotBlank(stationCode), "station_code", stationCode)
                .groupBy(column)
                .orderByDesc("COUNT(1)");
        return baseMapper.selectMaps(wrapper);
    }

    @Override
    public List<Map<String, Object>> faultEquipTop(Long limit) {
        // Null, zero and negative limits are rejected before querying.
        if (limit == null || limit <= 0) {
            throw new BadRequest("limit 应大于0");
        }
        QueryWrapper<FireEquipmentSignalLog> wrapper = new QueryWrapper<>();
        // MAX picks one name and one station name per mrid group, because only the mrid is
        // grouped. last() appends its text verbatim; limit is a Long, so only a number is appended
        // (5 gives "LIMIT 5"). The order among devices with equal counts is not fixed.
        wrapper.select("fire_equipment_mrid AS mrid", "MAX(fire_equipment_name) AS name", "MAX(station_name) AS stationName", "COUNT(1) AS times")
                .eq("is_alarm", true)
                .groupBy("fire_equipment_mrid")
                .orderByDesc("COUNT(1)")
                .last("LIMIT " + limit.longValue());
        // Each map has the keys mrid, name, stationName and times.
        return fireEquipmentSignalLogMapper.selectMaps(wrapper);
    }
}
