/*
 * Tests two admin create, read, update and delete flows. First, signal classes are saved twice
 * with codes sharing a run-unique prefix. A filter on a full code must then find one, while a name
 * filter on the prefix finds both. One class is renamed, read back and deleted twice. Second,
 * alarms are added once per platform with one title, paged by title plus platform, and deleted
 * twice; the second delete reports false.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alarm types (/alarm/...) and signal classes (/signalClassify).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SignalClassifyAndAlarmControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void signalClassesAreSavedFilteredUpdatedAndDeleted() {
        SignedInClient api = SignedInClient.admin(rest);
        String code = "SC" + Long.toString(System.nanoTime(), 36);
        // Holds the id of the first saved class, suffix A, which the update and delete steps use.
        String firstId = null;
        for (String suffix : new String[] {"A", "B"}) {
            Map<String, Object> body = new HashMap<>();
            body.put("classifyCode", code + suffix);
            body.put("classifyName", "火警信号" + code + suffix);
            body.put("signalCode", code + suffix);
            // Answers of /signalClassify wrap the payload under result.
            Map<String, Object> saved = (Map<String, Object>) api.send(HttpMethod.POST, "/signalClassify", body).get("result");
            assertThat(saved.get("id")).isNotNull();
            if (firstId == null) {
                firstId = String.valueOf(saved.get("id"));
            }
        }
        // The full code with suffix A matches only one of the two classes.
        List<Map<String, Object>> byCode = (List<Map<String, Object>>) api.getMap("/signalClassify?classifyCode=" + code + "A").get("result");
        assertThat(byCode).hasSize(1);
        // The name filter gets only the code prefix, which sits inside both names after the
        // leading text, so both rows match.
        List<Map<String, Object>> byName = (List<Map<String, Object>>) api.getMap("/signalClassify?classifyName=" + code).get("result");
        assertThat(byName).hasSize(2);

        Map<String, Object> change = new HashMap<>();
        change.put("classifyName", "故障信号" + code);
        // The PUT sends only classifyName. The read-back shows that classifyCode keeps its value.
        api.send(HttpMethod.PUT, "/signalClassify/" + firstId, change);
        Map<String, Object> one = (Map<String, Object>) api.getMap("/signalClassify/" + firstId).get("result");
        assertThat(one).containsEntry("classifyName", "故障信号" + code).containsEntry("classifyCode", code + "A");

        // Delete answers true under result when a row was removed.
        assertThat(api.send(HttpMethod.DELETE, "/signalClassify/" + firstId, null).get("result")).isEqualTo(true);
        // a second delete of the same id finds nothing
        assertThat(api.send(HttpMethod.DELETE, "/signalClassify/" + firstId, null).get("result")).isEqualTo(false);
    }

    @Test
    @SuppressWarnings("unchecked")
    void alarmsAreAddedPagedByFieldAndDeleted() {
        SignedInClient api = SignedInClient.admin(rest);
        String title = "报警" + Long.toString(System.nanoTime(), 36);
        for (String platform : new String[] {"web", "app"}) {
            Map<String, Object> alarm = new HashMap<>();
            alarm.put("title", title);
            alarm.put("platform", platform);
            assertThat(api.exchange(HttpMethod.POST, "/alarm/add", alarm, Boolean.class).getBody()).isTrue();
        }
        // listPage takes paging and filters as query parameters on a POST with no body.
        // platform=app narrows the two alarms to one.
        Map<String, Object> page = api.send(HttpMethod.POST, "/alarm/listPage?pageNumber=1&pageSize=10&title=" + title + "&platform=app", null);
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).hasSize(1);
        String id = String.valueOf(records.get(0).get("id"));
        assertThat(api.exchange(HttpMethod.POST, "/alarm/delete/" + id, null, Boolean.class).getBody()).isTrue();
        // The second delete of the same id must return false.
        assertThat(api.exchange(HttpMethod.POST, "/alarm/delete/" + id, null, Boolean.class).getBody()).isFalse();
    }
}
