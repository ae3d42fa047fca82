/*
 * Drives the monitor-view endpoints end to end against the server on a random port, signed in as
 * admin. Two videos are saved first. A view that references both is created, then read back
 * through its video page and through the tree. A second create with the same body is checked, and
 * the view is deleted. Names carry a run-unique tag so they do not collide with rows left by
 * earlier runs, since only the view is removed afterwards.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Monitor views under /monitor-view (videos made through /video/save).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MonitorViewControllerTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Posts the video wrapped under a "video" key, with the same string used as name and code.
     * Returns the whole response map; callers read "id" from its top level, so the saved record
     * comes back there rather than under "result".
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> saveVideo(SignedInClient api, String name) {
        Map<String, Object> video = new HashMap<>();
        video.put("name", name);
        video.put("code", name);
        Map<String, Object> body = new HashMap<>();
        body.put("video", video);
        return api.send(HttpMethod.POST, "/video/save", body);
    }

    @Test
    @SuppressWarnings("unchecked")
    void aViewHoldsItsVideosAndADuplicateNameIsRefused() {
        SignedInClient api = SignedInClient.admin(rest);
        // The nanosecond clock written in base 36 gives a short suffix that differs from run to
        // run; for example, Long.toString(36, 36) is "10".
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> v1 = saveVideo(api, "mv1" + tag);
        Map<String, Object> v2 = saveVideo(api, "mv2" + tag);

        Map<String, Object> view = new HashMap<>();
        view.put("viewName", "视图" + tag);
        view.put("pollingPeriod", 60);
        // The view refers to both saved videos by the ids the save calls returned, so
        // created.videoIds must hold two entries.
        view.put("videoIds", Arrays.asList(v1.get("id"), v2.get("id")));
        Map<String, Object> created = (Map<String, Object>) api.send(HttpMethod.POST, "/monitor-view/create", view).get("result");
        assertThat((List<Object>) created.get("videoIds")).hasSize(2);

        // The view id travels in the corpId parameter. A total of 2 shows that the page counts the
        // videos linked to that view.
        Map<String, Object> page = (Map<String, Object>) api.send(HttpMethod.POST,
                "/monitor-view/queryVideoPage?corpId=" + created.get("id") + "&current=1&size=10", null).get("result");
        assertThat(page.get("total")).isEqualTo(2);

        List<Map<String, Object>> tree = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/monitor-view/queryTree", null).get("result");
        // Only the first tree node's children are searched, so the new view is expected under that
        // node, with a total equal to its video count.
        assertThat((List<Map<String, Object>>) tree.get(0).get("children"))
                .anySatisfy(n -> assertThat(n).containsEntry("treeName", "视图" + tag).containsEntry("total", 2));

        // Resending the same map repeats the view name, and the answer must not carry status 200.
        assertThat(api.send(HttpMethod.POST, "/monitor-view/create", view).get("status")).isNotEqualTo(200);

        // The delete result is a list; one entry means the one view id given was removed.
        List<Object> deleted = (List<Object>) api.send(HttpMethod.POST, "/monitor-view/delete?ids=" + created.get("id"), null).get("result");
        assertThat(deleted).hasSize(1);
    }
}
