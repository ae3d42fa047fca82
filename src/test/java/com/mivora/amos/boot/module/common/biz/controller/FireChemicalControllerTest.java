/*
 * Runs the hazardous-chemical endpoints over HTTP against the whole application started on a
 * random port. One test saves two chemicals, pages them by a per-run name tag alone and then
 * combined with a type filter, updates one, deletes the other, and finally probes an id with no
 * record. Each later step reads the sequenceNbr from the save replies, so the steps must run in
 * this order. Every name carries the tag, so the name filters only match rows saved in this run.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

/** Hazardous chemicals through /fire-chemical. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FireChemicalControllerTest {

    /**
     * Spring Boot binds this template to the random port the server started on, so the relative
     * paths used below reach the running application.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    void chemicalsAreSavedFoundUpdatedAndSoftDeleted() {
        CommonApi api = new CommonApi(rest);
        // Base-36 text of the nanosecond clock, for example a clock value of 46656 gives "1000";
        // appending it to each name keeps the name filters below from matching rows this run did
        // not save.
        String tag = Long.toString(System.nanoTime(), 36);
        Map<String, Object> acetone = api.result(HttpMethod.POST, "/fire-chemical/save", CommonApi.map("name", "丙酮" + tag, "casNo", "67-64-1", "un", "1090", "type", "易燃液体"));
        // Benzene is saved without a UN number, and the reply is still expected to succeed.
        Map<String, Object> benzene = api.result(HttpMethod.POST, "/fire-chemical/save", CommonApi.map("name", "苯" + tag, "casNo", "71-43-2", "type", "毒性物质"));
        assertThat(acetone.get("sequenceNbr")).isNotNull();

        Map<String, Object> page = api.result(HttpMethod.GET, "/fire-chemical/page?pageNum=1&pageSize=10&name=" + tag, null);
        // The tag is all the name filter gets, yet both saved names contain it, so exactly two
        // records come back; this only holds if the name filter matches part of a name.
        assertThat(((List<?>) page.get("records"))).hasSize(2);
        // Same tag, now with the type filter added; only acetone has this type, so the two filters
        // must combine.
        page = api.result(HttpMethod.GET, "/fire-chemical/page?pageNum=1&pageSize=10&type=易燃液体&name=" + tag, null);
        assertThat(((List<Map<String, Object>>) page.get("records"))).extracting(r -> r.get("name")).containsExactly("丙酮" + tag);

        // The update body holds only dispose; the read below checks that name still holds its
        // saved value, so a partial update must leave unsent fields unchanged.
        api.result(HttpMethod.PUT, "/fire-chemical/" + acetone.get("sequenceNbr"), CommonApi.map("dispose", "用砂土覆盖"));
        Map<String, Object> one = api.result(HttpMethod.GET, "/fire-chemical/" + acetone.get("sequenceNbr"), null);
        assertThat(one).containsEntry("dispose", "用砂土覆盖").containsEntry("name", "丙酮" + tag);

        // Deletion by the sequenceNbr query parameter answers with a Boolean payload, true when a
        // record was removed.
        Boolean deleted = api.result(HttpMethod.DELETE, "/fire-chemical/delete?sequenceNbr=" + benzene.get("sequenceNbr"), null);
        assertThat(deleted).isTrue();
        // After the delete the same tag page holds acetone alone, so deleted rows must be left out
        // of paging.
        page = api.result(HttpMethod.GET, "/fire-chemical/page?pageNum=1&pageSize=10&name=" + tag, null);
        assertThat(((List<Map<String, Object>>) page.get("records"))).extracting(r -> r.get("name")).containsExactly("丙酮" + tag);

        // an unknown id is no error: the record is simply not there
        assertThat((Object) api.result(HttpMethod.GET, "/fire-chemical/1", null)).isNull();
        // Deleting an id with no record is expected to answer false, not an error status.
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/fire-chemical/delete?sequenceNbr=1", null)).isFalse();
    }
}
