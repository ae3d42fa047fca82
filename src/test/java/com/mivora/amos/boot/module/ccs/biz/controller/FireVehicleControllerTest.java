/*
 * Inserts two vehicles under a fresh station code, then checks that the list and page endpoints
 * find them by station. It also runs a vehicle detail through save, read and delete, where the id
 * returned by the save drives the later calls.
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
 * Vehicles (/fire-vehicle) and vehicle details (/database/allvehicles).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireVehicleControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String st;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        // A per-run suffix serves as the station code and as the prefix of the vehicle ids, so
        // rows of other runs never match.
        st = "fv" + Long.toString(System.nanoTime(), 36);
        jdbc.update("INSERT INTO fire_vehicle (id, name, number, station_code) VALUES (?, '水罐车', 'A1', ?), (?, '泡沫车', 'A2', ?)",
                st + "1", st, st + "2", st);
    }

    @Test
    @SuppressWarnings("unchecked")
    void vehiclesOfAStationAndTheirDetails() {
        List<Map<String, Object>> vehicles = api.result("/fire-vehicle/queryForList?stationCode=" + st);
        assertThat(vehicles).extracting(v -> v.get("name")).containsExactlyInAnyOrder("水罐车", "泡沫车");
        // pageSize=1 against two matching rows: total must still be 2, so it counts every match
        // and not just the one record returned.
        Map<String, Object> page = api.result("/fire-vehicle/queryForPage?keyword=&pageNo=1&pageSize=1&stationCode=" + st);
        assertThat(String.valueOf(page.get("total"))).isEqualTo("2");

        Map<String, Object> detail = new HashMap<>();
        detail.put("fireVehicleMrid", st + "1");
        detail.put("fieldName", "capacity");
        detail.put("value", "8");
        // send hands back the whole response map, so the saved detail is taken from its result
        // field; its generated id is used by the read and delete below.
        Map<String, Object> saved = (Map<String, Object>) api.send(HttpMethod.POST, "/database/allvehicles", detail).get("result");
        Object id = saved.get("id");
        assertThat((Map<String, Object>) api.result("/database/allvehicles/" + id)).containsEntry("value", "8");
        assertThat(api.send(HttpMethod.DELETE, "/database/allvehicles/" + id, null)).containsEntry("result", true);
        // Once deleted, reading the same id succeeds with a null result instead of failing; the
        // cast to Object selects AssertJ's general assertion.
        assertThat((Object) api.result("/database/allvehicles/" + id)).isNull();
    }
}
