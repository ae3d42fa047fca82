/*
 * Saves two special-position staff rows for a place whose id comes from System.nanoTime(), then
 * checks validation, paging by that place, update, read, delete and the row count that remains. A
 * save without positionName must be answered with 400. After its delete the remaining page must
 * hold one row, which shows that the delete touched only the chosen record. The steps depend on
 * the ids returned earlier, so their order matters.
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

/** Special-position staff of a place through /special-position-staff. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SpecialPositionStaffControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void staffAreSavedPagedChangedAndDeleted() {
        CommonApi api = new CommonApi(rest);
        long place = System.nanoTime();
        // Only the first row is kept, for its sequenceNbr; the second row matters only for the
        // page counts.
        Map<String, Object> guard = api.result(HttpMethod.POST, "/special-position-staff/save",
                CommonApi.map("positionName", "消控室值班", "positionNameCode", "1", "personNumber", 2, "company", "甲场所", "companyId", place));
        api.result(HttpMethod.POST, "/special-position-staff/save",
                CommonApi.map("positionName", "电工", "positionNameCode", "2", "personNumber", 1, "company", "甲场所", "companyId", place));
        // a post name is required
        assertThat(api.call(HttpMethod.POST, "/special-position-staff/save", CommonApi.map("companyId", place)).getStatusCodeValue()).isEqualTo(400);

        Map<String, Object> page = api.result(HttpMethod.GET, "/special-position-staff/queryForPage?pageNum=1&pageSize=10&sequenceNbr=" + place, null);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("positionName")).containsExactlyInAnyOrder("消控室值班", "电工");

        Object id = guard.get("sequenceNbr");
        api.result(HttpMethod.PUT, "/special-position-staff/update/" + id,
                CommonApi.map("positionName", "消控室值班", "personNumber", 3, "companyId", place));
        // personNumber is sent as the number 3 but is expected back as the string "3".
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/special-position-staff/" + id, null)).containsEntry("personNumber", "3");
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/special-position-staff/delete/" + id, null)).isTrue();
        // Once deleted, the record can't be read at all: the lookup answers 400.
        assertThat(api.call(HttpMethod.GET, "/special-position-staff/" + id, null).getStatusCodeValue()).isEqualTo(400);
        page = api.result(HttpMethod.GET, "/special-position-staff/queryForPage?pageNum=1&pageSize=10&sequenceNbr=" + place, null);
        // Only the unchanged second row is left for the place.
        assertThat((List<?>) page.get("records")).hasSize(1);
    }
}
