/*
 * Checks the data centre under /dcenter against the station seeded by FireSystemTestData.seed
 * before each test. It covers the paged run status of the fire systems, the equipment count for
 * each status and the water sources, including an unknown station that has none. Each answer is
 * unwrapped by FireSystemApi.data before it is read as a page or a list.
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
 * The data centre (/dcenter): fire-system run status and water sources.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DCenterControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private FireSystemTestData data;

    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        // A new station for each test keeps the counts free of other tests' rows, because the
        // keyword is the seeded organisation code.
        data = FireSystemTestData.seed(jdbc);
    }

    @Test
    @SuppressWarnings("unchecked")
    void runStatusShowsTheAlarmingSystem() {
        Map<String, Object> page = (Map<String, Object>) FireSystemApi.data(
                api.getMap("/dcenter/fireSysRunStatusPage?keyword=" + data.orgCode + "&pageNumber=1&pageSize=10"));
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        // The seeded station has two systems: one with alarming equipment and one without.
        assertThat(records).hasSize(2);
        assertThat(records).anySatisfy(r -> {
            assertThat(r).containsEntry("status", "告警");
            // The alarming system counts the two seeded alarming items.
            assertThat(String.valueOf(r.get("alarmEquipNum"))).isEqualTo("2");
        });
        assertThat(records).anySatisfy(r -> {
            assertThat(r).containsEntry("status", "正常");
            assertThat(String.valueOf(r.get("equipNum"))).isEqualTo("2");
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentStatisticsCountNormalAndAlarmingEquipmentOfAStation() {
        List<Map<String, Object>> stats = (List<Map<String, Object>>) FireSystemApi.data(
                api.getMap("/dcenter/getEquipmentStatisticsInfo?keyword=" + data.orgCode));
        // Each entry becomes "status=num", so both statuses can be compared as one set, in any
        // order.
        assertThat(stats).extracting(s -> s.get("status") + "=" + s.get("num")).containsExactlyInAnyOrder("告警=2", "正常=2");
    }

    @Test
    @SuppressWarnings("unchecked")
    void waterSourcesOfAStationAndNoneOfAnUnknownOne() {
        Map<String, Object> page = (Map<String, Object>) FireSystemApi.data(
                api.getMap("/dcenter/getWaterInfo?keyword=" + data.orgCode + "&pageNumber=1&pageSize=10"));
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement()
                .satisfies(r -> assertThat(r).containsEntry("waterLevel", "3.5").containsEntry("statusName", "预警"));
        // A keyword that matches no organisation must give an empty page, not an error.
        Map<String, Object> none = (Map<String, Object>) FireSystemApi.data(
                api.getMap("/dcenter/getWaterInfo?keyword=NO-SUCH-ORG&pageNumber=1&pageSize=10"));
        assertThat((List<?>) none.get("records")).isEmpty();
    }
}
