/*
 * Turns an MQTT payload into monitor event DTOs and passes each one to createMonitorEvent, all
 * within the one method call marked @Transactional. Malformed or empty payloads are logged and
 * nothing is saved.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.mivora.equipmanage.service.impl.MonitorEventService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mivora.equipmanage.common.entity.dto.MonitorEventDto;
import java.util.ArrayList;
import java.util.List;
import com.mivora.equipmanage.service.MqttEventReceiveService;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
public class MqttEventReceiveServiceImpl implements MqttEventReceiveService {
    @Autowired
    MonitorEventService monitorEventService;

    @Override
    @Transactional
    public void handlerMqttIncrementMessage(String topic, String payload) {
        // 负载为一个事件对象或事件数组，每个事件存为一条工区器材事件
        List<MonitorEventDto> events = new ArrayList<>();
        try {
            // A null payload becomes an empty string, so the startsWith checks below cannot throw,
            // and trimming lets leading whitespace before a bracket pass.
            String text = payload == null ? "" : payload.trim();
            // The first character picks the parse path; text starting with neither bracket leaves
            // the list empty and ends at the warning below.
            if (text.startsWith("[")) {
                events.addAll(JSONArray.parseArray(text, MonitorEventDto.class));
            } else if (text.startsWith("{")) {
                events.add(JSON.parseObject(text, MonitorEventDto.class));
            }
        } catch (Exception e) {
            log.error("event message of topic {} cannot be parsed: {}", topic, e.getMessage());
            // Returning here means a message with any parse error saves no events at all.
            return;
        }
        if (events.isEmpty()) {
            log.warn("event message of topic {} holds no event", topic);
            return;
        }
        // Events are saved in payload order.
        for (MonitorEventDto event : events) {
            monitorEventService.createMonitorEvent(event);
        }
    }


}
