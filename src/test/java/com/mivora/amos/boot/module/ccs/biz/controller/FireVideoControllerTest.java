/*
 * Inserts three videos and checks the relation page for a fresh equipment id. One video links it
 * through its equipment ids and one through its fire-equipment ids, and a third is linked only to
 * another id. The page must list exactly the first two, and an id found in no row must give an
 * empty page.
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
 * Videos related to equipment (/relationvideo).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireVideoControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    @SuppressWarnings("unchecked")
    void videosAreFoundByTheEquipmentTheyWatch() {
        CcsApi api = new CcsApi(rest);
        String eq = "vd" + Long.toString(System.nanoTime(), 36);
        // The first video's list is "x," plus the id, so the match has to find the id inside a
        // comma-separated list and not only as the whole value; the third row's 'other' must not
        // match.
        jdbc.update("INSERT INTO fire_video (id, name, relation_equipment_mrids, relation_fire_equipment_mrids) VALUES "
                + "(?, '主控楼摄像头', ?, NULL), (?, '站区摄像头', NULL, ?), (?, '配电室摄像头', 'other', NULL)",
                eq + "1", "x," + eq, eq + "2", eq, eq + "3");
        Map<String, Object> page = api.result("/relationvideo/relation?pageNum=1&pageSize=10&relationMrids=" + eq);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(v -> v.get("name"))
                .containsExactlyInAnyOrder("主控楼摄像头", "站区摄像头");
        // The id plus "none" appears in no row's lists, so the records of this page must be empty.
        Map<String, Object> none = api.result("/relationvideo/relation?pageNum=1&pageSize=10&relationMrids=" + eq + "none");
        assertThat((List<Object>) none.get("records")).isEmpty();
    }
}
