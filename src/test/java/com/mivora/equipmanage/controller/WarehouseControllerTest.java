/*
 * Tests warehouses and their structure trees over HTTP as admin. Warehouses come from one helper
 * that ties name, uconde, code and a per-run orgCode together, so a lookup by that orgCode sees
 * only this run's warehouses. A structure root is saved directly through
 * IWarehouseStructureService. Children are then added over HTTP and checked for the layer and
 * fullCode taken from the parent, read back as a tree, and used to show that a parent with
 * children is not deleted.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import org.junit.jupiter.api.BeforeEach;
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
 * Warehouses (/warehouse) and their structure
 * (/warehouse-structure-module/warehouse-structure).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WarehouseControllerTest {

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

    /**
     * All warehouses of one run share orgCode "W"+tag and get code "C" plus their name; the
     * duplicate checks below vary only name and uconde.
     */
    private Map<String, Object> warehouse(String name, String uconde) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("uconde", uconde);
        body.put("code", "C" + name);
        body.put("orgCode", "W" + tag);
        return body;
    }

    @Test
    @SuppressWarnings("unchecked")
    void warehousesAreAddedListedAndDeleted() {
        assertThat(api.exchange(HttpMethod.POST, "/warehouse", warehouse("一号库" + tag, "U1" + tag), Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.POST, "/warehouse", warehouse("二号库" + tag, "U2" + tag), Boolean.class).getBody()).isTrue();

        // The orgCode lookup answers a page whose total counts both warehouses added above.
        Map<String, Object> mine = api.getMap("/warehouse/selectByOrgcode/W" + tag);
        assertThat(mine).containsEntry("total", 2);
        List<Map<String, Object>> page = (List<Map<String, Object>>) api.getMap("/warehouse/page?name=一号库" + tag).get("records");
        assertThat(page).hasSize(1).first().satisfies(row -> assertThat(row).containsEntry("uconde", "U1" + tag));

        Object id = page.get(0).get("id");
        assertThat(api.getMap("/warehouse/" + id)).containsEntry("name", "一号库" + tag);
        // Deletes by the id in the path; the name query afterwards is empty.
        assertThat(api.exchange(HttpMethod.DELETE, "/warehouse/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.getMap("/warehouse/page?name=一号库" + tag).get("records")).isEmpty();

        // a warehouse without structure rows is deleted by the batch delete too
        Object secondId = ((List<Map<String, Object>>) api.getMap("/warehouse/page?name=二号库" + tag).get("records")).get(0).get("id");
        // The batch delete takes a JSON list of ids in a POST body.
        assertThat(api.exchange(HttpMethod.POST, "/warehouse/delete", Collections.singletonList(secondId), Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.getMap("/warehouse/page?name=二号库" + tag).get("records")).isEmpty();
    }

    @Test
    void aNameOrUnitCodeAlreadyUsedBlocksANewWarehouse() {
        // This add's answer is not checked; it only puts in place the name and uconde the next two
        // adds reuse.
        api.exchange(HttpMethod.POST, "/warehouse", warehouse("三号库" + tag, "U3" + tag), Boolean.class);
        // Same name with a new uconde is refused.
        Map<String, Object> sameName = api.send(HttpMethod.POST, "/warehouse", warehouse("三号库" + tag, "U4" + tag));
        assertThat(sameName).containsEntry("message", "仓库添加失败,该仓库已经存在！");
        // New name with the same uconde gets the same message, so either field alone blocks the
        // add.
        Map<String, Object> sameCode = api.send(HttpMethod.POST, "/warehouse", warehouse("四号库" + tag, "U3" + tag));
        assertThat(sameCode).containsEntry("message", "仓库添加失败,该仓库已经存在！");
    }

    @Test
    @SuppressWarnings("unchecked")
    void structureNodesHangUnderTheirParentAndAParentWithChildrenIsKept() {
        // A warehouse id from nanoTime, e.g. 1234567890123 % 1000000000 = 567890123, so the tree
        // lookup sees only this test's nodes; no warehouse row is made for it.
        long warehouseId = System.nanoTime() % 1000000000L;
        WarehouseStructure root = new WarehouseStructure();
        root.setName("库区" + tag);
        // parentId 0 with layer 1 makes the root, and its fullCode "R"+tag is the prefix the
        // children's codes start with.
        root.setParentId(0L);
        root.setWarehouseId(warehouseId);
        root.setLayer(1);
        root.setFullCode("R" + tag);
        // save fills the root's id, which the children below need as parentId.
        structureService.save(root);

        String base = "/warehouse-structure-module/warehouse-structure";
        for (String name : new String[]{"A架" + tag, "B架" + tag}) {
            Map<String, Object> node = new HashMap<>();
            node.put("name", name);
            node.put("parentId", root.getId());
            node.put("warehouseId", warehouseId);
            Map<String, Object> saved = api.send(HttpMethod.POST, base, node);
            // Children come back one layer below the root, with the parent's fullCode followed by
            // "-" and a suffix.
            assertThat(saved).containsEntry("layer", 2);
            assertThat(String.valueOf(saved.get("fullCode"))).startsWith("R" + tag + "-");
        }
        List<Map<String, Object>> tree = (List<Map<String, Object>>) api.exchange(HttpMethod.GET,
                base + "/gettreebyid/" + warehouseId, null, List.class).getBody();
        // The root alone is at the top, with both children under subWarehouseStructures.
        assertThat(tree).hasSize(1);
        assertThat((List<Object>) tree.get(0).get("subWarehouseStructures")).hasSize(2);

        // Deleting the root while it has children answers a message instead of deleting.
        Map<String, Object> refused = api.send(HttpMethod.DELETE, base + "/" + root.getId(), null);
        assertThat(refused).containsEntry("message", "请先删除子节点");
    }
}
