package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

/**
 * Job E37: emergency response (/emergency), equipment on a plan (/equipmentInfoOnPlan) and the
 * main IoT monitor (E34, /mainIotMonitor).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EmergencyControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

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
        List<Map<String, Object>> byType = (List<Map<String, Object>>) api.exchange(org.springframework.http.HttpMethod.GET,
                "/emergency/selectAlarmAnalysisCount?orgId=" + data.orgCode + "&startTime=2000-01-01 00:00:00&endTime=2999-01-01 00:00:00",
                null, List.class).getBody();
        assertThat(byType).anySatisfy(m -> {
            assertThat(m).containsEntry("type", "FIREALARM");
            assertThat(String.valueOf(m.get("num"))).isEqualTo("2");
        });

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
        Map<String, Object> bad = api.getMap("/emergency/getPressurePumpDiagnosticAnalysis?pumpId=pump");
        assertThat(bad.get("status")).isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void planEquipmentListsThePumpsAndMonitorAnswers() {
        List<Map<String, Object>> pumps = (List<Map<String, Object>>) FireSystemApi.data(api.getMap("/equipmentInfoOnPlan/getFirePumpInfo"));
        assertThat(pumps).anySatisfy(p -> assertThat(p).containsEntry("name", "稳压泵" + data.orgCode).containsEntry("status", "告警"));
        assertThat(api.exchange(org.springframework.http.HttpMethod.GET, "/mainIotMonitor/getMatrixReport", null, List.class).getBody()).isEmpty();
    }
}
