/*
 * Signs in as the admin, saves a building with a unique name and code, then reads the public
 * building video tree and that building's video list and expects the new building in both with a
 * total of zero. It also expects an error answer for the fire equipment list with id 1. Every
 * request goes through call, which returns the raw decoded body, so ordinary results and error
 * maps can both be inspected.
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
 * The public building and video trees under /public/device/public.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BuildingVideoControllerTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Set at the start of the test, not in a setup method, because the class has only one test.
     */
    private SignedInClient api;

    @Test
    @SuppressWarnings("unchecked")
    void theVideoTreeShowsABuildingAndAnUnknownVideoIsRefused() {
        api = SignedInClient.admin(rest);
        // The current nanoTime in base 36 makes the name and code unique to this run, so buildings
        // saved by earlier runs do not clash with it.
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> body = new HashMap<>();
        body.put("name", "视频楼" + tag);
        body.put("code", "V" + tag);
        Map<String, Object> building = (Map<String, Object>) call(HttpMethod.POST, "/api/building/save?code=building", body);

        List<Map<String, Object>> tree = (List<Map<String, Object>>) get("/public/device/public/getBuildingVideoTree");
        // A building that has just been saved has no videos yet, so its node in the tree must show
        // a total of 0.
        assertThat(tree).anySatisfy(n -> {
            assertThat(String.valueOf(n.get("id"))).isEqualTo(String.valueOf(building.get("id")));
            assertThat(String.valueOf(n.get("total"))).isEqualTo("0");
        });

        Map<String, Object> page = (Map<String, Object>) get("/public/device/public/buildingVideoList?buildingId=" + building.get("id"));
        assertThat(String.valueOf(page.get("total"))).isEqualTo("0");

        // statusOf returns null for any answer that is not a map, so isNotNull first proves that
        // an error map came back.
        assertThat(statusOf(get("/public/device/public/fireEquiplist?id=1"))).isNotNull().isNotEqualTo(200);
    }

    private Object call(HttpMethod method, String url, Object body) {
        // The body is decoded as Object, so a JSON object comes back as a Map and a JSON array as
        // a List.
        return api.exchange(method, url, body, Object.class).getBody();
    }

    private Object get(String url) {
        return call(HttpMethod.GET, url, null);
    }

    /** The status of an error answer (a map with status); null for any other answer. */
    private static Object statusOf(Object answer) {
        return answer instanceof Map ? ((Map<?, ?>) answer).get("status") : null;
    }
}
