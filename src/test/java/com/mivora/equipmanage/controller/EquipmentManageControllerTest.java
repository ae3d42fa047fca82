/*
 * Covers system records through /equipment and equipment properties through /equProperty. Systems
 * are added over HTTP and checked against a repeated code and name. They are then paged with and
 * without filters, updated and deleted. For properties, an EquipmentIndex is inserted through the
 * mapper first, so that a saved property can be read back carrying that index's name and unit.
 * Each test signs in as the admin and takes a new base-36 tag that keeps its codes and names apart
 * from other runs.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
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
 * Systems (equipment management) through /equipment and equipment properties through /equProperty.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EquipmentManageControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private EquipmentIndexMapper indexMapper;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Builds a system request body whose systemType and constructionUnit also carry the tag.
     */
    private Map<String, Object> system(String name, String code) {
        Map<String, Object> system = new HashMap<>();
        system.put("name", name);
        system.put("code", code);
        system.put("systemType", "fire-water" + tag);
        system.put("constructionUnit", "建设单位" + tag);
        return system;
    }

    /**
     * Sends every other filter empty and sorts by code in ascending order. For example, "PL" plus
     * the tag comes before "XHS" plus the tag, because P sorts before X.
     */
    private String query(String name) {
        return "/equipment?name=" + name + "&code=&category=&status=&model=&manufacturer=&location="
                + "&pageNo=1&pageSize=10&sortField=code&sortOrder=asc";
    }

    @Test
    @SuppressWarnings("unchecked")
    void systemsAreAddedCheckedListedUpdatedAndDeleted() {
        Map<String, Object> added = api.send(HttpMethod.POST, "/equipment", system("喷淋系统" + tag, "PL" + tag));
        assertThat(added).containsEntry("success", true);
        // This result is not checked; the second system only needs to exist for the count of 2.
        api.send(HttpMethod.POST, "/equipment", system("消火栓系统" + tag, "XHS" + tag));

        // a code already in use is refused
        Map<String, Object> refused = api.send(HttpMethod.POST, "/equipment", system("重复" + tag, "PL" + tag));
        assertThat(refused).containsEntry("status", 400).containsEntry("message", "编码已存在：PL" + tag);
        // checkCode answers with plain text, not a map.
        assertThat(api.exchange(HttpMethod.GET, "/equipment/checkCode?code=PL" + tag, null, String.class).getBody()).isEqualTo("编码已存在");
        Map<String, Object> nameCheck = new HashMap<>();
        nameCheck.put("name", "喷淋系统" + tag);
        // checkName takes a JSON body and reports a repeat as a flag.
        assertThat(api.send(HttpMethod.POST, "/equipment/checkName", nameCheck)).containsEntry("repeat", true);

        Map<String, Object> page = api.getMap(query(tag));
        // Long values travel as text
        assertThat(String.valueOf(page.get("total"))).isEqualTo("2");
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        assertThat(list).extracting(m -> m.get("code")).containsExactly("PL" + tag, "XHS" + tag);
        // filters and sorting may be left out
        assertThat(String.valueOf(api.getMap("/equipment?name=" + tag + "&pageNo=1&pageSize=10").get("total"))).isEqualTo("2");

        // Copies the first row, the PL system, so the PUT keeps its id and every other field.
        Map<String, Object> changed = new HashMap<>(list.get(0));
        changed.put("maintenanceUnit", "维保单位" + tag);
        assertThat(api.send(HttpMethod.PUT, "/equipment", changed)).containsEntry("success", true);
        assertThat((List<Map<String, Object>>) api.getMap(query(tag)).get("list"))
                .anySatisfy(m -> assertThat(m).containsEntry("maintenanceUnit", "维保单位" + tag));

        // The DELETE carries a body: a list holding the whole second row, the XHS system; the
        // answer's count must be 1.
        Map<String, Object> gone = api.send(HttpMethod.DELETE, "/equipment", Collections.singletonList(list.get(1)));
        assertThat(gone).containsEntry("count", 1);
        assertThat(String.valueOf(api.getMap(query(tag)).get("total"))).isEqualTo("1");
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPropertyCarriesTheNameAndUnitOfItsIndex() {
        // The index is inserted directly so its generated id can be given to the property. Its
        // name and unit are what the property page must join back.
        EquipmentIndex index = new EquipmentIndex();
        index.setPerfQuotaName("工作压力" + tag);
        index.setUnitName("MPa");
        indexMapper.insert(index);
        // Using nanoTime as the detail id limits the page query to this test's property.
        long detailId = System.nanoTime();

        Map<String, Object> property = new HashMap<>();
        property.put("equipmentDetailId", detailId);
        property.put("equipmentIndexId", index.getId());
        property.put("value", "1.6");
        assertThat(api.exchange(HttpMethod.POST, "/equProperty/save", property, Boolean.class).getBody()).isTrue();
        // saving the same detail and index again updates the one property
        property.put("value", "1.2");
        assertThat(api.exchange(HttpMethod.POST, "/equProperty/save", property, Boolean.class).getBody()).isTrue();

        List<Map<String, Object>> records = (List<Map<String, Object>>) api.getMap("/equProperty/page?equipmentDetailId=" + detailId).get("records");
        assertThat(records).hasSize(1);
        assertThat(records.get(0)).containsEntry("value", "1.2").containsEntry("perfQuotaName", "工作压力" + tag).containsEntry("unitName", "MPa");

        // a property must name its detail and index
        property.remove("equipmentIndexId");
        // With the index id removed, the same body that saved twice is now refused.
        assertThat(api.send(HttpMethod.POST, "/equProperty/save", property)).containsEntry("status", 400);

        String id = String.valueOf(records.get(0).get("id"));
        assertThat(api.exchange(HttpMethod.DELETE, "/equProperty/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat((List<Object>) api.getMap("/equProperty/page?equipmentDetailId=" + detailId).get("records")).isEmpty();
    }
}
