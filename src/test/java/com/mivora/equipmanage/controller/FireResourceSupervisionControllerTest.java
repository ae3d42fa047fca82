/*
 * Checks the fire-resource supervision stats, the video replacement and the pipe-pressure detail
 * over HTTP as the admin. The stats test relies only on normal plus abnormal counts equalling the
 * total for each kind, so it holds whatever data is present. The pipe-pressure check uses rows
 * seeded by FireSystemTestData.seed through the injected JdbcTemplate and compares today's answer
 * with the day before.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Fire-resource supervision statistics and the supervision video list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireResourceSupervisionControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private org.springframework.jdbc.core.JdbcTemplate jdbc;

    @Test
    @SuppressWarnings("unchecked")
    void statsAddUpAndAnUnknownKindIsRefused() {
        SignedInClient api = SignedInClient.admin(rest);
        // Each functionType must return counts whose normal and abnormal parts add up to the
        // total.
        for (String kind : new String[] {"fireSystem", "monitorComponent", "fireCar"}) {
            Map<String, Object> stats = (Map<String, Object>) api.getMap("/fire-resource-supervision/stats?functionType=" + kind).get("result");
            long total = ((Number) stats.get("totalCounts")).longValue();
            assertThat(((Number) stats.get("normalCounts")).longValue() + ((Number) stats.get("abnormalCounts")).longValue()).isEqualTo(total);
        }
        // An unknown functionType gives a status other than 200 in the body.
        assertThat(api.getMap("/fire-resource-supervision/stats?functionType=nothing").get("status")).isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void aReplacedVideoIsStoredAndPipePressureIsOfTheGivenDay() {
        SignedInClient api = SignedInClient.admin(rest);
        // The nanoTime serial keeps these camera ids apart from other runs.
        String serial = "SV" + System.nanoTime();
        api.send(HttpMethod.POST, "/supervision/configure/replaceVideo", Map.of("cameraId", serial + "-C1", "serialNo", serial, "bizOrgCode", "SV"));
        // A second camera under the same serial, sent without bizOrgCode, takes the place of C1,
        // as the id list below shows.
        assertThat(api.send(HttpMethod.POST, "/supervision/configure/replaceVideo", Map.of("cameraId", serial + "-C2", "serialNo", serial))).containsEntry("result", true);
        // A request without cameraId is refused.
        assertThat(api.send(HttpMethod.POST, "/supervision/configure/replaceVideo", Map.of("serialNo", serial)).get("status")).isNotEqualTo(200);
        assertThat((List<String>) api.send(HttpMethod.POST, "/supervision/configure/queryVideoAllId", null).get("result"))
                .contains(serial + "-C2").doesNotContain(serial + "-C1");

        FireSystemTestData data = FireSystemTestData.seed(jdbc);
        // The date is appended as the value of keyword, so today's call and the earlier call
        // differ only in that value.
        String url = "/supervision/configure/selectPipePressureDetail?type=water&name=&keyword=";
        List<Map<String, Object>> today = (List<Map<String, Object>>) api.send(HttpMethod.POST, url + LocalDate.now(), null).get("result");
        // The seeded pump name must give two rows for today and none for the day before.
        assertThat(today).filteredOn(r -> ("稳压泵" + data.orgCode).equals(r.get("name"))).hasSize(2);
        List<Map<String, Object>> before = (List<Map<String, Object>>) api.send(HttpMethod.POST, url + LocalDate.now().minusDays(1), null).get("result");
        assertThat(before).noneMatch(r -> ("稳压泵" + data.orgCode).equals(r.get("name")));
    }
}
