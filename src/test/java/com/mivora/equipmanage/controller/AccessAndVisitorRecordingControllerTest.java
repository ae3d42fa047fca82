/*
 * Checks two recording endpoints end to end. Access records are written straight into
 * wl_access_recording and read back through the paged list with name, time window, alarm and ward
 * filters. Visitor records are written into visitor_recording, then searched, exported and deleted
 * through /visitorRecording. Before each test the admin client is set up again and a per-run id
 * base is derived, so seeded ids and names differ between runs. The name or id-card prefix built
 * from that base keeps every query to this run's rows.
 */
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
 * Access (goods in/out) records and visitor records.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccessAndVisitorRecordingControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    /**
     * Per-run id base set before each test; it also feeds the door name and id-card prefixes.
     */
    private long base;

    @BeforeEach
    void setUp() {
        api = SignedInClient.admin(rest);
        // Keeps the last nine digits of the clock and multiplies by ten, leaving offsets 1 to 9
        // free per run; for example 12_345_678_901_234 gives 678_901_234, then 6_789_012_340, so
        // the rows below get ids ending 341 to 344.
        base = System.nanoTime() % 1_000_000_000L * 10;
    }

    @Test
    @SuppressWarnings("unchecked")
    void accessRecordsArePagedByAccessNameTimeAlarmAndWard() {
        // The door prefix carries the base, so the name filter matches only the four rows below.
        String door = "门" + base;
        String insert = "INSERT INTO wl_access_recording (ID, access_name, access_time, alarm, ward_id) VALUES (?,?,?,?,?)";
        jdbc.update(insert, base + 1, door + "东", "2026-12-01 08:00:00", 1, 3);
        jdbc.update(insert, base + 2, door + "西", "2026-12-01 09:00:00", 0, 4);
        // This row lies a month before the queried day, so the time window drops it; the next row
        // drops out on ward 5, which is not in wardIds.
        jdbc.update(insert, base + 3, door + "南", "2026-11-01 09:00:00", 1, 3);
        jdbc.update(insert, base + 4, door + "北", "2026-12-01 10:00:00", 1, 5);
        String query = "/accessRecording/listPage?accessName=" + door + "&startTime=2026-12-01 00:00:00&endTime=2026-12-01 23:59:59&wardIds=3,4";
        Map<String, Object> all = api.getMap(query);
        List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) all.get("result")).get("records");
        // Of the two rows left, the later one comes first, so the list is ordered newest first.
        assertThat(records).extracting(r -> r.get("accessName")).containsExactly(door + "西", door + "东");
        // Adding alarm=1 drops the west row, whose alarm is 0.
        Map<String, Object> alarms = api.getMap(query + "&alarm=1");
        records = (List<Map<String, Object>>) ((Map<String, Object>) alarms.get("result")).get("records");
        assertThat(records).extracting(r -> r.get("accessName")).containsExactly(door + "东");
    }

    @Test
    @SuppressWarnings("unchecked")
    void visitorRecordsAreSearchedExportedOnlyWhenApprovedAndDeleted() {
        String idcard = "ID" + base;
        // Both visitors share one handler and an id-card prefix; only the status differs, "2" here
        // and "0" below.
        jdbc.update("INSERT INTO visitor_recording (ID, visitor_name, idcard, status, visit_start_time, handler_id, deleted) VALUES (?,?,?,?,?,?,0)",
                base + 1, "王五", idcard + "A", "2", "2026-12-01 09:00:00", 7);
        jdbc.update("INSERT INTO visitor_recording (ID, visitor_name, idcard, status, visit_start_time, handler_id, deleted) VALUES (?,?,?,?,?,?,0)",
                base + 2, "赵六", idcard + "B", "0", "2026-12-02 09:00:00", 7);
        // Both rows have handler_id 7, the same number passed here as equipmentId, and both visit
        // times fall inside the window.
        String query = "&startTime=2026-11-01&endTime=2026-12-31&equipmentId=7";
        // The keyword is the shared id-card prefix, and status=2 leaves only the first visitor.
        Map<String, Object> page = api.getMap("/visitorRecording?keyword=" + idcard + "&status=2&pageNo=1&pageSize=10" + query);
        List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) page.get("result")).get("records");
        assertThat(records).extracting(r -> r.get("visitorName")).containsExactly("王五");

        // The keyword bad-key is answered with the search-field error message instead of a page.
        assertThat(api.getMap("/visitorRecording?keyword=bad-key&status=2&pageNo=1&pageSize=10" + query))
                .containsEntry("message", "搜索字段错误");

        // The export for the status 2 row comes back as an xlsx spreadsheet, whose content type
        // names spreadsheetml.
        ResponseEntity<byte[]> approved = api.exchange(HttpMethod.GET, "/visitorRecording/download?ids=" + (base + 1)
                + "&keyword=&status=" + query, null, byte[].class);
        assertThat(approved.getHeaders().getContentType().toString()).contains("spreadsheetml");
        // The same export for the status 0 row is refused with a message that it cannot be
        // exported before approval.
        Map<String, Object> refused = api.getMap("/visitorRecording/download?ids=" + (base + 2) + "&keyword=&status=" + query);
        assertThat(String.valueOf(refused.get("message"))).contains("在未审批前不能导出");

        // Deleting the status 0 row answers result true.
        assertThat(api.send(HttpMethod.DELETE, "/visitorRecording?id=" + (base + 2), null)).containsEntry("result", true);
        // A non-numeric id is answered with the parameter error message.
        assertThat(api.send(HttpMethod.DELETE, "/visitorRecording?id=x", null)).containsEntry("message", "参数错误");
    }
}
