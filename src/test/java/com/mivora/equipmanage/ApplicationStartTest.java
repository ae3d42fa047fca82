package com.mivora.equipmanage;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApplicationStartTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAgainstLocalServicesAndAnswersHttp() {
        ResponseEntity<Map> answer = rest.getForEntity("/no-such-path", Map.class);
        assertThat(answer.getStatusCodeValue()).isEqualTo(404);
        assertThat(answer.getBody()).containsEntry("path", "/no-such-path");
    }
}
