/*
 * Builds buildings, floors and rooms through /api/building, whose code query parameter picks the
 * group to save into. It then checks the tree, detail, list and update answers they give. The save
 * helper gives every node a per-test unit code and fails the test if the answer carries a status,
 * so later steps can rely on its id. One test also crosses into the warehouse structure: the node
 * that IWarehouseStructureService holds for a floor becomes the parent of a new shelf posted to
 * /warehouse-structure-module. The other tests cover refused saves, a renamed building and the
 * floor count on the building list.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Buildings, floors and rooms through /api/building (form instances of the building, floor and room groups).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BuildingControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IWarehouseStructureService structureService;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> save(String group, String name, String code, Object parentId) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("code", code);
        body.put("bizOrgCode", "BO" + tag);
        body.put("bizOrgName", "单位" + tag);
        // A building is saved with no parentId; floors and rooms pass the id of the node above.
        if (parentId != null) {
            body.put("parentId", parentId);
        }
        Map<String, Object> answer = (Map<String, Object>) call(HttpMethod.POST, "/api/building/save?code=" + group, body);
        assertThat(answer).doesNotContainKey("status").containsKey("id");
        return answer;
    }

    @Test
    @SuppressWarnings("unchecked")
    void buildingsFloorsAndRoomsFormATreeAndABuildingWithFloorsCannotBeDeleted() {
        Map<String, Object> building = save("building", "一号楼" + tag, "B" + tag, null);
        assertThat(building).containsEntry("name", "一号楼" + tag).containsEntry("code", "B" + tag);
        Map<String, Object> floor = save("floor", "一层" + tag, "F" + tag, building.get("id"));
        save("room", "101室" + tag, "R" + tag, floor.get("id"));

        List<Map<String, Object>> tree = (List<Map<String, Object>>) get("/api/building/treeList");
        // Ids are compared as text, so a numeric id and a string id still match.
        Map<String, Object> node = tree.stream().filter(n -> String.valueOf(building.get("id")).equals(String.valueOf(n.get("id")))).findFirst().orElse(null);
        assertThat(node).isNotNull();
        List<Map<String, Object>> floors = (List<Map<String, Object>>) node.get("children");
        assertThat(floors).hasSize(1);
        assertThat(floors.get(0)).containsEntry("name", "一层" + tag);
        // The floor holds the single room saved above.
        assertThat((List<Object>) floors.get(0).get("children")).hasSize(1);

        // the floor's storage place takes a node of its own, one layer below
        WarehouseStructure place = structureService.getOne(new QueryWrapper<WarehouseStructure>().eq("source_id", String.valueOf(floor.get("id"))));
        Map<String, Object> shelf = new HashMap<>();
        shelf.put("name", "货架" + tag);
        shelf.put("parentId", place.getId());
        Map<String, Object> added = api.send(HttpMethod.POST, "/warehouse-structure-module/warehouse-structure", shelf);
        // The shelf lands at layer 3, and its fullCode chains the building code, then the floor
        // code, then a part of its own.
        assertThat(added).containsEntry("layer", 3);
        assertThat(String.valueOf(added.get("fullCode"))).startsWith("B" + tag + "-F" + tag + "-");

        // Here the code parameter carries the floor id, and the answer spells the position as
        // building name, dash, floor name.
        Map<String, Object> detail = (Map<String, Object>) get("/api/building?code=" + floor.get("id"));
        assertThat(detail).containsEntry("absolutePosition", "一号楼" + tag + "-一层" + tag);

        // The building still has a floor, so the delete is refused with a non-200 status.
        Map<String, Object> refused = api.send(HttpMethod.DELETE, "/api/building/" + building.get("id"), null);
        assertThat(refused.get("status")).isNotNull().isNotEqualTo(200);
    }

    @Test
    void aBuildingNeedsANameAndAKnownParent() {
        Map<String, Object> body = new HashMap<>();
        // An empty name is refused with a non-200 status.
        body.put("name", "");
        assertThat(statusOf(call(HttpMethod.POST, "/api/building/save?code=building", body))).isNotNull().isNotEqualTo(200);
        body.put("name", "二号楼" + tag);
        // With a name now set, the floor save with parentId 123 is still refused.
        body.put("parentId", "123");
        assertThat(statusOf(call(HttpMethod.POST, "/api/building/save?code=floor", body))).isNotNull().isNotEqualTo(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theBuildingPageCountsTheFloorsAndAnUpdateChangesTheName() {
        Map<String, Object> building = save("building", "三号楼" + tag, "C" + tag, null);
        save("floor", "一层" + tag, "CF1" + tag, building.get("id"));
        Map<String, Object> changed = new HashMap<>();
        changed.put("name", "三号楼改" + tag);
        // The update takes the id and group in the query and answers the changed node.
        Map<String, Object> updated = (Map<String, Object>) call(HttpMethod.PUT,
                "/api/building?id=" + building.get("id") + "&code=building", changed);
        assertThat(updated).containsEntry("name", "三号楼改" + tag);

        // The list filters by type and by the tag in the name; floorCount counts the one floor
        // saved above.
        Map<String, Object> page = (Map<String, Object>) get("/api/building/list?type=building&queryName=" + tag);
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).anySatisfy(r -> assertThat(r).containsEntry("code", "C" + tag).containsEntry("floorCount", 1));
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
