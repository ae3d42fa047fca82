/*
 * Tests maintenance companies, their departments and persons over HTTP. A company is saved with an
 * account id, a department below it and two persons, one in the department and one directly under
 * the company; then the lookup, list, tree and page endpoints are read. The test ends with the
 * deletion and move rules: a company with records below cannot be deleted, and a department cannot
 * move below its own child. Later steps use ids and codes from earlier replies.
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

/** Maintenance companies with their departments and persons. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MaintenanceCompanyControllerTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void companiesHoldDepartmentsAndPersons() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // amosId, "a" plus the tag, is the account id the lookup endpoints below are queried with.
        Map<String, Object> company = api.result(HttpMethod.POST, "/maintenance-company", CommonApi.map("name", "维保公司" + tag, "amosId", "a" + tag));
        Object companyId = company.get("sequenceNbr");
        // The name alone repeats the saved company, so the repeated name causes the 400.
        assertThat(api.call(HttpMethod.POST, "/maintenance-company", CommonApi.map("name", "维保公司" + tag)).getStatusCodeValue()).isEqualTo(400);

        Map<String, Object> dept = api.result(HttpMethod.POST, "/maintenance-department", CommonApi.map("name", "一部" + tag, "parentId", companyId));
        // The department code is the company code plus a three-digit number, so the first
        // department gets the company's code plus "001".
        assertThat((String) dept.get("code")).isEqualTo(company.get("code") + "001");
        api.result(HttpMethod.POST, "/maintenance-person", CommonApi.map("name", "王工" + tag, "code", "wg" + tag, "parentId", dept.get("sequenceNbr")));
        // The second person sits directly below the company, not in a department.
        api.result(HttpMethod.POST, "/maintenance-person", CommonApi.map("name", "李工" + tag, "code", "lg" + tag, "parentId", companyId));
        // a person needs a company, and an account is used once
        assertThat(api.call(HttpMethod.POST, "/maintenance-person", CommonApi.map("name", "无主" + tag)).getStatusCodeValue()).isEqualTo(400);
        // The name is new, so only the reused code "wg" plus tag can cause the refusal.
        assertThat(api.call(HttpMethod.POST, "/maintenance-person", CommonApi.map("name", "重号" + tag, "code", "wg" + tag, "parentId", companyId)).getStatusCodeValue()).isEqualTo(400);
        // The code check is a POST and reports true for the code saved above.
        assertThat((Boolean) api.result(HttpMethod.POST, "/checkPersonCodeExists/wg" + tag, null)).isTrue();
        assertThat((Boolean) api.result(HttpMethod.GET, "/checkMaintenanceCompanyByAmosId/a" + tag, null)).isTrue();
        // The company id comes back as text and is compared with the saved sequenceNbr as text.
        assertThat((String) api.result(HttpMethod.GET, "/getIdByAmosOrgId?amosOrgId=a" + tag, null)).isEqualTo(String.valueOf(companyId));

        // Both persons are listed for the company, including the one saved below the department.
        List<Map<String, Object>> persons = api.result(HttpMethod.GET, "/person-byid/list?companyId=" + companyId, null);
        assertThat(persons).extracting(p -> p.get("name")).containsExactlyInAnyOrder("王工" + tag, "李工" + tag);
        // The department tree of the company holds only the one department saved so far.
        List<Map<String, Object>> departments = api.result(HttpMethod.GET, "/department/tree?companyId=" + companyId, null);
        assertThat(departments).extracting(d -> d.get("name")).containsExactly("一部" + tag);
        // This page endpoint is a POST with paging and filters in the body; type PERSON with the
        // tag as name is expected to give a total of two.
        Map<String, Object> page = api.result(HttpMethod.POST, "/company-person/list", CommonApi.map("pageNum", 1, "pageSize", 10, "name", tag, "type", "PERSON"));
        assertThat(page.get("total")).isEqualTo(2);

        // a company with records below it is kept; an empty department can go
        assertThat(api.call(HttpMethod.DELETE, "/company-person/" + companyId, null).getStatusCodeValue()).isEqualTo(400);
        // The department update carries its id in the body rather than the path, and only the new
        // name.
        api.result(HttpMethod.PUT, "/maintenance-department", CommonApi.map("sequenceNbr", dept.get("sequenceNbr"), "name", "二部" + tag));
        // byid reads departments as well and shows the new name.
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/company-person/byid?sequenceNbr=" + dept.get("sequenceNbr"), null)).containsEntry("name", "二部" + tag);

        // a department cannot move below its own sub-department
        Map<String, Object> team = api.result(HttpMethod.POST, "/maintenance-department", CommonApi.map("name", "一组" + tag, "parentId", dept.get("sequenceNbr")));
        // The group is created first as the department's child so it can be named as the new
        // parent; moving there is expected to fail with 400.
        assertThat(api.call(HttpMethod.PUT, "/maintenance-department", CommonApi.map("sequenceNbr", dept.get("sequenceNbr"), "parentId", team.get("sequenceNbr"))).getStatusCodeValue()).isEqualTo(400);
    }
}
