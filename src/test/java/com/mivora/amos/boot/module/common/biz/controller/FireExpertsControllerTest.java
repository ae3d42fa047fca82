/*
 * Tests the fire-expert endpoints over HTTP: three experts are saved, paged by a per-run name tag
 * and read back as a tree grouped by expertise code. The tree request names an organisation code
 * that only two of the experts start with, so the test also checks who is left out. One expert is
 * then updated field by field and deleted. All names and codes carry the tag, so filters only see
 * this run's rows.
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

/** Fire experts through /fire-experts. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireExpertsControllerTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void expertsAreSavedPagedAndGroupedInTheTree() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Organisation prefix for this run; two experts below get it with "01" and "02" appended,
        // the third gets a different prefix.
        String org = "ORG" + tag;
        // Li and Wang share the expertise code "hg" plus the tag, so they are expected to end up
        // as children of one tree node.
        Map<String, Object> li = api.result(HttpMethod.POST, "/fire-experts/save", CommonApi.map("name", "李" + tag, "expert", "化工", "expertCode", "hg" + tag, "bizOrgCode", org + "01"));
        api.result(HttpMethod.POST, "/fire-experts/save", CommonApi.map("name", "王" + tag, "expert", "化工", "expertCode", "hg" + tag, "bizOrgCode", org + "02"));
        // A different expertise code and an organisation code outside the prefix, so this expert
        // must not show up in the tree.
        api.result(HttpMethod.POST, "/fire-experts/save", CommonApi.map("name", "赵" + tag, "expert", "建筑", "expertCode", "jz" + tag, "bizOrgCode", "OTHER" + tag));

        Map<String, Object> page = api.result(HttpMethod.GET, "/fire-experts/page?pageNum=1&pageSize=10&name=" + tag, null);
        // All three names carry the tag, so the name page returns three regardless of
        // organisation.
        assertThat((List<?>) page.get("records")).hasSize(3);

        // Only the prefix is passed, yet experts saved under prefix plus "01" and "02" are
        // expected below, so the tree filter matches by leading code.
        List<Map<String, Object>> tree = api.result(HttpMethod.GET, "/fire-experts/tree?bizOrgCode=" + org, null);
        // Tree nodes carry the expertise code in id; the test fails with an AssertionError when no
        // node has the run's "hg" code.
        Map<String, Object> chemistry = tree.stream().filter(n -> ("hg" + tag).equals(n.get("id"))).findFirst().orElseThrow(AssertionError::new);
        assertThat((List<Map<String, Object>>) chemistry.get("children")).extracting(n -> n.get("name")).containsExactlyInAnyOrder("李" + tag, "王" + tag);
        // The "jz" group must not appear, since its only expert is outside the prefix.
        assertThat(tree).noneMatch(n -> ("jz" + tag).equals(n.get("id")));

        // A partial update holding only the phone field.
        api.result(HttpMethod.PUT, "/fire-experts/" + li.get("sequenceNbr"), CommonApi.map("mobilePhone", "13800000000"));
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/fire-experts/" + li.get("sequenceNbr"), null)).containsEntry("mobilePhone", "13800000000");
        // the team name is kept as text
        api.result(HttpMethod.PUT, "/fire-experts/" + li.get("sequenceNbr"), CommonApi.map("fireTeamName", "特勤一队"));
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/fire-experts/" + li.get("sequenceNbr"), null)).containsEntry("fireTeamName", "特勤一队");
        // Deletion takes the id in the path and answers true; reading the same id afterwards gives
        // a null payload instead of an error status.
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/fire-experts/" + li.get("sequenceNbr"), null)).isTrue();
        assertThat((Object) api.result(HttpMethod.GET, "/fire-experts/" + li.get("sequenceNbr"), null)).isNull();
    }
}
