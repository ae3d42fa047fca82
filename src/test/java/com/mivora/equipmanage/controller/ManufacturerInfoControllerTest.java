/*
 * Tests manufacturers and industries over HTTP as admin: saving with country names turned into
 * dictionary values, listing, name checks, batch delete and the industry list. Dictionary items
 * are created through /api/systemDic first so the manufacturer endpoints can map a country name to
 * its value. The last test inserts an equipment model row with JdbcTemplate to show a referenced
 * manufacturer survives the batch delete, then removes both in a finally block.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.Industry;
import org.springframework.jdbc.core.JdbcTemplate;
import com.mivora.equipmanage.service.IIndustryService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manufacturers (/manufacturerInfo) and industries (/industry).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ManufacturerInfoControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IIndustryService industryService;

    @Autowired
    private JdbcTemplate jdbc;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    /**
     * Saves a system dictionary item under a type unique to this test, so its names and values
     * cannot clash with other runs.
     */
    private void dictionaryItem(String itemCode, String itemName, String itemValue) {
        Map<String, Object> dic = new HashMap<>();
        dic.put("itemCode", itemCode);
        dic.put("itemName", itemName);
        dic.put("itemValue", itemValue);
        dic.put("type", "REGION" + tag);
        assertThat(api.exchange(HttpMethod.POST, "/api/systemDic/save", dic, Boolean.class).getBody()).isTrue();
    }

    /**
     * Every manufacturer of a test shares the tagged product type, which the productType filters
     * select on.
     */
    private Map<String, Object> saveManufacturer(String name, String country) {
        Map<String, Object> info = new HashMap<>();
        info.put("name", name);
        info.put("country", country);
        info.put("productType", "灭火器" + tag);
        return api.send(HttpMethod.POST, "/manufacturerInfo/save", info);
    }

    @Test
    @SuppressWarnings("unchecked")
    void manufacturersAreSavedWithDictionaryValuesListedCheckedAndDeleted() {
        dictionaryItem("COUNTRY", "中国" + tag, "CN" + tag);
        // The save below maps a name found under COUNTRY, the update one found under
        // MANUFACTURER_COUNTRY, so both items are added.
        dictionaryItem("MANUFACTURER_COUNTRY", "德国" + tag, "DE" + tag);

        Map<String, Object> first = saveManufacturer("消防器材厂" + tag, "中国" + tag);
        // The country name sent on save comes back as the dictionary value, CN plus the tag.
        assertThat(first).containsEntry("country", "CN" + tag);
        Map<String, Object> second = saveManufacturer("水带厂" + tag, null);
        assertThat(second.get("id")).isNotNull();

        Map<String, Object> page = api.getMap("/manufacturerInfo/listPage?page=1&size=10&productType=灭火器" + tag);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(m -> m.get("name"))
                .containsExactlyInAnyOrder("消防器材厂" + tag, "水带厂" + tag);
        Map<String, Object> byName = api.getMap("/manufacturerInfo/list?name=水带厂" + tag);
        assertThat((List<Object>) byName.get("records")).hasSize(1);

        // The update starts from the saved map, so it carries the id and other fields back
        // unchanged apart from country.
        Map<String, Object> update = new HashMap<>(second);
        update.put("country", "德国" + tag);
        assertThat(api.exchange(HttpMethod.PUT, "/manufacturerInfo/update", update, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/manufacturerInfo/selectById/" + second.get("id"))).containsEntry("country", "DE" + tag);

        // a name already used by another manufacturer is reported, its own name is not
        String duplicate = api.exchange(HttpMethod.GET, "/manufacturerInfo/checkName?name=水带厂" + tag + "&id=" + first.get("id"), null, String.class).getBody();
        assertThat(duplicate).contains("已存在");
        String own = api.exchange(HttpMethod.GET, "/manufacturerInfo/checkName?name=水带厂" + tag + "&id=" + second.get("id"), null, String.class).getBody();
        // Checking a name against the row that holds it answers null or empty text.
        assertThat(own).isNullOrEmpty();

        List<Long> ids = Arrays.asList(Long.valueOf(first.get("id").toString()), Long.valueOf(second.get("id").toString()));
        Integer deleted = api.exchange(HttpMethod.POST, "/manufacturerInfo/deleteByIds", ids, Integer.class).getBody();
        // Neither manufacturer is referenced, so the count is 2 and the product-type list then
        // comes back empty.
        assertThat(deleted).isEqualTo(2);
        assertThat((List<Object>) api.getMap("/manufacturerInfo/list?productType=灭火器" + tag).get("records")).isEmpty();
    }

    @Test
    void industriesAreListed() {
        industryService.save(new Industry().setName("消防" + tag).setCode("XF" + tag).setIndustrySort(1));
        industryService.save(new Industry().setName("电力" + tag).setCode("DL" + tag).setIndustrySort(2));
        List<Map<String, Object>> all = api.exchange(HttpMethod.GET, "/industry", null,
                new ParameterizedTypeReference<List<Map<String, Object>>>() { }).getBody();
        // contains rather than an exact match, because the list holds other industries too.
        assertThat(all).extracting(m -> m.get("code")).contains("XF" + tag, "DL" + tag);
    }

    @Test
    void aManufacturerOfAnEquipmentModelIsKeptByTheBatchDelete() {
        Map<String, Object> used = saveManufacturer("在用厂" + tag, null);
        Map<String, Object> unused = saveManufacturer("停用厂" + tag, null);
        Long usedId = Long.valueOf(used.get("id").toString());
        long modelId = System.nanoTime();
        // an equipment model (t_equipment_detail) made by the first manufacturer
        jdbc.update("INSERT INTO t_equipment_detail (id, name, manufacturer_id) VALUES (?, ?, ?)", modelId, "型号" + tag, usedId);
        try {
            List<Long> ids = Arrays.asList(usedId, Long.valueOf(unused.get("id").toString()));
            Integer deleted = api.exchange(HttpMethod.POST, "/manufacturerInfo/deleteByIds", ids, Integer.class).getBody();
            // Only the manufacturer without a model is deleted, so the count is 1 and the used one
            // can still be read by id.
            assertThat(deleted).isEqualTo(1);
            assertThat(api.getMap("/manufacturerInfo/selectById/" + usedId)).containsEntry("name", "在用厂" + tag);
        } finally {
            jdbc.update("DELETE FROM t_equipment_detail WHERE id = ?", modelId);
            api.exchange(HttpMethod.DELETE, "/manufacturerInfo/delete/" + usedId, null, Boolean.class);
        }
    }
}
