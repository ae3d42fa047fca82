/*
 * Tests four kinds of firefighter records over HTTP. The first test saves emergency contacts, an
 * education and a work experience row under one firefighter id, and checks that listPage filters
 * on plain fields, on the camelCase firefightersId and with a sort field. The second test saves
 * contracts, checks number uniqueness and date order, pages by number and by signing unit, updates
 * one contract and deletes it. The record save endpoints are read through raw with a Boolean or
 * Map body type, the contract endpoints through result.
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

/** Firefighter contacts, education, work experience and contracts. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FirefighterRecordsControllerTest {

    /**
     * Bound by Spring Boot to the random port of the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void contactsEducationAndWorkExperienceAreKeptPerFirefighter() {
        CommonApi api = new CommonApi(rest);
        // The nanosecond clock serves as the firefighter id and, in base 36, as the tag; no
        // firefighter row is saved first, the id is only a value the records carry.
        long fighter = System.nanoTime();
        String tag = Long.toString(fighter, 36);
        for (String name : new String[] {"张母", "张父"}) {
            // Each save answers with a bare Boolean, which raw reads straight from the body; the
            // tagged relationship is what the page below filters on.
            assertThat(api.raw(HttpMethod.POST, "/firefightersContacts/saveFirefightersContacts", CommonApi.map("firefightersId", fighter, "emergencyContact", name,
                            "relationship", "亲属" + tag, "emergencyContactPhone", "139"), Boolean.class).getBody()).isTrue();
        }
        // The page body is read as a Map whose records list holds the two contacts of this run.
        Map<String, Object> page = api.raw(HttpMethod.GET, "/firefightersContacts/listPage?pageNum=1&pageSize=10&relationship=亲属" + tag, null, Map.class).getBody();
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("emergencyContact")).containsExactlyInAnyOrder("张母", "张父");
        // a camelCase field filters on its column
        page = api.raw(HttpMethod.GET, "/firefightersContacts/listPage?pageNum=1&pageSize=10&firefightersId=" + fighter, null, Map.class).getBody();
        // Both contacts share the firefighter id, so this filter also finds exactly two.
        assertThat((List<?>) page.get("records")).hasSize(2);

        assertThat(api.raw(HttpMethod.POST, "/firefightersEducation/saveFirefightersEducation", CommonApi.map("firefightersId", fighter, "school", "消防学院" + tag), Boolean.class).getBody()).isTrue();
        // Education is paged without pageNum or pageSize and still returns its records.
        Map<String, Object> education = api.raw(HttpMethod.GET, "/firefightersEducation/listPage?school=消防学院" + tag, null, Map.class).getBody();
        assertThat((List<Map<String, Object>>) education.get("records")).extracting(r -> r.get("school")).containsExactly("消防学院" + tag);
        // The same education row is found again through the firefighter id.
        education = api.raw(HttpMethod.GET, "/firefightersEducation/listPage?firefightersId=" + fighter, null, Map.class).getBody();
        assertThat((List<Map<String, Object>>) education.get("records")).extracting(r -> r.get("school")).containsExactly("消防学院" + tag);

        assertThat(api.raw(HttpMethod.POST, "/firefightersWorkexperience/saveFirefightersWorkexperience", CommonApi.map("firefightersId", fighter, "workingHours", "2020-01-01"), Boolean.class).getBody()).isTrue();
        // Sorting by workingHours is accepted together with the firefighter filter.
        Map<String, Object> work = api.raw(HttpMethod.GET, "/firefightersWorkexperience/listPage?firefightersId=" + fighter + "&orderBy=workingHours", null, Map.class).getBody();
        assertThat((List<?>) work.get("records")).hasSize(1);
        // an unknown sort field is refused
        assertThat(api.call(HttpMethod.GET, "/firefightersWorkexperience/listPage?orderBy=nothing", null).getStatusCodeValue()).isEqualTo(400);
    }

    @Test
    @SuppressWarnings("unchecked")
    void contractsAreSavedPagedAndTheirNumbersUnique() {
        CommonApi api = new CommonApi(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // Contract numbers are "HT", the tag and a digit, so the number filter on "HT" plus tag
        // below matches both saved contracts.
        Map<String, Object> first = api.result(HttpMethod.POST, "/contract/save.do", CommonApi.map("name", "维保合同" + tag,
                "contractNo", "HT" + tag + "1", "beginDate", "2026-01-01", "endDate", "2026-12-31"));
        // Signed company 7 is what the unitId=7 filter later matches.
        api.result(HttpMethod.POST, "/contract/save.do", CommonApi.map("name", "检测合同" + tag, "contractNo", "HT" + tag + "2", "signedCompanyId", 7));
        // The number of the first contract is reused, so the save is refused.
        assertThat(api.call(HttpMethod.POST, "/contract/save.do", CommonApi.map("name", "重复" + tag, "contractNo", "HT" + tag + "1")).getStatusCodeValue()).isEqualTo(400);
        // The number here is new, so the begin date falling after the end date is the only reason
        // left for the 400.
        assertThat(api.call(HttpMethod.POST, "/contract/save.do", CommonApi.map("name", "倒置" + tag, "contractNo", "HT" + tag + "3",
                "beginDate", "2026-12-31", "endDate", "2026-01-01")).getStatusCodeValue()).isEqualTo(400);

        // Paging here uses pageNo, not pageNum; the number filter catches both "HT" plus tag plus
        // "1" and plus "2", so it matches part of the number.
        Map<String, Object> page = api.result(HttpMethod.GET, "/contract/queryForPage.do?pageNo=1&pageSize=10&contractNo=HT" + tag, null);
        assertThat((List<?>) page.get("records")).hasSize(2);
        // the unit filter keeps the contracts signed by that unit
        Map<String, Object> ofUnit = api.result(HttpMethod.GET, "/contract/queryForPage.do?pageNo=1&pageSize=10&contractNo=HT" + tag + "&unitId=7", null);
        // Only the contract signed by unit 7 remains under the unit filter.
        assertThat((List<Map<String, Object>>) ofUnit.get("records")).extracting(r -> r.get("name")).containsExactly("检测合同" + tag);

        Object id = first.get("sequenceNbr");
        // The update repeats the contract's own number, so the uniqueness check must not count the
        // contract against itself.
        api.result(HttpMethod.PUT, "/contract/" + id, CommonApi.map("name", "维保合同" + tag + "改", "contractNo", "HT" + tag + "1"));
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/contract/details.do/" + id, null)).containsEntry("name", "维保合同" + tag + "改");
        // Delete takes the id in the path and again as ids in the query, and answers with a
        // one-element list for this single id.
        assertThat((List<Object>) api.result(HttpMethod.DELETE, "/contract/delete.do/" + id + "?ids=" + id, null)).hasSize(1);
        // Reading a deleted contract answers 400.
        assertThat(api.call(HttpMethod.GET, "/contract/details.do/" + id, null).getStatusCodeValue()).isEqualTo(400);
    }
}
