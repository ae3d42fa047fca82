/*
 * Drives the /unit endpoints over HTTP on a random port. Every test but the last signs in as admin
 * through SignedInClient. Names and symbols carry a base-36 nanosecond tag, so rows left by
 * earlier runs in the same database never match the symbol or parentId filters the assertions
 * count on. The main test builds one parent with two children, then checks the classification
 * titles, the refused parent delete, an update, paging by parent, and a delete of the children
 * before the parent.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Units of measure through /unit.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UnitControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // Radix 36 keeps the tag short, e.g. a nanoTime of 1295 becomes "zz", while still giving
        // each run its own names and symbols.
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Reads the unit back by its tagged symbol because the save answer holds only status and a
     * true result, not the new row. The hasSize(1) check depends on the tag making that symbol
     * unique; the top-level unit is saved with a null parentId.
     */
    private Map<String, Object> saveUnit(String name, String symbol, Object parentId) {
        Map<String, Object> unit = new HashMap<>();
        unit.put("name", name);
        unit.put("symbol", symbol);
        unit.put("parentId", parentId);
        Map<String, Object> saved = api.send(HttpMethod.POST, "/unit/save", unit);
        assertThat(saved).containsEntry("status", 200).containsEntry("result", true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> found = (List<Map<String, Object>>) api.getMap("/unit/list?symbol=" + symbol).get("result");
        assertThat(found).hasSize(1);
        return found.get(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void unitsFormAClassificationAndAParentCannotBeDeletedBeforeItsChildren() {
        Map<String, Object> mass = saveUnit("质量" + tag, "m" + tag, null);
        Map<String, Object> kilogram = saveUnit("千克" + tag, "kg" + tag, mass.get("id"));
        saveUnit("克" + tag, "g" + tag, mass.get("id"));

        // The edit listing keys each child by its symbol and titles it parent name, hyphen, child
        // name, e.g. "质量"+tag+"-千克"+tag.
        List<Map<String, Object>> classification = (List<Map<String, Object>>) api.getMap("/unit/edit").get("result");
        assertThat(classification).anySatisfy(item -> {
            assertThat(item).containsEntry("id", "kg" + tag).containsEntry("title", "质量" + tag + "-千克" + tag);
        });
        assertThat(classification).anySatisfy(item -> assertThat(item).containsEntry("title", "质量" + tag + "-克" + tag));

        // a unit that still has children is kept
        Map<String, Object> refused = api.send(HttpMethod.DELETE, "/unit/delete?ids=" + mass.get("id"), null);
        assertThat(refused).containsEntry("status", 400).containsEntry("message", "存在下级单位，不能删除");

        // Copies the row as listed, so the PUT carries the id and every other field unchanged and
        // only the name differs.
        Map<String, Object> renamed = new HashMap<>(kilogram);
        renamed.put("name", "公斤" + tag);
        ResponseEntity<Boolean> updated = api.exchange(HttpMethod.PUT, "/unit/update", renamed, Boolean.class);
        assertThat(updated.getBody()).isTrue();
        Map<String, Object> reread = api.getMap("/unit/selectById/" + kilogram.get("id"));
        assertThat(reread).containsEntry("name", "公斤" + tag);

        // Paging by this run's parent id can only see the two children saved above.
        Map<String, Object> page = api.getMap("/unit/listPage?current=1&size=10&parentId=" + mass.get("id"));
        assertThat((List<Object>) page.get("records")).hasSize(2);

        List<Map<String, Object>> children = (List<Map<String, Object>>) api.getMap("/unit/list?parentId=" + mass.get("id")).get("result");
        StringBuilder ids = new StringBuilder();
        // Joins the child ids with commas, e.g. ids 5 and 6 give "5,6", so both go in one delete
        // call; the comma is left out before the first id.
        children.forEach(child -> ids.append(ids.length() == 0 ? "" : ",").append(child.get("id")));
        assertThat(api.send(HttpMethod.DELETE, "/unit/delete?ids=" + ids, null)).containsEntry("result", true);
        // The parent is deleted only after its children, the order the refused delete above
        // requires.
        assertThat(api.send(HttpMethod.DELETE, "/unit/delete?ids=" + mass.get("id"), null)).containsEntry("result", true);
        assertThat(api.getMap("/unit/list?symbol=m" + tag).get("result")).asList().isEmpty();
    }

    @Test
    void unitEndpointsRefuseARequestWithoutSignIn() {
        // Goes through the bare TestRestTemplate with no sign-in, so the answer must be 401.
        ResponseEntity<Map> answer = rest.getForEntity("/unit/list", Map.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }
}
