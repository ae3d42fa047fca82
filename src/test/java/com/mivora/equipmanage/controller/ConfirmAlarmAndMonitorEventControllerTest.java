/*
 * Covers two paths. In the first, the test writes an alarm and its log through the mappers,
 * confirms the log through /confirmAlarm, and then checks both rows, the fact handed to the rule
 * trigger and the refusals of a second confirmation or one with no type. In the second, the test
 * publishes monitor events to the MQTT broker and polls /monitorEvent/queryPage until the listener
 * has stored them, then updates one of them, reads it back and has a sort on an unknown column
 * refused. MQTT delivery is asynchronous, so the event tests wait in bounded polling loops. Each
 * event type is unique to its run, so the queries see only that run's events.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.component.rule.RuleTrigger;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alarm confirmation (/confirmAlarm) and monitor events (/monitorEvent, events arriving by MQTT).
 */
// An event topic and an MQTT client id of its own: every cached test context subscribes to the default topic (and would
// store the events too) under the default client id. Confirmed fires are handed on to the rule engine (jcs.switch).
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {"iot.mqtt.eventTopic=eventtest/event/#", "emqx.client-id=equipmanage-emq-events", "jcs.switch=true"})
class ConfirmAlarmAndMonitorEventControllerTest {

    @Autowired
    private TestRestTemplate rest;

    // Used to write the alarm row directly, skipping the endpoints, so the test controls its type
    // and status.
    @Autowired
    private EquipmentSpecificAlarmMapper alarmMapper;

    @Autowired
    private EquipmentSpecificAlarmLogMapper logMapper;

    // Publishes to the broker that this context's listener subscribes to under eventtest/event/#.
    @Autowired
    private EmqKeeper emqKeeper;

    // Its publications are read back to check what a confirmed fire handed on.
    @Autowired
    private RuleTrigger ruleTrigger;

    @Test
    void anAlarmIsConfirmedOnceAndItsAlarmCarriesTheConfirmation() {
        SignedInClient api = SignedInClient.admin(rest);
        EquipmentSpecificAlarm alarm = new EquipmentSpecificAlarm();
        // The current nanoTime modulo one billion gives an equipment id below 1,000,000,000 that
        // is unlikely to match rows from other runs.
        alarm.setEquipmentSpecificId(System.nanoTime() % 1_000_000_000L);
        alarm.setEquipmentSpecificIndexKey("FireAlarm");
        alarm.setType("FIREALARM");
        alarm.setStatus(1);
        alarm.setUpdateDate(new Date());
        // The generated id must be set on the entity after insert, because the log below is linked
        // to it.
        alarmMapper.insert(alarm);
        EquipmentSpecificAlarmLog log = new EquipmentSpecificAlarmLog();
        log.setEquipmentSpecificAlarmId(alarm.getId());
        log.setEquipmentSpecificId(alarm.getEquipmentSpecificId());
        log.setType("FIREALARM");
        log.setCreateDate(new Date());
        logMapper.insert(log);

        Map<String, Object> confirm = new HashMap<>();
        // The confirmation is addressed by the log's id, sent as a string, and not by the alarm's
        // id.
        confirm.put("id", String.valueOf(log.getId()));
        confirm.put("confirmType", "isFire");
        confirm.put("alarmReason", "测试火警");
        assertThat(api.send(HttpMethod.POST, "/confirmAlarm/confirmAlam", confirm).get("result")).isEqualTo("success");
        assertThat(logMapper.selectById(log.getId()).getConfirmType()).isEqualTo("isFire");
        // The confirmation written on the log must also reach the alarm it belongs to.
        assertThat(alarmMapper.selectById(alarm.getId()).getConfirmType()).isEqualTo("isFire");
        // a fire goes to the rule package of alarm confirmation
        assertThat(ruleTrigger.getPublications()).anySatisfy(p -> {
            // The fact carries the log id, the same one sent as id in the confirmation.
            assertThat(p.getFact()).containsEntry("alarmId", String.valueOf(log.getId()));
            assertThat(p.getPackageId()).isEqualTo("confirmAlarm");
        });

        // a confirmed alarm cannot be confirmed again, and a confirmation needs its type
        assertThat(api.exchange(HttpMethod.POST, "/confirmAlarm/confirmAlam", confirm, Map.class).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        // With confirmType removed, the request must still be refused even though the log is
        // already confirmed, and this checks the rule that a type is required.
        confirm.remove("confirmType");
        assertThat(api.exchange(HttpMethod.POST, "/confirmAlarm/confirmAlam", confirm, Map.class).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);

        Map<String, Object> fire = api.getMap("/confirmAlarm/getFireAlarm");
        // Only the type and the presence of a count are checked, because other alarms may exist in
        // the database.
        assertThat(fire).containsEntry("type", "FIREALARM").containsKey("count");
    }

    @Test
    @SuppressWarnings("unchecked")
    void eventsArrivingByMqttArePagedShownAndDisposed() throws Exception {
        SignedInClient api = SignedInClient.admin(rest);
        // A new event type for each run keeps the query below to the events published here.
        String type = "E" + Long.toString(System.nanoTime(), 36);
        // QoS 1 with a JSON array payload: the two events in this one message must be stored as
        // two separate records.
        emqKeeper.publish("eventtest/event/video/1", 1,
                "[{\"eventType\":\"" + type + "\",\"eventContent\":\"人员闯入\",\"videoName\":\"北门\"},"
                        + "{\"eventType\":\"" + type + "\",\"eventContent\":\"烟雾\",\"videoName\":\"库房\"}]");

        String query = "/monitorEvent/queryPage?startDate=&endDate=&eventType=" + type + "&level=&keyword=&sortField=&sortOrder=&pageNo=1&pageSize=10";
        List<Map<String, Object>> records = null;
        // Polls at most 50 times, 200 ms apart, which is about 10 seconds, until both records are
        // visible. records stays null until the first response.
        for (int i = 0; i < 50 && (records == null || records.size() < 2); i++) {
            Thread.sleep(200);
            Map<String, Object> page = (Map<String, Object>) api.getMap(query).get("result");
            records = (List<Map<String, Object>>) page.get("records");
        }
        assertThat(records).hasSize(2);
        String id = String.valueOf(records.get(0).get("id"));

        Map<String, Object> dispose = new HashMap<>();
        dispose.put("disposalRecord", "已到场处置");
        dispose.put("eventState", "1");
        // The answer to the update is not checked, so the read below is what proves that both
        // fields were written.
        api.send(HttpMethod.PUT, "/monitorEvent/update/" + id, dispose);
        Map<String, Object> one = (Map<String, Object>) api.getMap("/monitorEvent/selectOne/" + id).get("result");
        assertThat(one).containsEntry("disposalRecord", "已到场处置").containsEntry("eventState", "1");

        // sorting by a column that does not exist is refused
        assertThat(api.exchange(HttpMethod.GET, query.replace("sortField=", "sortField=nope"), null, Map.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    @SuppressWarnings("unchecked")
    void anEventWithoutTypeIsRefusedAndTheNextEventStillArrives() throws Exception {
        SignedInClient api = SignedInClient.admin(rest);
        String type = "E" + Long.toString(System.nanoTime(), 36);
        // This event has no eventType and must be refused.
        emqKeeper.publish("eventtest/event/video/2", 1, "{\"eventContent\":\"无类型\"}");
        // The 1 second pause lets the listener handle the typeless event before the valid one is
        // sent.
        Thread.sleep(1000);
        emqKeeper.publish("eventtest/event/video/2", 1, "{\"eventType\":\"" + type + "\",\"eventContent\":\"烟雾\"}");

        String query = "/monitorEvent/queryPage?startDate=&endDate=&eventType=" + type + "&level=&keyword=&sortField=&sortOrder=&pageNo=1&pageSize=10";
        List<Map<String, Object>> records = null;
        // Polls for up to about 5 seconds, 25 times 200 ms.
        for (int i = 0; i < 25 && (records == null || records.isEmpty()); i++) {
            Thread.sleep(200);
            records = (List<Map<String, Object>>) ((Map<String, Object>) api.getMap(query).get("result")).get("records");
        }
        // Exactly one record shows that the listener kept taking messages after it refused the
        // first one.
        assertThat(records).singleElement().satisfies(r -> assertThat(r).containsEntry("eventContent", "烟雾"));
    }
}
