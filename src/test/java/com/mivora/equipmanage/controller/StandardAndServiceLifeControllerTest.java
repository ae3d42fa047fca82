/*
 * Drives the running application over HTTP through a signed-in client to save, list, change and
 * delete three kinds of records: equipment-standard relations, equipment-standard warnings, and
 * Lochus equipment and standards. Each test makes its own rows and keys them by a clock-based id
 * or base-36 tag, so the org-code or standard-id filters only see rows that test wrote. Within a
 * test the steps must run in order: save, list to learn the ids the server assigned, change one
 * row, read it back, delete it, then list again to count what is left.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Equipment standard bindings and warnings, service-life (Lochus) equipment and standards.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StandardAndServiceLifeControllerTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Rebuilt before every test, so no test depends on a client or tag left by another.
     */
    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // Base-36 text of the nanosecond clock, e.g. 1295 becomes "zz"; it is appended to org
        // codes and names so rows from earlier runs in the same database do not match this run's
        // filters.
        tag = Long.toString(System.nanoTime(), 36);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> records(String url) {
        // Takes the "records" list out of a paged answer; the unchecked cast assumes that list
        // holds JSON objects, and a missing key gives null.
        return (List<Map<String, Object>>) api.getMap(url).get("records");
    }

    @Test
    void standardBindingsAreSavedListedChangedAndDeleted() {
        // A clock-based standard id, so the listPage filter below only matches the two relations
        // saved in this test.
        long standardId = System.nanoTime();
        // Binds equipment 1 and equipment 2 to the same standard, giving exactly two relations to
        // list.
        for (long equipmentId = 1; equipmentId <= 2; equipmentId++) {
            Map<String, Object> relation = new HashMap<>();
            relation.put("equipmentStandardId", standardId);
            relation.put("equipmentId", equipmentId);
            assertThat(api.exchange(HttpMethod.POST, "/equipmentStandardRelations/saveEquipmentStandardRelations", relation, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> bound = records("/equipmentStandardRelations/listPage?current=1&size=10&equipmentStandardId=" + standardId);
        // Long values are written as text
        assertThat(bound).extracting(r -> Long.valueOf(String.valueOf(r.get("equipmentId")))).containsExactlyInAnyOrder(1L, 2L);

        // The copy keeps the listed row's id and standard id, so the PUT changes only equipmentId,
        // here to 3.
        Map<String, Object> changed = new HashMap<>(bound.get(0));
        changed.put("equipmentId", 3);
        assertThat(api.exchange(HttpMethod.PUT, "/equipmentStandardRelations/updateByIdEquipmentStandardRelations", changed, Boolean.class).getBody()).isTrue();
        // String.valueOf lets the check pass whether the value comes back as a number or as text.
        assertThat(String.valueOf(api.getMap("/equipmentStandardRelations/selectById/" + changed.get("id")).get("equipmentId"))).isEqualTo("3");

        assertThat(api.exchange(HttpMethod.DELETE, "/equipmentStandardRelations/deleteById/" + changed.get("id"), null, Boolean.class).getBody()).isTrue();
        // Of the two relations, the changed one is deleted, so one remains under the standard.
        assertThat(records("/equipmentStandardRelations/listPage?equipmentStandardId=" + standardId)).hasSize(1);
    }

    @Test
    void standardWarningsKeepTheirAmountsAndAnUnknownIdFindsNothing() {
        // The amounts agree: 10 needed, 6 matched, 4 missing (10 - 6 = 4); the test only checks
        // that the stored miss amount stays 4.
        Map<String, Object> warning = new HashMap<>();
        warning.put("equipmentStandardId", 7);
        warning.put("totalNeedAmount", 10);
        warning.put("totalMatchAmount", 6);
        warning.put("missAmount", 4);
        warning.put("orgCode", "W" + tag);
        warning.put("status", "1");
        assertThat(api.exchange(HttpMethod.POST, "/equipmentStandardWarning/saveEquipmentStandardWarning", warning, Boolean.class).getBody()).isTrue();
        // The map still has no id, so this second save makes a new warning rather than updating
        // the first; the two share the org code and differ only in status.
        warning.put("status", "0");
        assertThat(api.exchange(HttpMethod.POST, "/equipmentStandardWarning/saveEquipmentStandardWarning", warning, Boolean.class).getBody()).isTrue();

        // The status filter picks out the status-1 warning from the two.
        List<Map<String, Object>> open = records("/equipmentStandardWarning/listPage?orgCode=W" + tag + "&status=1");
        assertThat(open).hasSize(1);
        assertThat(((Number) open.get(0).get("missAmount")).intValue()).isEqualTo(4);
        assertThat(records("/equipmentStandardWarning/listPage?orgCode=W" + tag)).hasSize(2);

        // Id 1 is taken to find no warning; the answer is a success status with an empty body, not
        // an error status.
        ResponseEntity<String> unknown = api.exchange(HttpMethod.GET, "/equipmentStandardWarning/selectById/1", null, String.class);
        assertThat(unknown.getStatusCode().is2xxSuccessful()).isTrue();
        assertThat(unknown.getBody()).isNullOrEmpty();
        // Deletes the status-1 warning, leaving only the status-0 one under the org code.
        assertThat(api.exchange(HttpMethod.DELETE, "/equipmentStandardWarning/deleteById/" + open.get(0).get("id"), null, Boolean.class).getBody()).isTrue();
        assertThat(records("/equipmentStandardWarning/listPage?orgCode=W" + tag)).hasSize(1);
    }

    @Test
    void serviceLifeEquipmentAndStandardsAreKeptPerOrganisation() {
        // The "L" prefix keeps this org code apart from the "W" codes of the warning test.
        String org = "L" + tag;
        for (String name : new String[]{"灭火器", "呼吸器"}) {
            Map<String, Object> equipment = new HashMap<>();
            equipment.put("equipmentName", name + tag);
            // A fractional amount is sent, so the amount field must accept decimals.
            equipment.put("amount", 5.5);
            equipment.put("orgCode", org);
            equipment.put("status", "1");
            assertThat(api.exchange(HttpMethod.POST, "/lochusEquipment", equipment, Boolean.class).getBody()).isTrue();
        }
        List<Map<String, Object>> equipments = records("/lochusEquipment/list?current=1&size=10&orgCode=" + org);
        assertThat(equipments).extracting(e -> e.get("equipmentName")).containsExactlyInAnyOrder("灭火器" + tag, "呼吸器" + tag);
        // A copy of one listed row, keeping its id, so the PUT below changes only its status to
        // "2".
        Map<String, Object> first = new HashMap<>(equipments.get(0));
        first.put("status", "2");
        assertThat(api.exchange(HttpMethod.PUT, "/lochusEquipment", first, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/lochusEquipment/" + first.get("id"))).containsEntry("status", "2");
        // Only the changed equipment has status "2"; the other still has "1".
        assertThat(records("/lochusEquipment/list?orgCode=" + org + "&status=2")).hasSize(1);
        assertThat(api.exchange(HttpMethod.DELETE, "/lochusEquipment/" + first.get("id"), null, Boolean.class).getBody()).isTrue();
        assertThat(records("/lochusEquipment/list?orgCode=" + org)).hasSize(1);

        Map<String, Object> standard = new HashMap<>();
        standard.put("name", "一级站标准" + tag);
        standard.put("orgCode", org);
        standard.put("siteLevelDescription", "一级");
        // The same map is posted twice with only the name changed; without an id each post adds a
        // new standard, giving two.
        assertThat(api.exchange(HttpMethod.POST, "/lochusStandard", standard, Boolean.class).getBody()).isTrue();
        standard.put("name", "二级站标准" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/lochusStandard", standard, Boolean.class).getBody()).isTrue();
        List<Map<String, Object>> standards = records("/lochusStandard/list?orgCode=" + org);
        assertThat(standards).hasSize(2);
        // The copy keeps the id, so the PUT changes only siteLevelDescription on that standard.
        Map<String, Object> renamed = new HashMap<>(standards.get(0));
        renamed.put("siteLevelDescription", "特勤");
        assertThat(api.exchange(HttpMethod.PUT, "/lochusStandard", renamed, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/lochusStandard/" + renamed.get("id"))).containsEntry("siteLevelDescription", "特勤");
        assertThat(api.exchange(HttpMethod.DELETE, "/lochusStandard/" + renamed.get("id"), null, Boolean.class).getBody()).isTrue();
        // deleting the same id again finds nothing to delete
        assertThat(api.exchange(HttpMethod.DELETE, "/lochusStandard/" + renamed.get("id"), null, Boolean.class).getBody()).isFalse();
    }
}
