/*
 * Checks emergency response under /emergency, the equipment on a plan, the main IoT monitor and
 * the stock statistics against data seeded for each test by FireSystemTestData.seed. Most answers
 * are unwrapped by FireSystemApi.data. Two tests compare figures taken before and after their own
 * writes, or use unique values, so they do not depend on what other tests have stored. The
 * telemetry test skips MQTT and hands messages straight to the receiver bean, then checks both the
 * stored pressure-pump rows and the status chart that is built from them.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import com.mivora.equipmanage.service.MqttReceiveService;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.integration.support.MessageBuilder;

import java.util.List;
import java.util.Map;

/**
 * Emergency response (/emergency), equipment on a plan (/equipmentInfoOnPlan) and the
 * main IoT monitor (/mainIotMonitor).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EmergencyControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * The qualifier selects the receiver implementation by its bean name, so messages can be
     * passed to handleMessage without a broker.
     */
    @Autowired
    @Qualifier("com.mivora.equipmanage.service.impl.MqttReceiveServiceImpl")
    private MqttReceiveService receiver;

    private SignedInClient api;
    private FireSystemTestData data;

    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        data = FireSystemTestData.seed(jdbc);
    }

    @Test
    @SuppressWarnings("unchecked")
    void alarmAnalysisAndPumpStartsOfAPeriod() {
        // This endpoint answers with a bare list, so it is decoded as List instead of through
        // getMap.
        List<Map<String, Object>> byType = (List<Map<String, Object>>) api.exchange(org.springframework.http.HttpMethod.GET,
                "/emergency/selectAlarmAnalysisCount?orgId=" + data.orgCode + "&startTime=2000-01-01 00:00:00&endTime=2999-01-01 00:00:00",
                null, List.class).getBody();
        assertThat(byType).anySatisfy(m -> {
            assertThat(m).containsEntry("type", "FIREALARM");
            assertThat(String.valueOf(m.get("num"))).isEqualTo("2");
        });

        // The pump's IoT code is made from the station code and "P1", and pumpSamples writes
        // samples under that code.
        String iot = data.orgCode + "P1";
        FireSystemTestData.pumpSamples(jdbc, iot);
        Map<String, Object> starts = (Map<String, Object>) FireSystemApi.data(api.getMap("/emergency/getPressurePumpStartStatistics?orgId=" + data.orgCode
                + "&startTime=2000-01-01 00:00:00&endTime=2999-01-01 00:00:00"));
        assertThat(starts.toString()).contains("水泵启动次数");
    }

    @Test
    void aPumpIdThatIsNoNumberIsRefused() {
        Map<String, Object> ok = api.getMap("/emergency/getPressurePumpDiagnosticAnalysis?pumpId=1");
        assertThat(ok).containsEntry("status", 200);
        // A pump id that is not a number must be refused, while 1 is accepted.
        Map<String, Object> bad = api.getMap("/emergency/getPressurePumpDiagnosticAnalysis?pumpId=pump");
        assertThat(bad.get("status")).isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void planEquipmentListsThePumpsAndMonitorAnswers() {
        List<Map<String, Object>> pumps = (List<Map<String, Object>>) FireSystemApi.data(api.getMap("/equipmentInfoOnPlan/getFirePumpInfo"));
        assertThat(pumps).anySatisfy(p -> assertThat(p).containsEntry("name", "稳压泵" + data.orgCode).containsEntry("status", "告警"));
        // With no matrix data, the report is an empty list and not an error.
        assertThat(api.exchange(org.springframework.http.HttpMethod.GET, "/mainIotMonitor/getMatrixReport", null, List.class).getBody()).isEmpty();
    }

    @Test
    @SuppressWarnings("unchecked")
    void stockStatisticsCountTheStatusesStockInAndIssueWrite() {
        // The figures are read before and after the stock changes, and only the differences are
        // checked, because other tests also change stock.
        Map<String, Object> before = (Map<String, Object>) FireSystemApi.data(api.getMap("/emergency/getStockEquipStatistics"));
        // %1$d is replaced by the nanoTime, which makes both QR codes unique. The two lines bring
        // in 3 and 2 items.
        String in = "[{\"warehouseId\":1,\"equipmentDetailId\":11,\"amount\":3,\"qrCode\":\"QR%1$d\"},{\"warehouseId\":1,\"equipmentDetailId\":12,\"amount\":2,\"qrCode\":\"QR%1$dB\"}]";
        Map<String, Object> bill = api.send(org.springframework.http.HttpMethod.POST, "/stock/in/in", com.alibaba.fastjson.JSON.parseArray(String.format(in, System.nanoTime())));
        // The second line of the bill, the one with 2 items, is issued to a person.
        Object issued = ((List<Map<String, Object>>) bill.get("stockData")).get(1).get("stockDetailId");
        api.send(org.springframework.http.HttpMethod.POST, "/stockDetail/loadOnPerson", java.util.Collections.singletonList(issued));
        Map<String, Object> after = (Map<String, Object>) FireSystemApi.data(api.getMap("/emergency/getStockEquipStatistics"));
        // 5 items came in and 2 were issued, so inStock rises by 3 and inUse by 2.
        assertThat(Long.parseLong(after.get("inStock").toString()) - Long.parseLong(before.get("inStock").toString())).isEqualTo(3);
        assertThat(Long.parseLong(after.get("inUse").toString()) - Long.parseLong(before.get("inUse").toString())).isEqualTo(2);
    }

    @Test
    @SuppressWarnings("unchecked")
    void pumpTelemetryIsStoredAsSamplesThatTheStatusChartsRead() {
        String iot = "PUMP" + Long.toString(System.nanoTime(), 36);
        // A new pump equipment row with a unique IoT code gives the telemetry a device to attach
        // to.
        jdbc.update("INSERT INTO t_equipment_specific (id, iot_code, name, code) VALUES (?, ?, '稳压泵', ?)", System.nanoTime(), iot, iot);
        // The year is 1980 plus nanoTime modulo 40, and the day is 1 plus nanoTime modulo 9. For
        // example, remainders of 5 and 2 give "1985-03-03", so each run is likely to use a day
        // with no earlier samples.
        String day = (1980 + (int) (System.nanoTime() % 40)) + "-03-0" + (1 + (int) (System.nanoTime() % 9));
        String[] values = {"true", "false", "true"};
        for (int i = 0; i < values.length; i++) {
            // Each message carries a start flag and a pipe pressure of 0.8, at 10:00, 10:01 and
            // 10:02, on the topic data/<iot>/property.
            receiver.handleMessage(MessageBuilder.withPayload("[{\"key\":\"FHS_PressurePump_Start\",\"value\":" + values[i]
                    + ",\"createdTime\":\"" + day + " 10:0" + i + ":00\"},{\"key\":\"FHS_PipePressureDetector_PipePressure\",\"value\":\"0.8\"}]")
                    .setHeader(MqttHeaders.RECEIVED_TOPIC, "data/" + iot + "/property").build());
        }
        // Each of the three messages is stored as one row with its pressure.
        assertThat(jdbc.queryForObject("SELECT COUNT(1) FROM t_pressure_pump_data WHERE iot_code = ? AND pipe_pressure = 0.8", Integer.class, iot)).isEqualTo(3);
        // Only two of the three flags are true, so the start flags add up to 2.
        assertThat(jdbc.queryForObject("SELECT SUM(start_flag) FROM t_pressure_pump_data WHERE iot_code = ?", Integer.class, iot)).isEqualTo(2);

        // The range covers exactly the three sample minutes.
        String range = "&startTime=" + day + " 10:00:00&endTime=" + day + " 10:02:59";
        Map<String, Object> status = (Map<String, Object>) FireSystemApi.data(api.getMap("/emergency/getPressurePumpStatusChart?orgId=状态字4" + range));
        // Each chart entry is the minute, two spaces and the flag as 1 or 0, in time order.
        assertThat((List<String>) status.get("运行状态")).containsExactly(day + " 10:00  1", day + " 10:01  0", day + " 10:02  1");
    }
}
