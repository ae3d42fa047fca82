/*
 * Checks the risk source ranking, the RPN change counts and the latent danger filters. Before each
 * test, a unique station code and a numeric recorder id are created. setUp inserts three risks
 * with known RPNs, three level-change logs, and two dangers: one discovered today and one ten days
 * ago. The tests check the ranking and the change counts, and filter the dangers by recorder and
 * date range. They also expect a malformed date to be refused with status 400 and a format
 * message.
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

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Risk sources, FMEA, RPN changes and latent dangers.
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireRiskAndDangerControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String st;
    private long recorder;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        st = "rd" + Long.toString(System.nanoTime(), 36);
        // A nanoTime recorder id keeps each test's dangers apart from rows other runs left behind.
        recorder = System.nanoTime();
        // RPNs are 120, 300 and 80, so the top 2 are 300 (电缆沟) then 120 (变压器), and 80 (油罐) is
        // dropped.
        jdbc.update("INSERT INTO g_rcs_ccs_critical_risk (id, station_code, name, rpn) VALUES (?, ?, '变压器', 120), (?, ?, '电缆沟', 300), (?, ?, '油罐', 80)",
                st + "1", st, st + "2", st, st + "3", st);
        // Change types 1, 0, 1 give riseUp 2 and decline 1.
        jdbc.update("INSERT INTO fire_rpn_change_log (id, station_code, level_change_type, create_date) VALUES (?, ?, 1, NOW()), (?, ?, 0, NOW()), (?, ?, 1, NOW())",
                st + "4", st, st + "5", st, st + "6", st);
        // Discovery dates differ: one danger is now and the other is ten days back, so the date
        // filters can tell them apart.
        jdbc.update("INSERT INTO g_rcs_cj_repair (id, station_code, danger_name, danger_state, danger_state_name, discovery_date, recorder_id) VALUES "
                + "(?, ?, '灭火器过期', '1', '待整改', NOW(), ?), (?, ?, '通道堵塞', '2', '已整改', NOW() - INTERVAL 10 DAY, ?)",
                st + "7", st, recorder, st + "8", st, recorder);
    }

    @Test
    @SuppressWarnings("unchecked")
    void riskSourcesRankByRpnAndDangersFilterByRecorderAndDate() {
        List<Map<String, Object>> top = api.result("/fire-risk-source/" + st + "/rpnTopList?sum=2");
        assertThat(top).extracting(r -> r.get("name")).containsExactly("电缆沟", "变压器");

        Map<String, Object> changes = api.result("/fire-rpn-change-log/rpnTopList/" + st);
        assertThat(String.valueOf(changes.get("riseUp"))).isEqualTo("2");
        assertThat(String.valueOf(changes.get("decline"))).isEqualTo("1");

        // A "from,to" range covering the last seven days, today included, holds only today's
        // danger.
        String week = LocalDate.now().minusDays(6) + "," + LocalDate.now();
        List<Map<String, Object>> dangers = api.result("/fire-latent-danger/list?recorderId=" + recorder + "&dateRange=" + week);
        assertThat(dangers).extracting(d -> d.get("dangerName")).containsExactly("灭火器过期");
        // A bare number is accepted as the range too. With 30, the ten-day-old danger is included,
        // giving both.
        assertThat((List<Object>) api.result("/fire-latent-danger/list?recorderId=" + recorder + "&dateRange=30")).hasSize(2);
        // An unknown id still yields a list, not a null result.
        assertThat((List<Object>) api.result("/fire-fmea-statistics/list/x")).isNotNull();
    }

    @Test
    void aBadDateRangeIsRefused() {
        // Month 13 cannot be parsed, so the range is refused with the message "date format should
        // be yyyy-MM-dd".
        assertThat(api.get("/fire-latent-danger/list?recorderId=" + recorder + "&dateRange=2026-13-01,x"))
                .containsEntry("status", 400).containsEntry("message", "日期格式应为 yyyy-MM-dd");
    }
}
