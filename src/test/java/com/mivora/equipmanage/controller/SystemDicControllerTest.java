/*
 * Saves dictionary items under a type unique to the test, reads them back as a tree per type, and
 * edits, pages by keyword and removes them through /api/systemDic. save posts one item and then
 * looks for its code in the type's returned list to learn the server-made id; that list holds only
 * root items, so for a child it returns null and the test ignores the value. A second test saves a
 * region item with a different set of fields and reads it through the manufacturer endpoint.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The system dictionary through /api/systemDic.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SystemDicControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    private List<Map<String, Object>> tree(String type) {
        // The anonymous ParameterizedTypeReference keeps the generic type, so the JSON array maps
        // to a list of maps.
        return api.exchange(HttpMethod.GET, "/api/systemDic/list?type=" + type, null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
    }

    private Map<String, Object> save(String code, String name, Object parentId) {
        Map<String, Object> dic = new HashMap<>();
        dic.put("code", code);
        dic.put("name", name);
        // Every item gets the same per-test type, so tree() sees only this test's items.
        dic.put("type", "T" + tag);
        dic.put("parentId", parentId);
        assertThat(api.exchange(HttpMethod.POST, "/api/systemDic/save", dic, Boolean.class).getBody()).isTrue();
        return tree("T" + tag).stream().filter(d -> code.equals(d.get("code"))).findFirst().orElse(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    void dictionaryItemsFormATreePerTypeAndCanBeEditedSearchedAndRemoved() {
        Map<String, Object> root = save("ROOT" + tag, "根" + tag, null);
        assertThat(root).isNotNull();
        save("A" + tag, "甲" + tag, root.get("id"));
        save("B" + tag, "乙" + tag, root.get("id"));

        List<Map<String, Object>> tree = tree("T" + tag);
        // The two children sit under the root, so the tree has one top-level item.
        assertThat(tree).hasSize(1);
        List<Map<String, Object>> children = (List<Map<String, Object>>) tree.get(0).get("children");
        // Children come back in the order they were saved, A then B.
        assertThat(children).extracting(c -> c.get("code")).containsExactly("A" + tag, "B" + tag);

        Map<String, Object> child = children.get(0);
        Map<String, Object> renamed = new HashMap<>(child);
        // The nested children are dropped from the copy so only the item's own fields are sent
        // with the new name.
        renamed.remove("children");
        renamed.put("name", "丙" + tag);
        assertThat(api.exchange(HttpMethod.PUT, "/api/systemDic/update", renamed, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/api/systemDic/select/" + child.get("id"))).containsEntry("name", "丙" + tag);

        // The keyword is the tag, which appears in the code and name of all three items.
        Map<String, Object> page = api.getMap("/api/systemDic/page?keyWord=" + tag);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("code"))
                .contains("ROOT" + tag, "A" + tag, "B" + tag);
        // the page takes its index and size from the request
        Map<String, Object> firstTwo = api.getMap("/api/systemDic/page?keyWord=" + tag + "&current=1&size=2");
        // Two records on the page out of a total of three.
        assertThat((List<Object>) firstTwo.get("records")).hasSize(2);
        assertThat(firstTwo.get("total")).isEqualTo(3);

        assertThat(api.exchange(HttpMethod.DELETE, "/api/systemDic/remove/" + child.get("id"), null, Boolean.class).getBody()).isTrue();
        // an id that is not there any more removes nothing
        assertThat(api.exchange(HttpMethod.DELETE, "/api/systemDic/remove/" + child.get("id"), null, Boolean.class).getBody()).isFalse();
        // The root is still the only top-level item, and B is now its only child.
        List<Map<String, Object>> after = (List<Map<String, Object>>) tree("T" + tag).get(0).get("children");
        assertThat(after).extracting(c -> c.get("code")).containsExactly("B" + tag);
    }

    @Test
    @SuppressWarnings("unchecked")
    void regionItemsAreReadByTheirItemCode() {
        // Region items use itemCode, itemName and itemValue instead of code, name and type, yet go
        // through the same save endpoint.
        Map<String, Object> dic = new HashMap<>();
        dic.put("itemCode", "REGION_9");
        dic.put("itemName", "城区" + tag);
        dic.put("itemValue", "C" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/api/systemDic/save", dic, Boolean.class).getBody()).isTrue();
        Map<String, Object> answer = api.getMap("/manufacturerInfo/getInitCountryData");
        assertThat((List<Map<String, Object>>) answer.get("result")).extracting(r -> r.get("itemValue")).contains("C" + tag);
    }
}
