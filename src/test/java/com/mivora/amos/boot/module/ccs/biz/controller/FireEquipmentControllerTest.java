/*
 * Checks the fire equipment endpoints against data unique to each test's station. setUp inserts
 * three fire_equipment rows (two IoT detectors and one non-IoT extinguisher) and two of today's
 * alarm logs, both for E1. It also inserts two equipment rows whose psr types differ. The tests
 * cover the counts and category grouping, lookup by mrid, and creating, listing and deleting a
 * fire-fighting system. They also check that saved equipment information keeps its equipment mrid,
 * and that a bad grouping or limit is refused.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fire equipment statistics, equipment, signals and fire-fighting systems.
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireEquipmentControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String st;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        st = "fe" + Long.toString(System.nanoTime(), 36);
        // Categories are detector, detector, extinguisher, and is_iot is 1, 1, 0. That gives an
        // equipmentCount of 3 and an iotEquipmentCount of 2.
        jdbc.update("INSERT INTO fire_equipment (id, station_code, mrid, category_name, is_iot) VALUES (?, ?, ?, '探测器', 1), (?, ?, ?, '探测器', 1), (?, ?, ?, '灭火器', 0)",
                st + "1", st, st + "E1", st + "2", st, st + "E2", st + "3", st, st + "E3");
        // Both alarm logs are for E1 and dated now, so they fall on today for the per-equipment
        // count.
        jdbc.update("INSERT INTO fire_equipment_signal_log (id, station_code, fire_equipment_mrid, is_alarm, signal_report_date) VALUES (?, ?, ?, 1, NOW()), (?, ?, ?, 1, NOW())",
                st + "4", st, st + "E1", st + "5", st, st + "E1");
        // Q's psr_type equals its mrid, while R below uses 'room'; the byMrid lookups must find
        // both.
        jdbc.update("INSERT INTO equipment (id, mrid, name, psr_type) VALUES (?, ?, '泡沫间', ?)", st + "6", st + "Q", st + "Q");
        jdbc.update("INSERT INTO equipment (id, mrid, name, psr_type) VALUES (?, ?, '消防泵房', 'room')", st + "7", st + "R");
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentIsCountedAndFireSystemsAreKept() {
        Map<String, Object> count = api.result("/statistics/equipment-Count?stationId=" + st);
        // The counts are compared as text, so the check passes whichever numeric type the JSON
        // yields.
        assertThat(String.valueOf(count.get("equipmentCount"))).isEqualTo("3");
        assertThat(String.valueOf(count.get("iotEquipmentCount"))).isEqualTo("2");
        // The count is 1, not 2: the two alarms belong to the same equipment, so equipment is
        // counted rather than log rows.
        assertThat(count.get("todayAlarmEquipmentCount")).isEqualTo(1);
        List<Map<String, Object>> byCategory = api.result("/statistics/equip-info?stationId=" + st + "&type=category");
        // The detector group, with two of the three items, is expected first.
        assertThat(byCategory.get(0)).containsEntry("name", "探测器");
        assertThat((Map<String, Object>) api.result("/equipment/byMrid/" + st + "Q")).containsEntry("name", "泡沫间");
        // found by its mrid, whatever its psr type
        assertThat((Map<String, Object>) api.result("/equipment/byMrid/" + st + "R")).containsEntry("name", "消防泵房");

        Map<String, Object> system = new HashMap<>();
        system.put("stationCode", st);
        system.put("name", "火灾自动报警系统");
        system.put("url", "http://fas");
        // The id of the saved system is kept for the delete at the end.
        Map<String, Object> saved = (Map<String, Object>) api.send(HttpMethod.POST, "/fire-fighting-system", system).get("result");
        List<Map<String, Object>> systems = api.result("/fire-station-info/getFireSystemByStationCode?stationCode=" + st);
        // Listed by station, the system comes back with type "zxxt" and its name under the key
        // title.
        assertThat(systems).singleElement().satisfies(s -> assertThat(s).containsEntry("type", "zxxt").containsEntry("title", "火灾自动报警系统"));
        assertThat(api.send(HttpMethod.DELETE, "/fire-fighting-system/" + saved.get("id"), null)).containsEntry("result", true);
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentInformationKeepsItsEquipmentLink() {
        Map<String, Object> info = new HashMap<>();
        info.put("fireEquipmentMrid", st + "E1");
        info.put("fieldName", "pressure");
        info.put("value", "1.2");
        // The id assigned on save is read back to confirm that the mrid and the value were stored
        // together.
        Map<String, Object> saved = (Map<String, Object>) api.send(HttpMethod.POST, "/fire-equipment-info", info).get("result");
        Map<String, Object> read = api.result("/fire-equipment-info/" + saved.get("id"));
        assertThat(read).containsEntry("fireEquipmentMrid", st + "E1").containsEntry("value", "1.2");
    }

    @Test
    void unknownGroupingAndZeroLimitAreRefused() {
        // An unknown grouping type and a limit of 0 are both answered with status 400 in the body.
        assertThat(api.get("/statistics/equip-info?stationId=" + st + "&type=x")).containsEntry("status", 400);
        assertThat(api.get("/statistics/equip/top?limit=0")).containsEntry("status", 400);
    }
}
