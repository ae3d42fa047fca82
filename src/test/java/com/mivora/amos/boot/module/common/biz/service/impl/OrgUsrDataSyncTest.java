/*
 * Listens on the data-sync MQTT topic with its own Paho client, saves an org_usr record through
 * OrgUsrServiceImpl, deletes it through IDataSyncService, and expects a SAVE message and then a
 * DELETE message for that record. The listener subscribes before the save so that the save's
 * message is not missed. The Paho callback thread puts each parsed message into a blocking queue,
 * and next() drains that queue with a deadline, dropping messages that belong to other records.
 * The client is always disconnected and closed, even when an assertion fails.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.boot.module.common.api.dto.OrgDepartmentDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.amos.boot.module.common.api.service.IDataSyncService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import com.mivora.equipmanage.EquipManageApplication;

/** A saved org_usr record, and a deleted one, are published on the data-sync topic. */
@SpringBootTest(classes = EquipManageApplication.class)
class OrgUsrDataSyncTest {

    @Autowired
    private OrgUsrServiceImpl orgUsrService;

    @Autowired
    private IDataSyncService dataSyncService;

    @Value("${emqx.broker}")
    private String broker;

    /**
     * When the property is not set, the topic defaults to dataSync/org_usr.
     */
    @Value("${datasync.org-usr.topic:dataSync/org_usr}")
    private String topic;

    @Test
    void savedAndDeletedRecordsArePublished() throws Exception {
        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        // The client id carries System.nanoTime(), because an MQTT broker drops an existing
        // session when another client connects with the same id.
        MqttClient listener = new MqttClient(broker, "org-sync-test-" + System.nanoTime(), new MemoryPersistence());
        listener.connect();
        try {
            // The subscription uses QoS 1, and each payload is decoded as UTF-8 JSON. The queue
            // hands messages from the Paho thread to the test thread.
            listener.subscribe(topic, 1, (t, m) -> received.add(JSON.parseObject(new String(m.getPayload(), StandardCharsets.UTF_8))));
            // A base-36 tag makes the organisation name unique, so next() can tell this run's SAVE
            // message apart from other traffic on the topic.
            String tag = Long.toString(System.nanoTime(), 36);
            OrgDepartmentDto dto = new OrgDepartmentDto();
            dto.setBizOrgName("同步单位" + tag);
            dto.setBizOrgType("COMPANY");
            OrgUsr saved = orgUsrService.saveOrgUsr(dto);

            JSONObject message = next(received, "同步单位" + tag);
            assertThat(message.getString("table")).isEqualTo("org_usr");
            assertThat(message.getJSONObject("data").getString("sequenceNbr")).isEqualTo(String.valueOf(saved.getSequenceNbr()));
            assertThat(message.getJSONObject("data").getString("operation")).isEqualTo("SAVE");

            dataSyncService.OrgUsrSyncDtoDelDataSync(saved.getSequenceNbr());
            // The DELETE message is matched by the record's numeric sequenceNbr instead of the
            // name.
            JSONObject deleted = next(received, String.valueOf(saved.getSequenceNbr()));
            assertThat(deleted.getJSONObject("data").getString("operation")).isEqualTo("DELETE");
        } finally {
            listener.disconnect();
            listener.close();
        }
    }

    /** The next message whose text holds marker, waiting up to 10 seconds. */
    private static JSONObject next(BlockingQueue<JSONObject> received, String marker) throws InterruptedException {
        // The deadline is 10 seconds and each poll waits at most 500 ms, so the loop rechecks the
        // clock about every half second until a match is found or time runs out.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            JSONObject m = received.poll(500, TimeUnit.MILLISECONDS);
            // A numeric marker also appears in the earlier SAVE message for the same record, so
            // SAVE messages are skipped when the marker is all digits; without that, the DELETE
            // lookup could return the SAVE. Messages that don't match are dropped from the queue.
            if (m != null && m.toJSONString().contains(marker) && !(m.getJSONObject("data").getString("operation").equals("SAVE") && marker.matches("\\d+"))) {
                return m;
            }
        }
        // Reaching the deadline fails the test with the marker that was not found.
        throw new AssertionError("no message holding " + marker);
    }
}
