/*
 * Checks the station IoT dashboard under /configure against the rows that FireSystemTestData.seed
 * writes for a new station, whose code is data.orgCode. It covers the station figures, today's and
 * this month's alarms, a paged alarm list, the day report over a time span, fire teams saved
 * through /fire-team/save and the expiry statistics. Every test reads the result field of the
 * answer map, and an invalid parameter must give an answer whose status is not 200. The expected
 * counts hold only while the seed writes the same rows.
 */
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
 * The station IoT dashboard and the IoT reports of /configure.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ConfigureControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private FireSystemTestData data;

    /**
     * The data is seeded again before each test, so each test works on its own station and the
     * counts are not affected by the other tests.
     */
    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        data = FireSystemTestData.seed(jdbc);
    }

    @Test
    @SuppressWarnings("unchecked")
    void stationFiguresCountSystemsEquipmentAndStillOpenAlarms() {
        Map<String, Object> stat = (Map<String, Object>) api.getMap("/configure/statisticsByStation?stationCode=" + data.orgCode).get("result");
        assertThat(String.valueOf(stat.get("systemNum"))).isEqualTo("2");
        assertThat(String.valueOf(stat.get("equipNum"))).isEqualTo("4");
        assertThat(String.valueOf(stat.get("alarmEquipNum"))).isEqualTo("2");
        assertThat(String.valueOf(stat.get("alarmNum"))).isEqualTo("2");

        Map<String, Object> today = (Map<String, Object>) api.getMap("/configure/todayAlarmMessage?stationCode=" + data.orgCode).get("result");
        assertThat(String.valueOf(today.get("num"))).isEqualTo("2");
        List<Map<String, Object>> month = (List<Map<String, Object>>) api.getMap("/configure/monthAlarm?stationCode=" + data.orgCode).get("result");
        // Only the last entry of the month list is checked.
        assertThat(String.valueOf(month.get(month.size() - 1).get("num"))).isEqualTo("2");

        // A page size of 2 against a total of 3 shows that the page is cut to its size while total
        // still counts every alarm.
        Map<String, Object> page = (Map<String, Object>) api.getMap("/configure/alarmList?stationCode=" + data.orgCode + "&pageNumber=1&pageSize=2").get("result");
        assertThat(String.valueOf(page.get("total"))).isEqualTo("3");
        assertThat((List<?>) page.get("records")).hasSize(2);
    }

    @Test
    @SuppressWarnings("unchecked")
    void iotDayReportSumsThePeriodAndRejectsABadTime() {
        // This span from 2000 to 2999 covers every seeded row. The result is a JSON string, so the
        // checks match pieces of its serialized text.
        String report = (String) api.getMap("/configure/iotDayReport?stationCode=" + data.orgCode
                + "&startTime=2000-01-01&endTime=2999-01-01").get("result");
        assertThat(report).contains("\"periodAlarmNum\":3").contains("\"periodFaultNum\":1").contains("\"reportType\":\"day\"");

        // Text that is not a date must make the report fail rather than fall back to a default
        // span.
        Map<String, Object> bad = api.getMap("/configure/iotDayReport?stationCode=" + data.orgCode + "&startTime=yesterday&endTime=today");
        assertThat(bad.get("status")).isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void fireTeamsSavedThroughTheProgramAreListedByTheirType() {
        String name = "队伍" + data.orgCode;
        // The immutable Map.of is copied into a HashMap before it is sent. The name ends with the
        // station code, so it is unique to this test's data.
        Map<String, Object> team = new java.util.HashMap<>(Map.of("name", name, "companyCode", data.orgCode, "typeCode", "2"));
        assertThat(api.send(org.springframework.http.HttpMethod.POST, "/fire-team/save", team)).containsEntry("status", 200);
        List<Map<String, Object>> by116 = (List<Map<String, Object>>) api.getMap("/configure/getFireTeamInfoBy116").get("result");
        // A team saved with typeCode 2 must appear exactly once in the 116 list, with 0 people,
        // and must not appear in the 117 list.
        assertThat(by116).filteredOn(t -> name.equals(t.get("name"))).singleElement()
                .satisfies(t -> assertThat(String.valueOf(t.get("personNum"))).isEqualTo("0"));
        List<Map<String, Object>> by117 = (List<Map<String, Object>>) api.getMap("/configure/getFireTeamInfoBy117").get("result");
        assertThat(by117).noneMatch(t -> name.equals(t.get("name")));
    }

    @Test
    void expiryDaysMustNotBeNegative() {
        Map<String, Object> ok = api.getMap("/configure/getEquipExpiryStatistics?stationCode=" + data.orgCode + "&expiryDays=30");
        assertThat(ok).containsEntry("status", 200);
        // With 30 days as the threshold, the seeded equipment falls into one expired, one expiring
        // and one normal item. The result is compared through its toString text in key=value form.
        assertThat(ok.get("result").toString()).contains("expired=1").contains("expiring=1").contains("normal=1");
        Map<String, Object> bad = api.getMap("/configure/getEquipExpiryStatistics?stationCode=" + data.orgCode + "&expiryDays=-1");
        assertThat(bad.get("status")).isNotEqualTo(200);
    }
}
