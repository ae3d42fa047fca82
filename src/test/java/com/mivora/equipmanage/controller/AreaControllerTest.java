/*
 * Exercises the /area endpoints with the admin client. Areas are saved, listed by a unique label,
 * read, linked as parent and child tiers, fetched as a per-unit subtree, updated and deleted. Each
 * test builds its labels from a base-36 clock tag, so lookups by label only see its own rows.
 * Answers are read as raw objects because these endpoints answer with numbers, booleans, maps or
 * lists, and error answers are told apart by their status entry.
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
 * Areas through /area.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AreaControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;

    @Test
    @SuppressWarnings("unchecked")
    void areasFormATreeAndAnAreaCannotBeItsOwnParent() {
        api = SignedInClient.admin(rest);
        // Base 36 keeps the tag short; it is appended to every name and label.
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> root = new HashMap<>();
        root.put("name", "厂区" + tag);
        root.put("label", "厂区" + tag);
        root.put("tier", 1);
        // Saving a root answers 1, while the child saves below answer true.
        assertThat(call(HttpMethod.POST, "/area/save", root)).isEqualTo(1);
        List<Map<String, Object>> roots = (List<Map<String, Object>>) ((Map<String, Object>) get("/area/list?label=厂区" + tag)).get("records");
        assertThat(roots).hasSize(1);
        // The one row found by label gives the root id that the child takes as parent_id.
        Object rootId = roots.get(0).get("id");

        Map<String, Object> child = new HashMap<>();
        child.put("name", "车间" + tag);
        child.put("label", "车间" + tag);
        child.put("tier", 2);
        child.put("parent_id", rootId);
        assertThat(call(HttpMethod.POST, "/area/save", child)).isEqualTo(true);

        // A root has no parent, so the detail holds a null parentArea next to its entity.
        Map<String, Object> detail = (Map<String, Object>) get("/area/" + rootId + "?id=" + rootId);
        assertThat(detail).containsKey("entity").containsEntry("parentArea", null);
        // The detail also comes back without the id query parameter.
        assertThat((Map<String, Object>) get("/area/" + rootId)).containsKey("entity");

        // the children of an area are those of the given unit
        Map<String, Object> store = new HashMap<>(child);
        // Copying the child keeps its parent and tier, but only the store carries def1, so asking
        // for type U plus the tag lists the store and not the workshop.
        store.put("name", "仓库" + tag);
        store.put("label", "仓库" + tag);
        store.put("def1", "U" + tag);
        assertThat(call(HttpMethod.POST, "/area/save", store)).isEqualTo(true);
        assertThat((List<Map<String, Object>>) get("/area/getAreaTreeById?id=" + rootId + "&type=U" + tag))
                .extracting(c -> c.get("label")).containsExactly("仓库" + tag);

        // Making the root its own parent through update is refused with a non-200 status.
        Map<String, Object> self = new HashMap<>(child);
        self.put("id", rootId);
        self.put("parent_id", rootId);
        self.put("tier", 2);
        assertThat(statusOf(call(HttpMethod.POST, "/area/update", self))).isNotNull().isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void anAreaIsSavedAfterTheHighestIsDeletedAndARootIsRenamed() {
        api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> area = new HashMap<>();
        area.put("label", "罐区" + tag);
        area.put("tier", 1);
        call(HttpMethod.POST, "/area/save", area);
        // The only row with this label gives the id to delete.
        Object id = ((List<Map<String, Object>>) ((Map<String, Object>) get("/area/list?label=罐区" + tag)).get("records")).get(0).get("id");
        assertThat(call(HttpMethod.DELETE, "/area/delete/" + id, null)).isEqualTo(1);
        // The same body saves again after the delete and answers 1.
        assertThat(call(HttpMethod.POST, "/area/save", area)).isEqualTo(1);

        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>) get("/area/list?label=罐区" + tag)).get("records");
        // Takes the first listed id that differs from the deleted one, so the update targets the
        // re-saved area.
        area.put("id", rows.stream().map(r -> r.get("id")).filter(x -> !x.equals(id)).findFirst().orElse(null));
        area.put("label", "新罐区" + tag);
        assertThat(call(HttpMethod.POST, "/area/update", area)).isEqualTo(1);
        // Reading back by that id shows the new label.
        assertThat((Map<String, Object>) ((Map<String, Object>) get("/area/" + area.get("id") + "?id=" + area.get("id"))).get("entity")).containsEntry("label", "新罐区" + tag);
    }

    /**
     * Returns the raw body, whatever JSON type the endpoint answers with.
     */
    private Object call(HttpMethod method, String url, Object body) {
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
