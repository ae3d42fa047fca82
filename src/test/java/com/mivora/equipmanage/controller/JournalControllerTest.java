/*
 * Runs the journal REST endpoints on a server at a random port as the admin user, covering save,
 * filtered paging, update, read and delete of one bill's rows. The bill number is made unique from
 * System.nanoTime() in base 36, so the page filter sees only this run's two rows.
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
 * Equipment journal through /v1/journal.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class JournalControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void journalRowsAreSavedPagedByTheirFieldsUpdatedAndDeleted() {
        SignedInClient api = SignedInClient.admin(rest);
        String bill = "J" + Long.toString(System.nanoTime(), 36);
        // Two rows share the bill number and differ only in state, so the state filter below must
        // narrow the page to one row.
        for (String state : new String[] {"入库", "出库"}) {
            Map<String, Object> journal = new HashMap<>();
            journal.put("billNo", bill);
            journal.put("state", state);
            journal.put("amount", 2.0);
            assertThat(api.exchange(HttpMethod.POST, "/v1/journal", journal, Boolean.class).getBody()).isTrue();
        }
        Map<String, Object> page = api.getMap("/v1/journal/page?pageNum=1&pageSize=10&billNo=" + bill + "&state=出库");
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).hasSize(1);
        String id = String.valueOf(records.get(0).get("id"));

        Map<String, Object> change = new HashMap<>();
        change.put("id", id);
        change.put("remark", "复核");
        assertThat(api.exchange(HttpMethod.PUT, "/v1/journal/" + id, change, Boolean.class).getBody()).isTrue();
        // This first update names the row both in the path and in the body.
        assertThat(api.getMap("/v1/journal/" + id)).containsEntry("remark", "复核");
        // the path names the row; the body need not carry the id
        change.remove("id");
        change.put("remark", "再复核");
        assertThat(api.exchange(HttpMethod.PUT, "/v1/journal/" + id, change, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/v1/journal/" + id)).containsEntry("remark", "再复核");
        assertThat(api.exchange(HttpMethod.DELETE, "/v1/journal/" + id, null, Boolean.class).getBody()).isTrue();
        // Deleting the same id again answers false because the row is already gone.
        assertThat(api.exchange(HttpMethod.DELETE, "/v1/journal/" + id, null, Boolean.class).getBody()).isFalse();
    }
}
