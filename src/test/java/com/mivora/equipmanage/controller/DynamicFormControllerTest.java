/*
 * Checks the equipment dynamic forms through the admin client: a group tree saved with its child
 * groups and columns and read back, flat groups under /formGroup, and equipment form instances
 * under /v1/formInstanceEquip. Each test builds its payloads from maps whose names carry a
 * nanoTime tag, so repeated runs do not hit the duplicate checks. The call helper returns the raw
 * decoded body, so each check reads a map, a list or a boolean, and statusOf tells an error map
 * apart from the other answers. The refusals checked are an empty group name, an unknown group id,
 * a second save of a group with the same name and a second save of the same instance.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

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
 * Equipment dynamic forms - groups (/formGroup), group trees with columns (/saveGroupAndColumn,
 * /queryGroupsAndOptions) and equipment form instances (/v1/formInstanceEquip).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DynamicFormControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;

    @Test
    @SuppressWarnings("unchecked")
    void aGroupTreeIsSavedWithItsColumnsAndReadBack() {
        // Signed in within each test, because there is no setup method.
        api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Builds a root group with one child group, and that child holds one column.
        Map<String, Object> column = new HashMap<>();
        column.put("fieldCode", "power" + tag);
        column.put("fieldName", "功率");
        Map<String, Object> child = new HashMap<>();
        child.put("groupName", "参数" + tag);
        child.put("columns", Collections.singletonList(column));
        Map<String, Object> root = new HashMap<>();
        root.put("groupName", "水泵" + tag);
        root.put("children", Collections.singletonList(child));
        // The saved root comes back with the fdId that is used to read it again.
        Map<String, Object> saved = (Map<String, Object>) call(HttpMethod.POST, "/saveGroupAndColumn", root);
        assertThat(saved.get("fdId")).isNotNull();

        Map<String, Object> read = (Map<String, Object>) get("/queryGroupsAndOptions?groupId=" + saved.get("fdId"));
        List<Map<String, Object>> children = (List<Map<String, Object>>) read.get("children");
        // The tree read back must keep the nesting: one child, and in it one column with the code
        // that was sent.
        assertThat(children).singleElement().satisfies(c -> {
            assertThat(c).containsEntry("groupName", "参数" + tag);
            assertThat((List<Map<String, Object>>) c.get("columns")).singleElement()
                    .satisfies(col -> assertThat(col).containsEntry("fieldCode", "power" + tag));
        });

        Map<String, Object> nameless = new HashMap<>();
        // An empty name must be refused.
        nameless.put("groupName", "");
        assertThat(statusOf(call(HttpMethod.POST, "/saveGroupAndColumn", nameless))).isNotNull().isNotEqualTo(200);
        // Group id 1 must give an error answer.
        assertThat(statusOf(get("/queryGroupsAndOptions?groupId=1"))).isNotNull().isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void groupsAreSavedOncePerNameAmongSiblingsAndDeleted() {
        api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> group = new HashMap<>();
        group.put("groupName", "灭火器" + tag);
        group.put("groupCode", "G" + tag);
        Map<String, Object> saved = (Map<String, Object>) call(HttpMethod.POST, "/formGroup/save", group);
        assertThat(saved).containsEntry("groupName", "灭火器" + tag);
        // Saving the same group a second time must give an error answer, since its name is already
        // used at that level.
        assertThat(statusOf(call(HttpMethod.POST, "/formGroup/save", group))).isNotNull().isNotEqualTo(200);
        Map<String, Object> other = new HashMap<>();
        other.put("groupName", "消火栓" + tag);
        other.put("groupCode", "H" + tag);
        Object otherId = ((Map<String, Object>) call(HttpMethod.POST, "/formGroup/save", other)).get("fdId");
        // The name filter must match only the first group, not the second saved by this test.
        Map<String, Object> page = (Map<String, Object>) get("/formGroup/getPageList?pageNo=1&pageSize=100&groupName=灭火器" + tag + "&groupCode=");
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(g -> g.get("groupName")).containsExactly("灭火器" + tag);
        // Deletion takes a list of ids and answers with true.
        assertThat(call(HttpMethod.POST, "/formGroup/deleteById", Collections.singletonList(otherId))).isEqualTo(true);
        Object id = saved.get("fdId");
        assertThat(call(HttpMethod.POST, "/formGroup/deleteById", Collections.singletonList(id))).isEqualTo(true);
    }

    @Test
    @SuppressWarnings("unchecked")
    void anEquipmentFormInstanceIsSavedUpdatedReadAndDeleted() {
        api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> model = new HashMap<>();
        model.put("commonName", "干粉灭火器" + tag);
        model.put("model", "MFZ-4");
        // The instance is saved into the fireEquip group for organisation code 01.
        Map<String, Object> saved = (Map<String, Object>) call(HttpMethod.POST, "/v1/formInstanceEquip/save?groupCode=fireEquip&orgCode=01", model);
        // Fields that were not sent, such as remark, come back as empty strings.
        assertThat(saved).containsEntry("commonName", "干粉灭火器" + tag).containsEntry("model", "MFZ-4").containsEntry("remark", "");
        Object id = saved.get("id");
        assertThat(id).isNotNull();
        Map<String, Object> change = new HashMap<>();
        change.put("formGroupId", "1100000000000000401");
        change.put("model", "MFZ/ABC4");
        // The answer to this update is not checked; the column read below confirms the new model.
        call(HttpMethod.PUT, "/v1/formInstanceEquip/update?id=" + id + "&orgCode=01", change);
        List<Map<String, Object>> columns = (List<Map<String, Object>>) get("/v1/formInstanceEquip/queryColumnAndValueByGroup?groupCode=fireEquip&formInstanceId=" + id);
        assertThat(columns).anySatisfy(c -> assertThat(c).containsEntry("columnCode", "model").containsEntry("groupColumnValue", "MFZ/ABC4"));
        // a change with nothing to write returns the instance as it is
        assertThat((Map<String, Object>) call(HttpMethod.PUT, "/v1/formInstanceEquip/update?id=" + id + "&orgCode=01", new HashMap<>()))
                .containsEntry("commonName", "干粉灭火器" + tag).containsEntry("model", "MFZ/ABC4");
        // Saving the same model again must give an error answer.
        assertThat(statusOf(call(HttpMethod.POST, "/v1/formInstanceEquip/save?groupCode=fireEquip&orgCode=01", model))).isNotNull().isNotEqualTo(200);
        assertThat(call(HttpMethod.DELETE, "/v1/formInstanceEquip/" + id, null)).isEqualTo(true);
    }

    private Object call(HttpMethod method, String url, Object body) {
        // The body is decoded as Object, so the same helper returns maps, lists or booleans.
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
