/*
 * Seeds rows straight into g_rcs_ccs_critical_risk with JdbcTemplate, then reads them through
 * /riskSource as admin. One region row with parent 'Root' and two non-region rows that point at
 * its mrid form a one-level tree. Given the station code as areaId, the tier endpoint must return
 * that region as the single root, with two children and a monitoringCount of 2. A fresh station
 * code per run keeps rows from other runs out of the tree.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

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
 * The risk-source tier tree and the equipment of a risk source through /riskSource.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RiskSourceControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    @SuppressWarnings("unchecked")
    void tierTreeNestsTheRiskSourcesOfOneArea() {
        SignedInClient api = SignedInClient.admin(rest);
        String station = "ST" + Long.toString(System.nanoTime(), 36);
        // Each insert takes its own nanoTime value, as text, for the id column. The region's mrid
        // is the station code plus "-A".
        jdbc.update("INSERT INTO g_rcs_ccs_critical_risk (id, station_code, mrid, name, parent_mrid, is_region) VALUES (?, ?, ?, '区域', 'Root', '1')",
                String.valueOf(System.nanoTime()), station, station + "-A");
        // Both points give the region's mrid as parent_mrid and carry is_region '0', which nests
        // them under the region.
        jdbc.update("INSERT INTO g_rcs_ccs_critical_risk (id, station_code, mrid, name, parent_mrid, is_region) VALUES (?, ?, ?, '点1', ?, '0')",
                String.valueOf(System.nanoTime()), station, station + "-P1", station + "-A");
        jdbc.update("INSERT INTO g_rcs_ccs_critical_risk (id, station_code, mrid, name, parent_mrid, is_region) VALUES (?, ?, ?, '点2', ?, '0')",
                String.valueOf(System.nanoTime()), station, station + "-P2", station + "-A");

        // The request wraps the area id under ctx, and the answer holds the tree under data rather
        // than result.
        Map<String, Object> ctx = new HashMap<>();
        ctx.put("areaId", station);
        Map<String, Object> request = new HashMap<>();
        request.put("ctx", ctx);
        Map<String, Object> answer = api.send(HttpMethod.POST, "/riskSource/getFiskSourceTier", request);
        List<Map<String, Object>> roots = (List<Map<String, Object>>) answer.get("data");
        assertThat(roots).hasSize(1);
        assertThat(roots.get(0)).containsEntry("monitoringCount", 2);
        assertThat((List<Object>) roots.get(0).get("children")).hasSize(2);

        // checkId 0 with empty equipType and keyword must give an empty result list.
        Map<String, Object> none = api.getMap("/riskSource/fangerOut?checkId=0&equipType=&keyword=");
        assertThat((List<Object>) none.get("result")).isEmpty();
    }
}
