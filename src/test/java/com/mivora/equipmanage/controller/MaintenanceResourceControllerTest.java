/*
 * Tests the fire-facility maintenance resources and data over HTTP as admin, plus the MQTT
 * callback that renews expired data. Resources form a chain of company, owner unit, system and
 * classify (types 1 to 4), each pointing at the one before by parentId; data rows reference that
 * chain and get their status from maintenance time and cycle. The callback test publishes through
 * EmqKeeper and polls the data service until the status changes.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.service.IMaintenanceResourceDataService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fire-facility maintenance resources (/maintenance/resource) and maintenance data
 * (/maintenance/data), with the maintenance callback topic.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MaintenanceResourceControllerTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IMaintenanceResourceDataService dataService;

    @Autowired
    private EmqKeeper emqKeeper;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    @SuppressWarnings("unchecked")
    private String resource(String name, int type, Object parentId) {
        Map<String, Object> resource = new HashMap<>();
        resource.put("name", name);
        resource.put("code", name);
        resource.put("type", type);
        resource.put("parentId", parentId);
        Map<String, Object> saved = api.send(HttpMethod.POST, "/maintenance/resource", resource);
        assertThat(saved).containsEntry("status", 200);
        return String.valueOf(((Map<String, Object>) saved.get("result")).get("id"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> data(String company, String unit, String classify, String facility, long maintainedAgo, int cycleMonths) {
        Map<String, Object> data = new HashMap<>();
        data.put("maintenanceCompanyId", company);
        data.put("maintenanceCompanyCode", "WB" + tag);
        data.put("ownerUnitId", unit);
        data.put("classifyId", classify);
        data.put("typeId", classify);
        data.put("fireFacilityName", facility);
        data.put("fireFacilityCode", facility);
        data.put("maintenanceTime", System.currentTimeMillis() - maintainedAgo);
        data.put("maintenanceCycle", cycleMonths);
        Map<String, Object> saved = api.send(HttpMethod.POST, "/maintenance/data", data);
        assertThat(saved).containsEntry("status", 200);
        return (Map<String, Object>) saved.get("result");
    }

    @Test
    @SuppressWarnings("unchecked")
    void resourcesFormATreeAndTheirDataExpireByCycle() {
        String company = resource("维保公司" + tag, 1, null);
        String unit = resource("业主单位" + tag, 2, company);
        String system = resource("喷淋系统" + tag, 3, unit);
        String classify = resource("喷头" + tag, 4, system);

        Map<String, Object> fresh = data(company, unit, classify, "PT1" + tag, 10 * DAY, 12);
        // Ten days ago on a 12-month cycle is still Normal; 400 days ago is past 12 months, so
        // HaveExpired.
        Map<String, Object> expired = data(company, unit, classify, "PT2" + tag, 400 * DAY, 12);
        assertThat(fresh).containsEntry("status", "Normal");
        assertThat(expired).containsEntry("status", "HaveExpired");

        List<Map<String, Object>> tree = (List<Map<String, Object>>) api.exchange(HttpMethod.GET, "/maintenance/resource/tree", null, List.class).getBody();
        // Root nodes are searched for the company by the id text that resource returned.
        Map<String, Object> root = tree.stream().filter(node -> company.equals(node.get("id"))).findFirst().get();
        Map<String, Object> unitNode = ((List<Map<String, Object>>) root.get("children")).get(0);
        assertThat(unitNode).containsEntry("id", unit);
        // nodes whose parent is listed stay nested and are not roots as well
        List<Map<String, Object>> byType = (List<Map<String, Object>>) api.exchange(HttpMethod.GET, "/maintenance/resource/findTreeByType", null, List.class).getBody();
        assertThat(byType).extracting(node -> node.get("id")).contains(company).doesNotContain(unit, system, classify);

        Map<String, Object> classifyPage = api.getMap("/maintenance/data/classify/page?pageNum=1&pageSize=10&unitId=" + unit
                + "&deptId=" + company + "&classifyId=" + classify + "&status=HaveExpired");
        List<Map<String, Object>> expiredRows = (List<Map<String, Object>>) classifyPage.get("records");
        // Only PT2 is expired, so the HaveExpired filter leaves one row.
        assertThat(expiredRows).hasSize(1).first().satisfies(row -> assertThat(row).containsEntry("fireFacilityCode", "PT2" + tag));

        Map<String, Object> associated = api.getMap("/maintenance/resource/associatedEquipment/page?pageNum=1&pageSize=10&id=" + classify
                + "&name=CLASSIFY&ids=" + classify + "&unitId=0&code=&keyword=PT");
        // The keyword PT matches both facility codes, PT1 and PT2.
        assertThat((List<Object>) associated.get("records")).hasSize(2);

        Map<String, Object> facilities = api.getMap("/maintenance/data/fireFacility/page?pageNum=1&pageSize=10&unitId=" + unit
                + "&deptId=0&classifyId=0&fireFacilityId=0&ids=" + expired.get("id") + "&status=");
        // Limiting ids to the expired row yields one record.
        assertThat((List<Object>) facilities.get("records")).hasSize(1);

        ResponseEntity<byte[]> sheet = api.exchange(HttpMethod.POST, "/maintenance/data/export",
                Arrays.asList(fresh.get("id"), expired.get("id")), byte[].class);
        assertThat(sheet.getBody()).isNotEmpty();
        // The export's bytes begin with PK, the ZIP file signature.
        assertThat(new String(sheet.getBody(), 0, 2)).isEqualTo("PK");

        // Both ids go in one path segment joined by a comma, and the result counts the deleted
        // rows.
        assertThat(api.send(HttpMethod.DELETE, "/maintenance/data/" + fresh.get("id") + "," + expired.get("id"), null)).containsEntry("result", 2);
    }

    @Test
    void aResourceOrDataThatIsNotCompleteIsRefused() {
        Map<String, Object> noName = new HashMap<>();
        noName.put("type", 1);
        assertThat(api.send(HttpMethod.POST, "/maintenance/resource", noName))
                .containsEntry("status", 400).containsEntry("message", "运维资源名称不能为空");
        Map<String, Object> badType = new HashMap<>();
        badType.put("name", "x" + tag);
        badType.put("type", 9);
        assertThat(api.send(HttpMethod.POST, "/maintenance/resource", badType)).containsEntry("status", 400);
        // An id no resource is expected to have gives 400, not an empty answer.
        assertThat(api.getMap("/maintenance/resource/424242")).containsEntry("status", 400);

        Map<String, Object> noFacility = new HashMap<>();
        noFacility.put("maintenanceCycle", 3);
        assertThat(api.send(HttpMethod.POST, "/maintenance/data", noFacility))
                .containsEntry("status", 400).containsEntry("message", "消防设施名称不能为空");
        // An empty relation list is refused.
        assertThat(api.send(HttpMethod.POST, "/maintenance/data/relation", Collections.emptyList())).containsEntry("status", 400);
    }

    @Test
    void aMaintenanceCallbackRenewsTheExpiredData() throws Exception {
        String company = resource("维保公司B" + tag, 1, null);
        // A 6-month cycle last maintained 400 days ago starts out expired; unit and classify are
        // left null.
        Map<String, Object> expired = data(company, null, null, "XF" + tag, 400 * DAY, 6);
        assertThat(expired).containsEntry("status", "HaveExpired");

        // Publishes the callback payload with QoS 1, naming the data id and a record id; the
        // handler runs asynchronously, so the test polls.
        emqKeeper.publish("callback/CUSTOM_MAINTENANCE", 1, "{\"id\":" + expired.get("id") + ",\"recordId\":77}");
        MaintenanceResourceData renewed = null;
        // Polls up to 50 times at 200 ms, about 10 seconds, stopping early once the status reads
        // Normal; on timeout renewed holds the last read and the assertions fail.
        for (int i = 0; i < 50; i++) {
            renewed = dataService.selectMaintenanceResourceDataById(Long.valueOf(String.valueOf(expired.get("id"))));
            if ("Normal".equals(renewed.getStatus())) {
                break;
            }
            Thread.sleep(200);
        }
        assertThat(renewed.getStatus()).isEqualTo("Normal");
        assertThat(renewed.getRecordId()).isEqualTo(77L);
        // Renewal moves the expiration time past now.
        assertThat(renewed.getMaintenanceExpirationTime()).isAfter(new java.util.Date());
    }
}
