/*
 * Checks the add, list, update and delete of performance indexes through /perfQuota, and the add,
 * search, QR binding and delete of equipment points through /equipmentpoint. Before each test the
 * client signs in as the admin and takes a new tag and equipment id from nanoTime. Because of
 * that, listAll, which filters by equipmentId, sees only the indexes of the current test.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Performance indexes through /perfQuota and equipment points through /equipmentpoint.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EquipmentIndexControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;
    private long equipmentId;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
        // index() sends this id as text and listAll sends it as a number.
        equipmentId = System.nanoTime();
    }

    /**
     * Builds an index request body for this test's equipment; every index shares the unit MPa and
     * a group name that carries the tag.
     */
    private Map<String, Object> index(String name) {
        Map<String, Object> index = new HashMap<>();
        index.put("perfQuotaName", name);
        index.put("equipmentId", String.valueOf(equipmentId));
        index.put("unit", "MPa");
        index.put("groupName", "压力" + tag);
        return index;
    }

    /**
     * Posts the equipment id as a JSON body and unwraps the result list.
     */
    private List<Map<String, Object>> listAll() {
        Map<String, Object> query = new HashMap<>();
        query.put("equipmentId", equipmentId);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/perfQuota/listAll", query).get("result");
        return list;
    }

    @Test
    void indexesAreAddedListedUpdatedAndDeleted() {
        assertThat(api.exchange(HttpMethod.POST, "/perfQuota/save", index("出口压力" + tag), Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.POST, "/perfQuota/save", index("进口压力" + tag), Boolean.class).getBody()).isTrue();
        // the same name twice on one equipment is refused
        assertThat(api.send(HttpMethod.POST, "/perfQuota/save", index("出口压力" + tag))).containsEntry("status", 400);

        List<Map<String, Object>> list = listAll();
        assertThat(list).extracting(m -> m.get("perfQuotaName")).containsExactlyInAnyOrder("出口压力" + tag, "进口压力" + tag);
        // Either of the two indexes will do, because the update and the delete need only one id.
        String id = String.valueOf(list.get(0).get("id"));

        // The index read back by id is edited and sent whole, so only its unit changes.
        Map<String, Object> changed = api.getMap("/perfQuota/" + id);
        changed.put("unit", "kPa");
        assertThat(api.exchange(HttpMethod.POST, "/perfQuota/update", changed, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/perfQuota/" + id)).containsEntry("unit", "kPa");

        assertThat(api.exchange(HttpMethod.POST, "/perfQuota/delete", Collections.singletonList(Long.valueOf(id)), Boolean.class).getBody()).isTrue();
        // The other index remains.
        assertThat(listAll()).hasSize(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void pointsAreAddedFoundBoundToAQrCodeAndDeleted() {
        Map<String, Object> point = new HashMap<>();
        point.put("name", "一号消火栓" + tag);
        point.put("code", "P1" + tag);
        point.put("location", "一层东侧");
        assertThat(api.exchange(HttpMethod.POST, "/equipmentpoint", point, Boolean.class).getBody()).isTrue();
        // The same map is reused for the second point, so only the name and code change while the
        // location stays.
        point.put("name", "二号消火栓" + tag);
        point.put("code", "P2" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/equipmentpoint", point, Boolean.class).getBody()).isTrue();

        List<Map<String, Object>> records = (List<Map<String, Object>>) api.getMap("/equipmentpoint/page?name=" + tag).get("records");
        assertThat(records).hasSize(2);
        // the point records who made it
        assertThat(records.get(0)).containsEntry("createUserId", "1000001");
        // Filtering by the code P1 plus the tag matches only the first point.
        List<Map<String, Object>> first = (List<Map<String, Object>>) api.getMap("/equipmentpoint/page?code=P1" + tag).get("records");
        assertThat(first).hasSize(1);
        Map<String, Object> one = first.get(0);
        String id = String.valueOf(one.get("id"));

        // Copies the found record, so the PUT carries every field with the QR code added.
        Map<String, Object> bound = new HashMap<>(one);
        bound.put("qrCode", "QR" + tag);
        assertThat(api.exchange(HttpMethod.PUT, "/equipmentpoint/" + id + "/equipmentdef/qrcode", bound, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/equipmentpoint/" + id)).containsEntry("qrCode", "QR" + tag);

        assertThat(api.exchange(HttpMethod.DELETE, "/equipmentpoint/" + id, null, Boolean.class).getBody()).isTrue();
        // One of the two tagged points remains.
        assertThat((List<Object>) api.getMap("/equipmentpoint/page?name=" + tag).get("records")).hasSize(1);
    }
}
