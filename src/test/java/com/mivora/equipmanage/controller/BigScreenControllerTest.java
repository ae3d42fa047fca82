/*
 * Checks the station big-screen endpoints against rows that FireSystemTestData.seed writes through
 * JDBC before each test, reading each answer's payload through FireSystemApi.data. The expected
 * counts are those of the seeded station: two systems, the first with two alarms on two pieces of
 * equipment, and one pressure pump whose startValue is the string true.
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
 * The big screen of a station (/bigScreen).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BigScreenControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private FireSystemTestData data;

    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        // Seeding runs before every test and hands back the org code that the queries filter on.
        data = FireSystemTestData.seed(jdbc);
    }

    @Test
    @SuppressWarnings("unchecked")
    void systemAlarmsAndPressurePumpsOfAStation() {
        Map<String, Object> screen = (Map<String, Object>) FireSystemApi.data(api.getMap("/bigScreen/getSystemAlarmInfoNum?orgCode=" + data.orgCode));
        List<Map<String, Object>> systems = (List<Map<String, Object>>) screen.get("systemAlarmInfoNum");
        assertThat(systems).hasSize(2);
        // String.valueOf lets the count pass whether it arrives as a number or a string.
        assertThat(String.valueOf(systems.get(0).get("alarmNum"))).isEqualTo("2");
        assertThat(String.valueOf(systems.get(0).get("alarmEquipNum"))).isEqualTo("2");

        Map<String, Object> pumps = (Map<String, Object>) FireSystemApi.data(api.getMap("/bigScreen/getPressurePumpInfo?orgCode=" + data.orgCode + "&pageNumber=1&pageSize=10"));
        assertThat(String.valueOf(pumps.get("total"))).isEqualTo("1");
        assertThat((List<Map<String, Object>>) pumps.get("records")).singleElement().satisfies(p -> assertThat(p).containsEntry("startValue", "true"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void anEmptyOrganisationGivesAnEmptyPumpPage() {
        // An empty orgCode still answers a page, with no records.
        Map<String, Object> pumps = (Map<String, Object>) FireSystemApi.data(api.getMap("/bigScreen/getPressurePumpInfo?orgCode=&pageNumber=1&pageSize=10"));
        assertThat((List<?>) pumps.get("records")).isEmpty();
    }
}
