/*
 * Posts an "in" bill and an "out" bill whose codes share a clock tag, pages them by code and then
 * by code and type, adds a detail line to the "out" bill through the check-task endpoint, and
 * finds that line by its model with the bill's type attached. The codes are "SB"+tag+"in" and
 * "SB"+tag+"out", yet filtering on "SB"+tag returns both, so the billCode filter matches part of a
 * code and not only a whole code.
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
 * Stock bills (/saveStockBill, /listPage, /detail) and stock-check task lines (/checkTask).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockBillControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    @Test
    @SuppressWarnings("unchecked")
    void billsAreFilteredByCodeAndTypeAndTheirLinesAreListed() {
        for (String type : new String[]{"in", "out"}) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("billCode", "SB" + tag + type);
            bill.put("billType", type);
            assertThat(api.exchange(HttpMethod.POST, "/saveStockBill", bill, Boolean.class).getBody()).isTrue();
        }
        Map<String, Object> filter = new HashMap<>();
        filter.put("billCode", "SB" + tag);
        assertThat((List<Object>) api.send(HttpMethod.POST, "/listPage", filter).get("records")).hasSize(2);
        filter.put("billType", "out");
        // Adding billType narrows the same code filter from two bills to one.
        List<Map<String, Object>> out = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/listPage", filter).get("records");
        assertThat(out).hasSize(1);

        Map<String, Object> line = new HashMap<>();
        // The line is linked to the "out" bill by its id; its standard field holds the model text
        // that /detail later searches as type.
        line.put("stockBillId", out.get(0).get("id"));
        line.put("standard", "MFZ" + tag);
        line.put("amount", 4);
        assertThat(api.exchange(HttpMethod.POST, "/checkTask/saveStockBillDetail", line, Boolean.class).getBody()).isTrue();
        Map<String, Object> byModel = new HashMap<>();
        byModel.put("type", "MFZ" + tag);
        List<Map<String, Object>> lines = (List<Map<String, Object>>) api.exchange(HttpMethod.POST, "/detail", byModel, List.class).getBody();
        // The found line carries its own amount 4 and the bill's type "out".
        assertThat(lines).hasSize(1).first().satisfies(l -> assertThat(l).containsEntry("amount", 4).containsEntry("type", "out"));
        // selectById is reached with POST and no body.
        assertThat(api.exchange(HttpMethod.POST, "/selectById/" + out.get(0).get("id"), null, Map.class).getBody()).containsEntry("billType", "out");
    }
}
