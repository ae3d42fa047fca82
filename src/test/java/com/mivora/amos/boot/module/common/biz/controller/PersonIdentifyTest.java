/*
 * Checks that endpoints marked @PersonIdentify take the signed-in user's person record as the
 * identity, by signing in as a separate account and building a company, a department and a person
 * whose amosOrgId is that user's id. It then reads the organisation tree through the fire-station
 * and fire-team paths, expecting it rooted at the person's company. Last it searches Redis for the
 * user's session and checks that the stored value names the person and the department. The org
 * rows must exist before the tree calls, because those calls are what set the identity.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import com.mivora.equipmanage.EquipManageApplication;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpMethod;

import com.mivora.equipmanage.common.constant.RedisKey;

/**
 * On an endpoint marked @PersonIdentify the signed-in user's person record (org_usr PERSON whose
 * amosOrgId is the user id) becomes the identity of the sign-in, and the user's organisation tree is rooted at
 * the company above that person.
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PersonIdentifyTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Reads the session store directly, to see what the sign-in holds after the tree calls.
     */
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Takes the id of the first org row with the given name; it does not check for a single match,
     * and tagged names keep them unique.
     */
    @SuppressWarnings("unchecked")
    private String idOf(CommonApi api, String name) {
        List<Map<String, Object>> records = (List<Map<String, Object>>) api.raw(HttpMethod.GET, "/org/page?bizOrgName=" + name, null, Map.class).getBody().get("records");
        return String.valueOf(records.get(0).get("sequenceNbr"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePersonRecordOfTheUserDecidesItsOrganisation() {
        // Signs in with the given credentials instead of the account the other tests use; the
        // person saved below is tied to this user through amosOrgId.
        CommonApi api = new CommonApi(rest, "lisi", "lisi123");
        String tag = Long.toString(System.nanoTime(), 36);
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "李四单位" + tag, "bizOrgType", "COMPANY"));
        String company = idOf(api, "李四单位" + tag);
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "李四部门" + tag, "parentId", company));
        String department = idOf(api, "李四部门" + tag);
        // amosOrgId here is the signed-in user's id; type PERSON with the department as parent
        // links the user to the department and, above it, the company.
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "李四" + tag, "bizOrgType", "PERSON", "amosOrgId", "1000003", "parentId", department));
        String person = idOf(api, "李四" + tag);

        // The tree call is what sets the person identity for the sign-in, so the session check
        // below relies on it.
        List<Map<String, Object>> tree = api.result(HttpMethod.GET, "/fire-station/companyTreeByUserAndType", null);
        // One root is expected: the company above the person.
        assertThat(tree).hasSize(1);
        assertThat(tree.get(0)).containsEntry("title", "李四单位" + tag);
        // Only the department appears below the company; the person row is not listed among the
        // children.
        assertThat((List<Map<String, Object>>) tree.get(0).get("children")).extracting(n -> n.get("title")).containsExactly("李四部门" + tag);
        // the fire-team path gives the same tree, and needs no expert id
        assertThat((List<?>) api.result(HttpMethod.GET, "/fire-team/companyTreeByUserAndType", null)).isEqualTo(tree);

        // the sign-in's session now carries the person identity
        String key = redis.keys(RedisKey.buildReginKey("1000003", "*")).stream()
                .filter(k -> { String v = redis.opsForValue().get(k); return v != null && v.contains(person); })
                .findFirst().orElseThrow(() -> new AssertionError("no session with person " + person));
        // The session was found among the keys RedisKey.buildReginKey gives for the user id with a
        // wildcard, as the one whose value holds the person's id; that value must also name the
        // person's department.
        assertThat(redis.opsForValue().get(key)).contains("李四部门" + tag);
    }
}
