/*
 * Checks end to end that the application's MQTT listener stores alarm messages and answers
 * question messages. The test connects its own Paho client to the configured broker and listens on
 * the question topic plus "/reply". It publishes an array of three alarms and a payload that is
 * not JSON. It then polls the database until the stored alarms for its unique station code appear.
 * Finally it publishes a question for that station and waits for the reply.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Command-centre alarm and question messages over MQTT.
 */
// Topics and an MQTT client id of its own, so that the other cached test contexts (each subscribed to the default topics
// under the default client id) neither handle these messages too nor take this context's broker session over.
@SpringBootTest(classes = EquipManageApplication.class, properties = {"ccs.mqtt.alarmTopic=ccs/test-mqtt/alarm", "ccs.mqtt.questionTopic=ccs/test-mqtt/question",
        "emqx.client-id=equipmanage-emq-ccstest"})
class CcsMqttReceiveTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Value("${emqx.broker}")
    private String broker;
    @Value("${ccs.mqtt.alarmTopic}")
    private String alarmTopic;
    @Value("${ccs.mqtt.questionTopic}")
    private String questionTopic;

    @Test
    void alarmsAreStoredAndQuestionsAreAnswered() throws Exception {
        // The base-36 nanoTime suffix gives each run its own station code, so rows from earlier
        // runs are not counted. The same value serves as the MQTT client id, so the client's
        // session does not clash with other clients.
        String st = "ccs" + Long.toString(System.nanoTime(), 36);
        MqttClient client = new MqttClient(broker, st, new MemoryPersistence());
        client.connect();
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(10);
        // The reply subscription is in place before the question is published, so a fast reply
        // cannot be missed. At most 10 replies are buffered.
        client.subscribe(questionTopic + "/reply", 1, (t, m) -> replies.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        // Only the two entries that carry a fireEquipmentMrid are expected to be stored; the third
        // has none.
        String alarms = "[{\"stationCode\":\"" + st + "\",\"fireEquipmentMrid\":\"E1\"},{\"stationCode\":\"" + st + "\",\"fireEquipmentMrid\":\"E2\"},"
                + "{\"stationCode\":\"" + st + "\"}]";
        client.publish(alarmTopic, alarms.getBytes(StandardCharsets.UTF_8), 1, false);
        // The question that follows still has to be answered, so this malformed payload must not
        // stop the handling of later messages.
        client.publish(alarmTopic, "not json".getBytes(StandardCharsets.UTF_8), 1, false);

        Integer stored = 0;
        // Storing is asynchronous, so the count is polled up to 50 times, 200 ms apart (about 10
        // s). The loop stops as soon as two unconfirmed alarm rows exist for the station.
        for (int i = 0; i < 50 && stored < 2; i++) {
            Thread.sleep(200);
            stored = jdbc.queryForObject("SELECT COUNT(1) FROM fire_equipment_signal_log WHERE station_code = ? AND is_alarm = 1 AND confirm_state = '0'", Integer.class, st);
        }
        assertThat(stored).isEqualTo(2);

        client.publish(questionTopic, ("{\"stationCode\":\"" + st + "\"}").getBytes(StandardCharsets.UTF_8), 1, false);
        // poll returns null after 10 s without a reply, and the contains checks below then fail.
        String reply = replies.poll(10, TimeUnit.SECONDS);
        // The reply must echo the station and count the two alarms stored above as unconfirmed. It
        // must also contain the text 信息不存在 ("information does not exist").
        assertThat(reply).contains("\"stationCode\":\"" + st + "\"").contains("\"unconfirmedAlarmCount\":2").contains("信息不存在");
        client.disconnect();
        client.close();
    }
}
