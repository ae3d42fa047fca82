/*
 * Builds a small scene tree through /riskSourceScene: an area, and a point below it. An equipment
 * row is inserted directly into t_equipment_specific and attached to the point. Queries made on
 * the area id must then see that equipment, both in the filtered equipment page and in the
 * per-status counts. A duplicate name under one parent and an unknown scene id must both come back
 * with status 400 in the body.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Risk-source scenes through /riskSourceScene.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RiskSourceSceneControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    @SuppressWarnings("unchecked")
    void scenesNestAndHoldEquipment() {
        SignedInClient api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> area = new HashMap<>();
        area.put("name", "罐区" + tag);
        area.put("type", "area");
        // createMorphic returns the new node at the top level, so its id is read without a result
        // wrapper.
        Map<String, Object> created = api.send(HttpMethod.POST, "/riskSourceScene/createMorphic", area);
        Object areaId = created.get("id");
        assertThat(areaId).isNotNull();

        Map<String, Object> point = new HashMap<>();
        point.put("name", "泵房" + tag);
        // parentId places the point under the area just created.
        point.put("parentId", areaId);
        point.put("type", "point");
        Object pointId = api.send(HttpMethod.POST, "/riskSourceScene/createMorphic", point).get("id");

        // the same name twice under one parent is refused
        assertThat(api.send(HttpMethod.POST, "/riskSourceScene/createMorphic", point).get("status")).isEqualTo(400);

        // Reading the area returns its children, which must be just the point.
        Map<String, Object> one = api.getMap("/riskSourceScene/" + areaId);
        assertThat((List<Object>) one.get("children")).hasSize(1);

        // nanoTime serves as a unique primary key. The row gets equip_status 'alarm',
        // equip_species 'pump' and is_delete 0, so the later filters type=pump and level=alarm
        // match it.
        long specificId = System.nanoTime();
        jdbc.update("INSERT INTO t_equipment_specific (id, name, code, equip_status, equip_species, is_delete) VALUES (?, ?, ?, 'alarm', 'pump', 0)",
                specificId, "消防泵" + tag, "E" + tag);
        Map<String, Object> resource = new HashMap<>();
        resource.put("id", specificId);
        resource.put("sceneId", pointId);
        // updateMorphic binds the equipment id to the point and answers with a node whose type is
        // equipment.
        assertThat(api.send(HttpMethod.PUT, "/riskSourceScene/updateMorphic", resource)).containsEntry("type", "equipment");

        // The page is asked for the area, not the point, so a total of 1 shows that the search
        // reaches the equipment on the child point. The empty status parameter must not exclude
        // the row.
        Map<String, Object> page = api.getMap("/riskSourceScene/getEquipByRiskSource?pageNum=1&pageSize=10&sceneId=" + areaId
                + "&type=pump&level=alarm&keyword=" + tag + "&status=");
        // total is compared as text, so the check passes whether it was decoded as an Integer or a
        // Long.
        assertThat(String.valueOf(page.get("total"))).isEqualTo("1");

        // getstatus answers a bare list of status and count pairs, so a ParameterizedTypeReference
        // is used instead of getMap.
        List<Map<String, Object>> status = api.exchange(HttpMethod.GET, "/riskSourceScene/getstatus?sceneId=" + areaId, null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        assertThat(status).anySatisfy(s -> assertThat(s).containsEntry("status", "alarm").containsEntry("count", 1));

        // an unknown scene is refused
        resource.put("sceneId", 1L);
        // Scene id 1 is taken to have no scene row, so binding the same equipment to it is
        // refused.
        assertThat(api.send(HttpMethod.PUT, "/riskSourceScene/updateMorphic", resource).get("status")).isEqualTo(400);
    }
}
