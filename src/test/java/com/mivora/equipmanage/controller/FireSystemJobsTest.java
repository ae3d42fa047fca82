/*
 * Drives the scheduled pump and IoT report work directly and checks what it leaves behind: MQTT
 * messages caught on a local broker, the service's grouped repeat-start counts, and alarm-log rows
 * in the database. Each test seeds its own pump samples through FireSystemTestData under an iot
 * code made unique with System.nanoTime(), so runs do not see each other's rows. The test
 * properties point the pump and report topics under test/fsjobs and fix the station code to
 * PUMPJOB, which the day-report assertion matches.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.vo.PressurePumpCountVo;
import com.mivora.equipmanage.quartz.PumpSendMessageConfig;
import com.mivora.equipmanage.service.IEmergencyService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The Quartz pump message, the pump repeat-start counts and the scheduled IoT reports.
 */
@SpringBootTest(properties = {"pressurePump.message-topic=test/fsjobs/pump", "equipmanage.wsTopic=test/fsjobs", "stationCode=PUMPJOB"})
class FireSystemJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private Scheduler scheduler;
    @Autowired
    private IEmergencyService emergencyService;
    @Autowired
    private ConfigureController configureController;

    // Connects a new MQTT client to a broker on the local machine under a unique client id and
    // queues each payload on topic as UTF-8 text; the queue holds at most 10 messages, and the
    // caller must subscribe before the work that publishes, or an earlier message is lost.
    private BlockingQueue<String> listen(String topic) throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(10);
        MqttClient client = new MqttClient("tcp://127.0.0.1:1883", "fsj-test-" + System.nanoTime(), new MemoryPersistence());
        client.connect();
        client.subscribe(topic, (t, m) -> received.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        return received;
    }

    @Test
    void quartzPumpJobSendsTheDayFigures() throws Exception {
        FireSystemTestData.pumpSamples(jdbc, "PJ" + System.nanoTime());
        BlockingQueue<String> received = listen("test/fsjobs/pump");
        assertThat(scheduler.checkExists(JobKey.jobKey(PumpSendMessageConfig.JOB_NAME))).isTrue();
        // Triggering runs the job on the scheduler's own thread, so the test waits up to 20
        // seconds for the message; poll returns null on timeout and the contains check then fails.
        scheduler.triggerJob(JobKey.jobKey(PumpSendMessageConfig.JOB_NAME));
        String message = received.poll(20, TimeUnit.SECONDS);
        assertThat(message).contains("\"day\"").contains("\"realTime\"");
    }

    @Test
    void yesterdaysRepeatedStartsAreGroupedByPump() {
        String iot = "PRS" + System.nanoTime();
        FireSystemTestData.pumpSamples(jdbc, iot);
        Map<String, List<PressurePumpCountVo>> counts = emergencyService.getPressurePumpDay();
        assertThat(counts.get(iot)).singleElement().satisfies(vo -> {
            // pumpSamples writes start_flag 1 yesterday at 08:00, 08:10 and 08:20, so three starts
            // are counted, and the 08:00 and 08:20 samples give the min and max times; today's
            // sample falls outside that day.
            assertThat(vo.getStartCount()).isEqualTo(3);
            assertThat(vo.getMinTime()).isBefore(vo.getMaxTime());
        });
        // the scheduled report runs over the same counts; a pump without a bound camera is skipped
        Object target = org.springframework.test.util.AopTestUtils.getUltimateTargetObject(emergencyService);
        // The private report method is called by reflection on the bean behind any Spring proxy;
        // with no camera bound to this pump the call only has to finish without an exception.
        org.springframework.test.util.ReflectionTestUtils.invokeMethod(target, "stationDoubleReport");
    }

    @Test
    void aPumpsRepeatedStartsAreReportedOnceForTheirDay() {
        String iot = "PRSR" + System.nanoTime();
        FireSystemTestData.pumpSamples(jdbc, iot);
        // A camera whose serial_no equals the iot code binds this pump, so the report handles it.
        jdbc.update("INSERT INTO supervision_video (biz_org_code, camera_id, serial_no) VALUES (?, ?, ?)", "PRS", iot + "-CAM", iot);
        Object target = org.springframework.test.util.AopTestUtils.getUltimateTargetObject(emergencyService);
        org.springframework.test.util.ReflectionTestUtils.invokeMethod(target, "stationDoubleReport");
        // The second run must not add a row, so a single log row shows the day's repeated starts
        // are reported once.
        org.springframework.test.util.ReflectionTestUtils.invokeMethod(target, "stationDoubleReport");
        assertThat(jdbc.queryForObject("SELECT COUNT(1) FROM wl_equipment_specific_alarm_log WHERE source_id = ?", Integer.class, iot)).isEqualTo(1);
    }

    @Test
    void dayReportJobSendsOneReportPerStation() throws Exception {
        // The + wildcard matches one topic level, so the report of any station is caught.
        BlockingQueue<String> received = listen("test/fsjobs/iot/report/day/+");
        // the day report goes out from 8 to 22 o'clock (DateUtils.isHourParamsConfinement)
        org.junit.jupiter.api.Assumptions.assumeTrue(com.mivora.equipmanage.common.utils.DateUtils.isHourParamsConfinement(8, 22));
        configureController.iotDayReportScheduled();
        String message = received.poll(20, TimeUnit.SECONDS);
        assertThat(message).contains("\"stationCode\":\"PUMPJOB\"").contains("\"reportType\":\"day\"");
    }
}
