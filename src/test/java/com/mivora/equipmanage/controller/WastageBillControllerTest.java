/*
 * Tests wastage bills and their detail lines over HTTP as admin. Two bills share one per-run code
 * and differ by billType; a line is added to one and listed, and that bill is edited, read back
 * and deleted twice.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wastage bills (/wastage-bill-module/wastage-bill) and their lines (/wastage-bill-detail).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WastageBillControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // A base-36 nanosecond tag keeps "WB"+tag unique to this run.
        tag = Long.toString(System.nanoTime(), 36);
    }

    @Test
    @SuppressWarnings("unchecked")
    void wastageBillsAndTheirLinesAreKept() {
        String base = "/wastage-bill-module/wastage-bill";
        // Both bills use billCode "WB"+tag, so the code alone is not unique; billType tells them
        // apart below.
        for (String type : new String[]{"loss", "damage"}) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("billCode", "WB" + tag);
            bill.put("billType", type);
            assertThat(api.exchange(HttpMethod.POST, base, bill, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> bills = (List<Map<String, Object>>) api.getMap(base + "/list-page?billCode=WB" + tag).get("records");
        assertThat(bills).hasSize(2);
        // Adding billType=loss to the code filter leaves one of the two bills.
        List<Map<String, Object>> loss = (List<Map<String, Object>>) api.getMap(base + "/list-page?current=1&size=10&billCode=WB" + tag + "&billType=loss").get("records");
        assertThat(loss).hasSize(1);
        Object id = loss.get(0).get("id");

        Map<String, Object> line = new HashMap<>();
        // The line points at its bill through wastageBillId.
        line.put("wastageBillId", id);
        line.put("amount", 2);
        assertThat(api.exchange(HttpMethod.POST, "/wastage-bill-detail/save", line, Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.send(HttpMethod.POST, "/wastage-bill-detail/listPage?wastageBillId=" + id, null).get("records")).hasSize(1);

        // Copies the listed row so the PUT keeps the id and every other field, changing only
        // creatorName.
        Map<String, Object> edit = new HashMap<>(loss.get(0));
        edit.put("creatorName", "张三");
        assertThat(api.exchange(HttpMethod.PUT, base, edit, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap(base + "/" + id)).containsEntry("creatorName", "张三");
        assertThat(api.exchange(HttpMethod.DELETE, base + "/" + id, null, Boolean.class).getBody()).isTrue();
        // The bill is already gone, so the second delete answers false.
        assertThat(api.exchange(HttpMethod.DELETE, base + "/" + id, null, Boolean.class).getBody()).isFalse();
    }
}
