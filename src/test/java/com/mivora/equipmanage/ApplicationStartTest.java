/*
 * Starts the whole application on a random port, with an Elasticsearch stub started for this class
 * alone, which is stopped after all tests. It checks that an unknown path answers a 404 JSON body
 * naming the path, and that the alarm index already exists at start, so the query for today's
 * alarms returns an empty list.
 */
package com.mivora.equipmanage;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.util.Map;

import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import platformstub.PlatformStubApplication;

/**
 * No classes attribute is given, so Spring Boot looks for the configuration in this package and
 * the packages above it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApplicationStartTest {

    /** An Elasticsearch of this class alone, empty when the program starts. */
    private static PlatformStubApplication freshElasticsearch;

    @DynamicPropertySource
    static void elasticsearch(DynamicPropertyRegistry registry) throws IOException {
        // A DynamicPropertySource method runs before the context is built, so the stub is already
        // up and its port is known when the application reads spring.elasticsearch.uris.
        freshElasticsearch = PlatformStubApplication.start(0, 0);
        registry.add("spring.elasticsearch.uris", () -> "http://127.0.0.1:" + freshElasticsearch.elasticsearchPort());
    }

    @AfterAll
    static void stop() {
        // The stub belongs to this class, so it is closed once all of its tests have run.
        freshElasticsearch.close();
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ElasticsearchRestTemplate elasticsearch;

    @Test
    void startsAgainstLocalServicesAndAnswersHttp() {
        // The raw Map type accepts whatever JSON error body the application returns.
        ResponseEntity<Map> answer = rest.getForEntity("/no-such-path", Map.class);
        assertThat(answer.getStatusCodeValue()).isEqualTo(404);
        assertThat(answer.getBody()).containsEntry("path", "/no-such-path");
    }

    @Test
    @SuppressWarnings("unchecked")
    void theAlarmIndexExistsFromTheStartSoTodaysAlarmsAreAnEmptyList() {
        // The index must exist before any document is written; otherwise the alarm query would hit
        // a missing index instead of returning an empty list.
        assertThat(elasticsearch.indexOps(EquiplistSpecificBySystemESVO.class).exists()).isTrue();
        Map<String, Object> today = rest.postForObject("/eSpecAlarmLog/getEquipAlarmLog", null, Map.class);
        assertThat(today).containsEntry("status", 200);
        assertThat((Iterable<?>) today.get("result")).isEmpty();
    }
}
