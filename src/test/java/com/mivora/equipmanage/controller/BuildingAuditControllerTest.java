package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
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
 * Job E23: building audits through /buildingAudit; an audit takes the form version and category of the form
 * instance whose dataId is the audit's id.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BuildingAuditControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;

    @Autowired
    private FormInstanceMapper formInstanceMapper;

    @Test
    @SuppressWarnings("unchecked")
    void anAuditIsSavedReadEditedAndDeleted() {
        api = SignedInClient.admin(rest);
        long id = System.nanoTime();
        FormInstance form = new FormInstance();
        form.setDataId(id);
        form.setFormVersion("v2");
        form.setCategory("审验");
        formInstanceMapper.insert(form);

        Map<String, Object> audit = new HashMap<>();
        audit.put("id", id);
        audit.put("buildingName", "审验楼" + id);
        audit.put("auditUnit", "消防支队");
        audit.put("name", "年度审验" + id);
        assertThat(call(HttpMethod.POST, "/buildingAudit/saveAudit", audit)).isEqualTo(true);

        Map<String, Object> read = (Map<String, Object>) get("/buildingAudit/getAuditById?id=" + id);
        assertThat(read).containsEntry("buildingName", "审验楼" + id).containsEntry("auditUnit", "消防支队");

        audit.put("auditUnit", "消防大队");
        assertThat(call(HttpMethod.POST, "/buildingAudit/editAudit", audit)).isEqualTo(1);

        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/buildingAudit/listPage?name=" + id, Collections.emptyMap());
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement().satisfies(r -> assertThat(r).containsEntry("auditUnit", "消防大队"));

        assertThat(call(HttpMethod.DELETE, "/buildingAudit/delete", Collections.singletonList(id))).isEqualTo(1);
    }

    @Test
    void anAuditWithoutItsFormInstanceIsRefused() {
        api = SignedInClient.admin(rest);
        Map<String, Object> audit = new HashMap<>();
        audit.put("id", System.nanoTime());
        assertThat(statusOf(call(HttpMethod.POST, "/buildingAudit/saveAudit", audit))).isNotNull().isNotEqualTo(200);
    }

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
