package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

/**
 * Job E44: access (goods in/out) records and visitor records.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccessAndVisitorRecordingControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private long base;

    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        base = System.nanoTime() % 1_000_000_000L * 10;
    }

    @Test
    @SuppressWarnings("unchecked")
    void accessRecordsArePagedByWarehouseInOutStatusAndBatch() {
        String warehouse = "库" + base;
        jdbc.update("INSERT INTO wl_access_recording (ID, goods_name, goods_code, inventory, status, batch_count) VALUES (?,?,?,?,?,?)",
                base + 1, "灭火器", "MHQ", warehouse, 1, 3);
        jdbc.update("INSERT INTO wl_access_recording (ID, goods_name, goods_code, inventory, status, batch_count) VALUES (?,?,?,?,?,?)",
                base + 2, "水带", "SD", warehouse, 0, 4);
        Map<String, Object> in = api.getMap("/accessRecording/listPage?accessName=" + warehouse + "&alarm=1&wardIds=3,4");
        List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) in.get("result")).get("records");
        assertThat(records).extracting(r -> r.get("goodsName")).containsExactly("灭火器");
        Map<String, Object> out = api.getMap("/accessRecording/listPage?accessName=" + warehouse + "&alarm=2&wardIds=3,4");
        records = (List<Map<String, Object>>) ((Map<String, Object>) out.get("result")).get("records");
        assertThat(records).extracting(r -> r.get("goodsName")).containsExactly("水带");
    }

    @Test
    @SuppressWarnings("unchecked")
    void visitorRecordsAreSearchedExportedOnlyWhenApprovedAndDeleted() {
        String idcard = "ID" + base;
        jdbc.update("INSERT INTO visitor_recording (ID, visitor_name, idcard, status, visit_start_time, handler_id, deleted) VALUES (?,?,?,?,?,?,0)",
                base + 1, "王五", idcard + "A", "2", "2026-12-01 09:00:00", 7);
        jdbc.update("INSERT INTO visitor_recording (ID, visitor_name, idcard, status, visit_start_time, handler_id, deleted) VALUES (?,?,?,?,?,?,0)",
                base + 2, "赵六", idcard + "B", "0", "2026-12-02 09:00:00", 7);
        String query = "&startTime=2026-11-01&endTime=2026-12-31&equipmentId=7";
        Map<String, Object> page = api.getMap("/visitorRecording?keyword=" + idcard + "&status=2&pageNo=1&pageSize=10" + query);
        List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) page.get("result")).get("records");
        assertThat(records).extracting(r -> r.get("visitorName")).containsExactly("王五");

        assertThat(api.getMap("/visitorRecording?keyword=bad-key&status=2&pageNo=1&pageSize=10" + query))
                .containsEntry("message", "搜索字段错误");

        ResponseEntity<byte[]> approved = api.exchange(HttpMethod.GET, "/visitorRecording/download?ids=" + (base + 1)
                + "&keyword=&status=" + query, null, byte[].class);
        assertThat(approved.getHeaders().getContentType().toString()).contains("spreadsheetml");
        Map<String, Object> refused = api.getMap("/visitorRecording/download?ids=" + (base + 2) + "&keyword=&status=" + query);
        assertThat(String.valueOf(refused.get("message"))).contains("在未审批前不能导出");

        assertThat(api.send(HttpMethod.DELETE, "/visitorRecording?id=" + (base + 2), null)).containsEntry("result", true);
        assertThat(api.send(HttpMethod.DELETE, "/visitorRecording?id=x", null)).containsEntry("message", "参数错误");
    }
}
