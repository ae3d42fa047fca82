package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job E27: topography graphs through /api/topography.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TopographyControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private static Map<String, Object> node(String key, String text) {
        Map<String, Object> node = new HashMap<>();
        node.put("key", key);
        node.put("text", text);
        node.put("category", "equipment");
        node.put("loc", "0 0");
        return node;
    }

    @Test
    @SuppressWarnings("unchecked")
    void graphsFormATreeAndKeepTheirNodesAndLinks() {
        SignedInClient api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        jdbc.update("INSERT INTO BIZ_TOPOGRAPHY_TREE (id, code, parent_code, name, is_delete) VALUES (?, ?, NULL, ?, 0)", "T" + tag, "C" + tag, "站" + tag);
        jdbc.update("INSERT INTO BIZ_TOPOGRAPHY_TREE (id, code, parent_code, name, is_delete) VALUES (?, ?, ?, ?, 0)", "U" + tag, "D" + tag, "C" + tag, "线路" + tag);

        List<Map<String, Object>> tree = (List<Map<String, Object>>) api.getMap("/api/topography/web/tree").get("result");
        Map<String, Object> root = tree.stream().filter(t -> ("C" + tag).equals(t.get("code"))).findFirst().orElseThrow(AssertionError::new);
        assertThat((List<Object>) root.get("children")).hasSize(1);

        Map<String, Object> graph = new HashMap<>();
        graph.put("treeid", "U" + tag);
        List<Object> nodes = new ArrayList<>();
        nodes.add(node("a", "泵"));
        nodes.add(node("b", "阀"));
        graph.put("nodeData", nodes);
        List<Object> links = new ArrayList<>();
        Map<String, Object> link = new HashMap<>();
        link.put("from", "a");
        link.put("to", "b");
        links.add(link);
        graph.put("linkData", links);
        assertThat(api.send(HttpMethod.POST, "/api/topography/web/nodes/save", graph)).containsEntry("result", true);

        Map<String, Object> saved = (Map<String, Object>) api.getMap("/api/topography/web/nodes/U" + tag).get("result");
        assertThat((List<Object>) saved.get("nodeData")).hasSize(2);
        assertThat((List<Map<String, Object>>) saved.get("linkData")).singleElement().satisfies(l -> assertThat(l).containsEntry("from", "a"));

        // a link to a node that is not in the graph is refused and nothing changes
        link.put("to", "z");
        assertThat(api.send(HttpMethod.POST, "/api/topography/web/nodes/save", graph).get("result")).isNull();
        assertThat((List<Object>) ((Map<String, Object>) api.getMap("/api/topography/web/nodes/U" + tag).get("result")).get("linkData")).hasSize(1);
    }
}
