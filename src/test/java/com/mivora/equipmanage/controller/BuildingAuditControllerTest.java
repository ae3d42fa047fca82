/*
 * Follows one building audit through its life. A building is first made through /api/building. An
 * audit naming it and carrying one attachment is then saved, found on the list page by a nanoTime
 * tag in its name, read back with the attachment, edited and deleted. A second test saves an audit
 * whose building id refers to no building made here. Answers are kept as raw objects since these
 * endpoints answer with maps, booleans or numbers.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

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
 * Building audits through /buildingAudit; an audit takes the form version and category of the form
 * rows of its building (made through /api/building).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BuildingAuditControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;

    @Test
    @SuppressWarnings("unchecked")
    void anAuditOfABuildingIsSavedReadEditedAndDeleted() {
        api = SignedInClient.admin(rest);
        long tag = System.nanoTime();
        Map<String, Object> body = new HashMap<>();
        body.put("name", "审验楼" + tag);
        // The save answers the new building as a map, whose id the audit refers to.
        Map<String, Object> building = (Map<String, Object>) call(HttpMethod.POST, "/api/building/save?code=building", body);

        Map<String, Object> audit = new HashMap<>();
        audit.put("buildingId", building.get("id"));
        audit.put("buildingName", "审验楼" + tag);
        audit.put("auditUnit", "消防支队");
        audit.put("name", "年度审验" + tag);
        // One attachment entry with the tag in its path, so the read below can match it exactly.
        audit.put("sourceFileList", Collections.singletonList(Map.of("fileName", "a.png", "filePath", "/f/a" + tag + ".png")));
        assertThat(call(HttpMethod.POST, "/buildingAudit/saveAudit", audit)).isEqualTo(true);
        // The list page is a POST with the filter in the query and an empty body; the tag in the
        // name makes its first record this audit.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/buildingAudit/listPage?name=" + tag, Collections.emptyMap());
        Object id = ((List<Map<String, Object>>) page.get("records")).get(0).get("id");
        // Putting the id into the same body turns it into the edit request below.
        audit.put("id", id);

        Map<String, Object> read = (Map<String, Object>) get("/buildingAudit/getAuditById?id=" + id);
        assertThat(read).containsEntry("buildingName", "审验楼" + tag).containsEntry("auditUnit", "消防支队");
        // the saved attachment is found again under the audit
        assertThat((List<Map<String, Object>>) read.get("sourceFileList")).singleElement()
                .satisfies(f -> assertThat(f).containsEntry("fileName", "a.png").containsEntry("filePath", "/f/a" + tag + ".png"));

        audit.put("auditUnit", "消防大队");
        // Editing answers the count 1 rather than true.
        assertThat(call(HttpMethod.POST, "/buildingAudit/editAudit", audit)).isEqualTo(1);

        page = (Map<String, Object>) call(HttpMethod.POST, "/buildingAudit/listPage?name=" + tag, Collections.emptyMap());
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement().satisfies(r -> assertThat(r).containsEntry("auditUnit", "消防大队"));

        // Deletion takes a JSON list of ids in the DELETE body and answers 1.
        assertThat(call(HttpMethod.DELETE, "/buildingAudit/delete", Collections.singletonList(id))).isEqualTo(1);
    }

    @Test
    void anAuditWithoutItsFormInstanceIsSaved() {
        api = SignedInClient.admin(rest);
        Map<String, Object> audit = new HashMap<>();
        // A clock value as building id matches no building saved here, yet the save still answers
        // true.
        audit.put("buildingId", System.nanoTime());
        assertThat(call(HttpMethod.POST, "/buildingAudit/saveAudit", audit)).isEqualTo(true);
    }

    private Object call(HttpMethod method, String url, Object body) {
        return api.exchange(method, url, body, Object.class).getBody();
    }

    private Object get(String url) {
        return call(HttpMethod.GET, url, null);
    }
}
