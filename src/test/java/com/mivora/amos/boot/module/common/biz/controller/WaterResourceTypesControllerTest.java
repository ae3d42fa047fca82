/*
 * Works with the kind-specific water-resource records directly, with no parent resource saved
 * first: two hydrants share one resourceId taken from System.nanoTime(), then one is updated,
 * read, deleted and read again as null. A pool is then saved, found in the unpaged list, and a
 * delete of an unknown id is expected to report false. The hydrant calls reuse the sequenceNbr
 * returned by the first save, so they must stay in this order.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

/** The kinds of water resource (hydrant, pool, crane, natural, IoT, index). */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WaterResourceTypesControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void hydrantsAndPoolsAreKeptPagedAndDeleted() {
        CommonApi api = new CommonApi(rest);
        long resource = System.nanoTime();
        Map<String, Object> hydrant = api.result(HttpMethod.POST, "/water-resource-hydrant/save", CommonApi.map("resourceId", resource, "type", "地上式", "pipeDiameter", 100.0));
        // an optional number left out (pipeDiameter) is stored at its default on save, and a partial update keeps the stored one
        api.result(HttpMethod.POST, "/water-resource-hydrant/save", CommonApi.map("resourceId", resource, "type", "地下式"));
        // Every hydrant shares this page, so the rows are filtered by this run's resourceId before
        // they are counted.
        Map<String, Object> page = api.result(HttpMethod.GET, "/water-resource-hydrant/page?pageNum=1&pageSize=500", null);
        assertThat((List<Map<String, Object>>) page.get("records")).filteredOn(r -> String.valueOf(resource).equals(String.valueOf(r.get("resourceId")))).hasSize(2);

        // The PUT sends only type; the read that follows expects pipeDiameter to keep the 100.0
        // given on save.
        api.result(HttpMethod.PUT, "/water-resource-hydrant/" + hydrant.get("sequenceNbr"), CommonApi.map("type", "室外"));
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/water-resource-hydrant/" + hydrant.get("sequenceNbr"), null)).containsEntry("type", "室外").containsEntry("pipeDiameter", 100.0);
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/water-resource-hydrant/" + hydrant.get("sequenceNbr"), null)).isTrue();
        // A deleted hydrant reads back as a null result rather than an error status.
        assertThat((Object) api.result(HttpMethod.GET, "/water-resource-hydrant/" + hydrant.get("sequenceNbr"), null)).isNull();

        Map<String, Object> pool = api.result(HttpMethod.POST, "/water-resource-pool/save", CommonApi.map("resourceId", resource, "volume", 500.0, "status", "正常"));
        List<Map<String, Object>> pools = api.result(HttpMethod.GET, "/water-resource-pool/selectForList", null);
        // Ids are compared as strings so that a numeric or string id in the JSON both match.
        assertThat(pools).extracting(p -> String.valueOf(p.get("sequenceNbr"))).contains(String.valueOf(pool.get("sequenceNbr")));
        // deleting an unknown record reports false
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/water-resource-pool/1", null)).isFalse();
    }
}
