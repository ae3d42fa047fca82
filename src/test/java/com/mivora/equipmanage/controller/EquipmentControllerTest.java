/*
 * Exercises the /equipment definition endpoints, the XML upload and the calculate-unit tree.
 * Before each test the client signs in again and takes a new base-36 tag, so any name filtered by
 * the tag matches only that test's rows. Categories are inserted through EquipmentCategoryMapper
 * to give a definition both a parent and a direct category. Definitions, units and the upload all
 * go through HTTP. Most calls use SignedInClient, while the upload posts a multipart body through
 * the plain TestRestTemplate.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Equipment definitions through /equipment (save, list, read, update, delete, XML upload).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EquipmentControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private EquipmentCategoryMapper categoryMapper;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // For example, a nanoTime of 1000 gives "rs"; the tag is appended to names and codes so
        // that list queries filtered by it find only this test's rows.
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Inserts the category through the mapper, not over HTTP. The returned object carries the id
     * set by the insert, and child categories and definitions refer to that id.
     */
    private EquipmentCategory category(String name, String code, Long parentId) {
        EquipmentCategory category = new EquipmentCategory();
        category.setName(name);
        category.setCode(code);
        category.setParentId(parentId);
        categoryMapper.insert(category);
        return category;
    }

    /**
     * Builds a definition request body; a null categoryId is stored as a null entry, not left out.
     */
    private Map<String, Object> equipment(String name, Long categoryId) {
        Map<String, Object> equipment = new HashMap<>();
        equipment.put("equipName", name);
        equipment.put("equipCategoryId", categoryId);
        equipment.put("specses", "DN65");
        return equipment;
    }

    @Test
    @SuppressWarnings("unchecked")
    void equipmentDefinitionsAreSavedListedReadUpdatedAndDeleted() {
        // The parent category has parent id 0 and the child points at the parent, so reading a
        // definition can report both levels.
        EquipmentCategory parent = category("灭火器材" + tag, "1" + tag, 0L);
        EquipmentCategory child = category("水带" + tag, "2" + tag, parent.getId());

        assertThat(api.exchange(HttpMethod.POST, "/equipment/save", equipment("水带甲" + tag, child.getId()), Boolean.class).getBody()).isTrue();
        assertThat(api.exchange(HttpMethod.POST, "/equipment/save", equipment("水带乙" + tag, child.getId()), Boolean.class).getBody()).isTrue();

        // a definition without a name is refused
        Map<String, Object> refused = api.send(HttpMethod.POST, "/equipment/save", equipment("", child.getId()));
        // The refusal arrives as a body with status 400 and a message; it does not fail the
        // exchange.
        assertThat(refused).containsEntry("status", 400).containsEntry("message", "装备名称不能为空");

        // The name filter is the bare tag, and both saved names end with it, so both definitions
        // match.
        Map<String, Object> page = api.getMap("/equipment/list?name=" + tag + "&pageNum=1&pageSize=10");
        List<Map<String, Object>> records = (List<Map<String, Object>>) page.get("records");
        assertThat(records).hasSize(2);
        // The order of the two records is not fixed, and the later checks hold for either one.
        String id = String.valueOf(records.get(0).get("id"));

        Map<String, Object> read = api.getMap("/equipment/selectById/" + id);
        // Both category names are resolved from nothing more than the child category id given at
        // save.
        assertThat(read).containsEntry("categoryParent", "灭火器材" + tag).containsEntry("categoryDirect", "水带" + tag);

        // Copies the body that was read, so every other field is sent back unchanged and only the
        // name differs.
        Map<String, Object> renamed = new HashMap<>(read);
        renamed.put("equipName", "水带丙" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/equipment/update", renamed, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/equipment/selectById/" + id)).containsEntry("equipName", "水带丙" + tag);

        // An empty body from checkDelete is what allows the delete that follows.
        ResponseEntity<String> check = api.exchange(HttpMethod.POST, "/equipment/checkDelete", Collections.singletonList(Long.valueOf(id)), String.class);
        assertThat(check.getBody()).isNullOrEmpty();
        assertThat(api.exchange(HttpMethod.POST, "/equipment/delete", Collections.singletonList(Long.valueOf(id)), Boolean.class).getBody()).isTrue();
        // One of the two tagged definitions remains.
        assertThat((List<Object>) api.getMap("/equipment/list?name=" + tag + "&pageNum=1&pageSize=10").get("records")).hasSize(1);
    }

    @Test
    void anUnknownDefinitionCannotBeUpdated() {
        Map<String, Object> ghost = equipment("无此装备" + tag, null);
        // The id is sent as the text "1", and the refusal message echoes it back.
        ghost.put("id", "1");
        assertThat(api.send(HttpMethod.POST, "/equipment/update", ghost)).containsEntry("status", 400).containsEntry("message", "装备不存在：1");
    }

    @Test
    @SuppressWarnings("unchecked")
    void anXmlFileIsReadIntoItsRequestClasses() {
        // The XML holds one calculateUnitInfo and one equipment element. The checks show that the
        // element comes back in a list named equipments and that the boiler value stays the text
        // "1.25".
        String xml = "<container><calculateUnitInfo><unitName>检验单位" + tag + "</unitName></calculateUnitInfo>"
                + "<equipment><basicName><equipmentName>锅炉" + tag + "</equipmentName></basicName>"
                + "<boiler><ratedPressure>1.25</ratedPressure></boiler></equipment></container>";
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // A ByteArrayResource has no filename of its own, so this anonymous subclass supplies one;
        // the multipart writer sends a part as a file only when it has a filename.
        form.add("file", new ByteArrayResource(xml.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "equipment.xml";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // Sent through the plain TestRestTemplate with explicit multipart headers, not through
        // SignedInClient.
        Map<String, Object> answer = rest.postForObject("/equipment/uploadXML", new HttpEntity<>(form, headers), Map.class);
        Map<String, Object> container = (Map<String, Object>) answer.get("result");
        assertThat(((Map<String, Object>) container.get("calculateUnitInfo"))).containsEntry("unitName", "检验单位" + tag);
        List<Map<String, Object>> equipments = (List<Map<String, Object>>) container.get("equipments");
        assertThat(equipments).hasSize(1);
        assertThat((Map<String, Object>) equipments.get(0).get("boiler")).containsEntry("ratedPressure", "1.25");
        // Checks only that the basicName key is present, not what it holds.
        assertThat(Arrays.asList(equipments.get(0).keySet().toArray())).contains("basicName");
    }

    @Test
    @SuppressWarnings("unchecked")
    void unitsFormTheCalculateUnitTree() {
        // The first unit has fatherCode "0" and becomes a root. Its id, read back by symbol,
        // becomes the fatherCode of the second unit.
        Map<String, Object> unit = new HashMap<>();
        unit.put("name", "长度" + tag);
        unit.put("symbol", "l" + tag);
        unit.put("fatherCode", "0");
        api.send(HttpMethod.POST, "/unit/save", unit);
        Object parentId = ((List<Map<String, Object>>) api.getMap("/unit/list?symbol=l" + tag).get("result")).get(0).get("id");
        unit.put("name", "米" + tag);
        unit.put("symbol", "mm" + tag);
        unit.put("fatherCode", parentId);
        api.send(HttpMethod.POST, "/unit/save", unit);

        // The tree comes back as a list of root nodes. The root is picked by a typeCode equal to
        // the parent unit's id, and its only child must carry that id as pId; get() fails the test
        // if no root matches.
        List<Map<String, Object>> tree = api.exchange(HttpMethod.POST, "/equipment/calculateUnitClassification", null, List.class).getBody();
        Map<String, Object> length = tree.stream().filter(node -> parentId.equals(node.get("typeCode"))).findFirst().get();
        assertThat((List<Map<String, Object>>) length.get("childNodes")).singleElement().satisfies(child ->
                assertThat(child).containsEntry("name", "米" + tag).containsEntry("pId", parentId));
    }
}
