/*
 * Tests fire teams through /fire-team, with the company created first through /org. A brigade is
 * saved under the company and a squad under the brigade, and the test checks the generated
 * organisation code, the names filled in from parent and company, and the refusal of repeated
 * names. It then reads the same teams as a tree, as a page, as a type list and filtered by type
 * code, and ends with the rule that a team with a team below it cannot be deleted. Later steps use
 * ids from earlier replies, so the order matters.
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

/** Fire teams of a company through /fire-team. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireTeamControllerTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void teamsFormATreeBelowTheirCompany() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // a company of the organisation
        api.result(HttpMethod.POST, "/org", CommonApi.map("bizOrgName", "支队" + tag, "bizOrgType", "COMPANY", "bizOrgCode", "ZD" + tag));
        // The company's id is read back by paging /org on the run's organisation code and taking
        // the first record; call is used so the raw body map can be read.
        List<Map<String, Object>> orgs = (List<Map<String, Object>>) api.call(HttpMethod.GET, "/org/page?bizOrgCode=ZD" + tag, null).getBody().get("records");
        String company = String.valueOf(orgs.get(0).get("sequenceNbr"));

        // The team's code is built from the company code plus a three-digit number, so the first
        // team of company "ZD" plus tag gets "ZD" plus tag plus "001".
        Map<String, Object> brigade = api.result(HttpMethod.POST, "/fire-team/save", CommonApi.map("name", "一中队" + tag, "company", company, "typeCode", "1", "type", "消防队"));
        assertThat((String) brigade.get("bizOrgCode")).isEqualTo("ZD" + tag + "001");
        // The squad names only its parent; the reply is expected to fill parentName from the
        // brigade and companyName from the brigade's company.
        Map<String, Object> squad = api.result(HttpMethod.POST, "/fire-team/save", CommonApi.map("name", "一班" + tag, "parent", brigade.get("sequenceNbr"), "typeCode", "2", "type", "班组"));
        assertThat(squad).containsEntry("parentName", "一中队" + tag).containsEntry("companyName", "支队" + tag);
        // the same name twice in one company is refused
        assertThat(api.call(HttpMethod.POST, "/fire-team/save", CommonApi.map("name", "一中队" + tag, "company", company)).getStatusCodeValue()).isEqualTo(400);
        // also when the company comes from the parent
        assertThat(api.call(HttpMethod.POST, "/fire-team/save", CommonApi.map("name", "一班" + tag, "parent", brigade.get("sequenceNbr"))).getStatusCodeValue()).isEqualTo(400);

        // The tree's single root at index 0 stands for the company; its first child is the
        // brigade, which holds the squad.
        List<Map<String, Object>> tree = api.result(HttpMethod.GET, "/fire-team/getlistTreeByCompanyId/" + company, null);
        Map<String, Object> top = ((List<Map<String, Object>>) tree.get(0).get("children")).get(0);
        assertThat(top).containsEntry("name", "一中队" + tag);
        assertThat((List<Map<String, Object>>) top.get("children")).extracting(n -> n.get("name")).containsExactly("一班" + tag);

        // The company page counts both teams, including the squad saved with only a parent, so the
        // company is recorded for it too.
        Map<String, Object> page = api.result(HttpMethod.GET, "/fire-team/pageAll?pageNum=1&pageSize=10&company=" + company, null);
        assertThat((List<?>) page.get("records")).hasSize(2);
        // Two entries are expected, matching the two type codes saved above.
        assertThat((List<Map<String, Object>>) api.result(HttpMethod.GET, "/fire-team/getFireTeamType?companyId=" + company, null)).hasSize(2);
        // raw with Object.class lets the test check that the body is a JSON list before it is
        // cast.
        Object ofType = api.raw(HttpMethod.GET, "/fire-team/getFirstAidForTypeCodeAndCompanyId/" + company + "/1", null, Object.class).getBody();
        assertThat(ofType).isInstanceOf(List.class);
        // Type code "1" belongs to the brigade alone.
        assertThat((List<Map<String, Object>>) ofType).extracting(n -> n.get("name")).containsExactly("一中队" + tag);

        // a team with a team below it is kept
        assertThat(api.call(HttpMethod.POST, "/fire-team/userDelete/" + brigade.get("sequenceNbr"), null).getStatusCodeValue()).isEqualTo(400);
        // The squad has nothing below it, so its deletion answers true; a later read by userDeatil
        // gives a null payload.
        assertThat((Boolean) api.result(HttpMethod.POST, "/fire-team/userDelete/" + squad.get("sequenceNbr"), null)).isTrue();
        assertThat((Object) api.result(HttpMethod.GET, "/fire-team/userDeatil/" + squad.get("sequenceNbr"), null)).isNull();
    }
}
