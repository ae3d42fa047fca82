/*
 * Inserts three water sources, two under a fresh station code and one under 'other'. It then
 * checks paging of /firewater by name keyword, once narrowed to the station and once without a
 * station filter.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

/**
 * Water sources (/firewater).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireWaterControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    @SuppressWarnings("unchecked")
    void waterSourcesArePagedByNameAndStation() {
        CcsApi api = new CcsApi(rest);
        String st = "fw" + Long.toString(System.nanoTime(), 36);
        jdbc.update("INSERT INTO fire_water (id, station_code, name) VALUES (?, ?, ?), (?, ?, ?), (?, 'other', ?)",
                st + "1", st, st + "pool", st + "2", st, st + "hydrant", st + "3", st + "pool2");
        // tag plus "pool2" also contains the keyword but sits under station 'other', so deviceCode
        // excludes it. tag plus "hydrant" fails the keyword, which leaves only tag plus "pool".
        Map<String, Object> page = api.result("/firewater/1/10?keyword=" + st + "pool&pageNum=1&pageSize=10&deviceCode=" + st);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(w -> w.get("name")).containsExactly(st + "pool");
        Map<String, Object> all = api.result("/firewater/1/10?keyword=" + st + "&pageNum=1&pageSize=10");
        // Without deviceCode, the bare tag matches all three names across both stations, so total
        // is 3.
        assertThat(String.valueOf(all.get("total"))).isEqualTo("3");
    }
}
