/*
 * Tests organisation departments through /org and user authorisations through /org-usr-auth. The
 * first test saves a company with its own code and two departments below it, checks their
 * generated codes and type, the refusals of bad input, and then renames and deletes one
 * department. The second grants two authorisations from one source, checks the refusals, pages the
 * grants and withdraws one. Names carry a per-run tag so the name lookups find exactly one row.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import com.mivora.equipmanage.EquipManageApplication;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

/** Departments of the organisation (/org) and user authorisations (/org-usr-auth). */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrgDepartmentControllerTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Looks up one org row by name through /org/page and fails unless exactly one record matches;
     * tagged names make that hold.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> byName(CommonApi api, String name) {
        List<Map<String, Object>> records = (List<Map<String, Object>>) api.raw(HttpMethod.GET, "/org/page?bizOrgName=" + name, null, Map.class).getBody().get("records");
        assertThat(records).hasSize(1);
        return records.get(0);
    }

    @Test
    void departmentsGetCodesBelowTheirParentAndAreSoftDeleted() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // The company's own bizOrgCode is the start of the codes its departments get.
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "单位" + tag, "bizOrgType", "COMPANY", "bizOrgCode", "U" + tag));
        String company = String.valueOf(byName(api, "单位" + tag).get("sequenceNbr"));
        // Departments are saved with a parent and no type; the check below expects the type
        // DEPARTMENT to be set for them.
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "办公室" + tag, "parentId", company));
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "战训科" + tag, "parentId", company));
        // A department code is the parent code, "*" and a three-digit number in save order, so the
        // first department gets "*001" and the second "*002".
        assertThat(byName(api, "办公室" + tag)).containsEntry("bizOrgCode", "U" + tag + "*001").containsEntry("bizOrgType", "DEPARTMENT");
        assertThat(byName(api, "战训科" + tag)).containsEntry("bizOrgCode", "U" + tag + "*002");
        // a name twice below one parent, an empty name and an unknown parent are refused
        assertThat(api.call(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "办公室" + tag, "parentId", company)).getStatusCodeValue()).isEqualTo(400);
        // The name is a single space, so a blank name is refused, not only an empty one.
        assertThat(api.call(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", " ", "parentId", company)).getStatusCodeValue()).isEqualTo(400);
        assertThat(api.call(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "x" + tag, "parentId", "1")).getStatusCodeValue()).isEqualTo(400);

        String office = String.valueOf(byName(api, "办公室" + tag).get("sequenceNbr"));
        // The rename sends only the new name.
        api.result(HttpMethod.PUT, "/org/" + office, CommonApi.map("bizOrgName", "综合办公室" + tag));
        Map<String, Object> form = api.result(HttpMethod.GET, "/org/" + office, null);
        // The read form keeps the parent, compared as text with the company id.
        assertThat(form).containsEntry("bizOrgName", "综合办公室" + tag).containsEntry("parentId", company);
        // After the delete, reading the same department answers 400.
        api.result(HttpMethod.DELETE, "/org/" + office, null);
        assertThat(api.call(HttpMethod.GET, "/org/" + office, null).getStatusCodeValue()).isEqualTo(400);
    }

    @Test
    @SuppressWarnings("unchecked")
    void authorisationsAreGrantedOnceAndCanBeWithdrawn() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Each grant pairs a sourceId with a targetId and answers with a bare Boolean.
        assertThat(api.raw(HttpMethod.POST, "/org-usr-auth", CommonApi.map("sourceId", "s" + tag, "targetId", "t1", "targetCode", "T1"), Boolean.class).getBody()).isTrue();
        assertThat(api.raw(HttpMethod.POST, "/org-usr-auth", CommonApi.map("sourceId", "s" + tag, "targetId", "t2", "targetCode", "T2"), Boolean.class).getBody()).isTrue();
        // Same source and target as the first grant, answered with 400.
        assertThat(api.call(HttpMethod.POST, "/org-usr-auth", CommonApi.map("sourceId", "s" + tag, "targetId", "t1")).getStatusCodeValue()).isEqualTo(400);
        // A grant without any target is refused.
        assertThat(api.call(HttpMethod.POST, "/org-usr-auth", CommonApi.map("sourceId", "s" + tag)).getStatusCodeValue()).isEqualTo(400);

        // The page filtered by this run's source holds the two grants.
        List<Map<String, Object>> grants = (List<Map<String, Object>>) api.raw(HttpMethod.GET, "/org-usr-auth/page?sourceId=s" + tag, null, Map.class).getBody().get("records");
        assertThat(grants).extracting(g -> g.get("targetId")).containsExactlyInAnyOrder("t1", "t2");
        // Whichever grant is first is withdrawn; the page then holds only the other one.
        Object id = grants.get(0).get("sequenceNbr");
        assertThat(api.raw(HttpMethod.DELETE, "/org-usr-auth/" + id, null, Boolean.class).getBody()).isTrue();
        assertThat((List<?>) api.raw(HttpMethod.GET, "/org-usr-auth/page?sourceId=s" + tag, null, Map.class).getBody().get("records")).hasSize(1);
    }
}
