/*
 * Seeds two stations, three alarm signals for station A (two dated now, one ten days back) and two
 * vehicles for A with JDBC, then checks the station overview endpoints against those rows over
 * HTTP through CcsApi. setUp runs before each test, so every test gets fresh rows under its own
 * tag. Station codes are the tag plus A or B, so rows left by earlier runs in the same database
 * never match the codes queried here.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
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
 * Station overview (/fire-station-info).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireStationInfoControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String tag;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        // nanoTime in base 36 gives a short suffix that differs per run; every id and code below
        // is built from it, so repeated inserts never collide on keys.
        tag = "si" + Long.toString(System.nanoTime(), 36);
        jdbc.update("INSERT INTO fire_station_info (id, name, code, safety_index) VALUES (?, ?, ?, 90), (?, ?, ?, 80)",
                tag + "a", "站A", tag + "A", tag + "b", "站B", tag + "B");
        // Every signal has is_alarm 1 and station code tag plus A, and only the dates differ, so
        // the expected totals follow from them: 3 overall, 2 today and 2 within three days.
        jdbc.update("INSERT INTO fire_equipment_signal_log (id, station_code, fire_equipment_mrid, is_alarm, signal_report_date) VALUES "
                + "(?, ?, 'E1', 1, NOW()), (?, ?, 'E2', 1, NOW()), (?, ?, 'E1', 1, NOW() - INTERVAL 10 DAY)",
                tag + "1", tag + "A", tag + "2", tag + "A", tag + "3", tag + "A");
        jdbc.update("INSERT INTO fire_vehicle (id, name, number, station_code) VALUES (?, '水罐车', 'A1', ?), (?, '泡沫车', 'A2', ?)",
                tag + "v1", tag + "A", tag + "v2", tag + "A");
    }

    @Test
    @SuppressWarnings("unchecked")
    void stationOverviewCountsAlarmsAndListsVehicles() {
        Map<String, Object> stationA = api.result("/fire-station-info/getOne/" + tag + "A");
        assertThat(((Number) stationA.get("alarmCount")).intValue()).isEqualTo(3);
        // Compared as text, so the check holds whether the JSON carries the count as a number or a
        // string.
        assertThat(String.valueOf(stationA.get("todayAlarmTimes"))).isEqualTo("2");

        List<Map<String, Object>> lastThreeDays = api.result("/fire-station-info/stationSafetyList?stationCode=" + tag + "A&days=3");
        // With days=3 the signal from ten days back falls outside the window, leaving the two
        // signals dated now.
        assertThat(((Number) lastThreeDays.get(0).get("alarmCount")).intValue()).isEqualTo(2);

        List<Map<String, Object>> cars = api.result("/fire-station-info/getCarInfoByStationCode?stationCode=" + tag + "A");
        assertThat(cars).extracting(c -> c.get("name")).containsExactlyInAnyOrder("水罐车", "泡沫车");
    }

    @Test
    void unknownStationAndUnknownOrderFieldAreRefused() {
        // Tag plus X was never inserted, so the lookup is refused and the message names the
        // requested code.
        assertThat(api.get("/fire-station-info/getOne/" + tag + "X").get("message")).isEqualTo("消防站:" + tag + "X信息不存在");
        assertThat(api.get("/fire-station-info/selectForList?keyword=bogus").get("message")).isEqualTo("排序字段不传或指定字段非法");
    }
}
