package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.Map;

/**
 * Job E36: fire-resource supervision statistics and the supervision video list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireResourceSupervisionControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void statsAddUpAndAnUnknownKindIsRefused() {
        SignedInClient api = SignedInClient.admin(rest);
        for (String kind : new String[] {"fireSystem", "monitorComponent", "fireCar"}) {
            Map<String, Object> stats = (Map<String, Object>) api.getMap("/fire-resource-supervision/stats?functionType=" + kind).get("result");
            long total = ((Number) stats.get("totalCounts")).longValue();
            assertThat(((Number) stats.get("normalCounts")).longValue() + ((Number) stats.get("abnormalCounts")).longValue()).isEqualTo(total);
        }
        assertThat(api.getMap("/fire-resource-supervision/stats?functionType=nothing").get("status")).isNotEqualTo(200);
    }
}
