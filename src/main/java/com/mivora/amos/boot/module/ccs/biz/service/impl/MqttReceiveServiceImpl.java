/*
 * Turns MQTT messages into stored fire equipment signal records and answers station status
 * questions. Alarm messages may carry one record or many. Records whose id already exists are
 * updated, and the rest are saved with default values filled in; a refresh notice is then
 * published. Question messages get a reply with the station's details and its count of unconfirmed
 * alarms. Both handlers rely on parseItems, which gives an empty list for anything that is not a
 * JSON object or an array of objects.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.slf4j.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalLogMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireStationInfoService;
import com.mivora.equipmanage.service.MqttReceiveService;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.mivora.amos.boot.module.ccs.api.dto.FireStationInfoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignalLog;
import org.apache.commons.lang3.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * mqtt接收消息服务类
 *
 */
@Slf4j
@Service
public class MqttReceiveServiceImpl implements MqttReceiveService {
    private static Logger log;
    static {
        log = org.slf4j.LoggerFactory.getLogger(MqttReceiveServiceImpl.class);
    }
    private static Boolean bool;

    @Autowired
    private FireEquipmentSignalLogServiceImpl fireEquipmentSignalLogServiceImpl;
    @Autowired
    private IFireStationInfoService fireStationInfoService;
    @Autowired
    private FireEquipmentSignalLogMapper fireEquipmentSignalLogMapper;
    @Autowired
    protected EmqKeeper emqKeeper;

    /**
     * 接警和告警数据刷新topic
     */
    public static final String EMERGENCY_ALARM_DATA_REFRESH = "emergency/alarm/data/refresh";

    /**
     * 处理告警消息
     */
    @Override
    public void handlerMqttAlarmMessage(String topic, String message) {
        // 报文为一条或多条信号记录（JSON 对象或数组）；带 id 且已存在的记录更新（如确认、恢复），其余新增
        List<JSONObject> items = parseItems(message);
        // The list is empty for text that is not JSON, for a JSON scalar, or for an array that
        // holds no objects.
        if (items.isEmpty()) {
            log.warn("ccs alarm message on {} ignored: not a JSON object or array", topic);
            return;
        }
        List<FireEquipmentSignalLog> saveList = new ArrayList<>();
        List<FireEquipmentSignalLog> updateList = new ArrayList<>();
        for (JSONObject item : items) {
            FireEquipmentSignalLog signalLog = item.toJavaObject(FireEquipmentSignalLog.class);
            // Each item costs one lookup by id. If the id is present but not found, the record
            // goes on to the insert checks with its id as given.
            if (StringUtils.isNotBlank(signalLog.getId()) && fireEquipmentSignalLogMapper.selectById(signalLog.getId()) != null) {
                updateList.add(signalLog);
                continue;
            }
            // A new record must carry at least one of the two equipment identifiers; updates skip
            // this check.
            if (StringUtils.isBlank(signalLog.getFireEquipmentMrid()) && StringUtils.isBlank(signalLog.getIotCode())) {
                log.warn("ccs alarm record without fireEquipmentMrid and iotCode ignored: {}", item);
                continue;
            }
            // With defaults, {"iotCode":"x"} is saved with the current time, isAlarm true and
            // confirmState "0", which is exactly what handlerMqttQuestionMessage counts as an
            // unconfirmed alarm.
            if (signalLog.getSignalReportDate() == null) {
                signalLog.setSignalReportDate(new Date());
            }
            if (signalLog.getIsAlarm() == null) {
                signalLog.setIsAlarm(Boolean.TRUE);
            }
            if (StringUtils.isBlank(signalLog.getConfirmState())) {
                signalLog.setConfirmState("0");
            }
            // The create date is set on every insert, replacing any value sent in the message.
            signalLog.setCreateDate(new Date());
            saveList.add(signalLog);
        }
        // Both batch calls are made even when one of the lists is empty.
        fireEquipmentSignalLogServiceImpl.saveBatchLog(saveList);
        fireEquipmentSignalLogServiceImpl.updateBatchLog(updateList);
        // A notice is published only if something was stored; two saves and one update give
        // {"topic":...,"saved":2,"updated":1} at QoS 1.
        if (!saveList.isEmpty() || !updateList.isEmpty()) {
            Map<String, Object> refresh = new LinkedHashMap<>();
            refresh.put("topic", topic);
            refresh.put("saved", saveList.size());
            refresh.put("updated", updateList.size());
            emqKeeper.publish(EMERGENCY_ALARM_DATA_REFRESH, 1, JSON.toJSONString(refresh));
        }
    }

    /**
     * 处理询问主机消息
     */
    @Override
    public void handlerMqttQuestionMessage(String topic, String message) {
        // 主机询问站点状态：报文 {"stationCode": ...}，回复站点信息与未确认告警数到 topic + "/reply"
        List<JSONObject> items = parseItems(message);
        // Exactly one object is required, so an array of two station queries is rejected as a
        // whole.
        if (items.size() != 1 || StringUtils.isBlank(items.get(0).getString("stationCode"))) {
            log.warn("ccs question message on {} ignored: stationCode missing", topic);
            return;
        }
        String stationCode = items.get(0).getString("stationCode");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("stationCode", stationCode);
        // A failed station lookup puts its message in the reply instead of ending the handler, so
        // the alarm count is still sent.
        try {
            FireStationInfoDto station = fireStationInfoService.getOneByCode(stationCode);
            reply.put("station", station);
        } catch (RuntimeException e) {
            log.warn("ccs question for unknown station {}", stationCode);
            reply.put("error", e.getMessage());
        }
        LambdaQueryWrapper<FireEquipmentSignalLog> wrapper = Wrappers.lambdaQuery();
        // These conditions match the defaults that handlerMqttAlarmMessage applies to new records.
        wrapper.eq(FireEquipmentSignalLog::getStationCode, stationCode)
                .eq(FireEquipmentSignalLog::getIsAlarm, true)
                .eq(FireEquipmentSignalLog::getConfirmState, "0");
        reply.put("unconfirmedAlarmCount", fireEquipmentSignalLogMapper.selectCount(wrapper));
        // The reply topic comes from the incoming one; "a/b" is answered on "a/b/reply".
        emqKeeper.publish(topic + "/reply", 1, JSON.toJSONString(reply));
    }

    private List<JSONObject> parseItems(String message) {
        List<JSONObject> items = new ArrayList<>();
        try {
            Object parsed = JSON.parse(message);
            if (parsed instanceof JSONObject) {
                items.add((JSONObject) parsed);
            } else if (parsed instanceof JSONArray) {
                for (Object o : (JSONArray) parsed) {
                    // Elements that are not objects are dropped, so [1,{"id":"k"}] yields one
                    // item.
                    if (o instanceof JSONObject) {
                        items.add((JSONObject) o);
                    }
                }
            }
        } catch (RuntimeException e) {
            // A parse failure is logged, and the caller receives an empty list instead of an
            // exception.
            log.warn("ccs mqtt message is not JSON: {}", e.getMessage());
        }
        return items;
    }
}
