/*
 * Checks the notice endpoints as admin. Two notices share a run-unique type but differ in
 * equipment id, so a page filtered by both type and equipId must return exactly one. That notice
 * is then read by id and deleted twice; the second delete must report false because the row is
 * already gone. Last, a save whose equipId is not a number must be answered with HTTP 400.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notices through /notice.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class NoticeControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void noticesAreSavedFilteredByTypeReadAndDeleted() {
        SignedInClient api = SignedInClient.admin(rest);
        String type = "通知" + Long.toString(System.nanoTime(), 36);
        // Equipment ids 101 and 102 give two rows of the same type, so the later filter shows that
        // equipId narrows the result.
        for (long equipId : new long[] {101, 102}) {
            Map<String, Object> notice = new HashMap<>();
            notice.put("type", type);
            notice.put("contentTwo", "装备" + equipId);
            notice.put("equipId", equipId);
            assertThat(api.exchange(HttpMethod.POST, "/notice/save", notice, Boolean.class).getBody()).isTrue();
        }
        Map<String, Object> page = api.getMap("/notice/listPage?type=" + type + "&equipId=102");
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).hasSize(1);
        assertThat(records.get(0)).containsEntry("contentTwo", "装备102");

        // String.valueOf keeps the id usable in the path whether JSON decoding produced an Integer
        // or a Long.
        String id = String.valueOf(records.get(0).get("id"));
        assertThat(api.getMap("/notice/selectById/" + id)).containsEntry("type", type);
        assertThat(api.exchange(HttpMethod.POST, "/notice/deleteById/" + id, null, Boolean.class).getBody()).isTrue();
        // Deleting an id that no longer exists gives false rather than an error status.
        assertThat(api.exchange(HttpMethod.POST, "/notice/deleteById/" + id, null, Boolean.class).getBody()).isFalse();

        Map<String, Object> bad = new HashMap<>();
        bad.put("equipId", "not-a-number");
        // Map.class is used here because the refused request does not answer with a Boolean body.
        assertThat(api.exchange(HttpMethod.POST, "/notice/save", bad, Map.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);
    }
}
