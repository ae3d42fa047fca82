/*
 * Runs one test against the rescue-equipment REST endpoints of the application, started on a
 * random port: it creates two records, updates one, reads it back, pages, counts and batch-deletes
 * them. Both records share a companyId taken from System.nanoTime(), so the count query can target
 * them and rows left by earlier runs don't collide. Every later step uses the sequenceNbr values
 * returned by the two saves, so the calls only work in the order written.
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

/** Rescue equipment through /rescue-equipment. */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RescueEquipmentControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void equipmentIsSavedUpdatedCountedAndBatchDeleted() {
        CommonApi api = new CommonApi(rest);
        long company = System.nanoTime();
        Map<String, Object> pump = api.result(HttpMethod.POST, "/rescue-equipment", CommonApi.map("vehicleType", "水罐车", "vehicleTypeCode", "101", "vehicleNumber", 2, "fee", 800.0, "company", "救援公司", "companyId", company));
        Map<String, Object> ladder = api.result(HttpMethod.POST, "/rescue-equipment", CommonApi.map("vehicleType", "云梯车", "vehicleTypeCode", "102", "vehicleNumber", 1, "companyId", company));

        // The PUT sends only vehicleNumber, and the GET after it expects the vehicleType from the
        // save to be unchanged, so an update is expected to keep the fields it does not send.
        Map<String, Object> updated = api.result(HttpMethod.PUT, "/rescue-equipment/" + pump.get("sequenceNbr"), CommonApi.map("vehicleNumber", 3));
        // String.valueOf lets the check pass whether the JSON gives the number as 3 or as "3".
        assertThat(String.valueOf(updated.get("vehicleNumber"))).isEqualTo("3");
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/rescue-equipment/" + pump.get("sequenceNbr"), null)).containsEntry("vehicleType", "水罐车");

        Map<String, Object> page = api.result(HttpMethod.GET, "/rescue-equipment/page?page_num=1&page_size=500", null);
        // Other rows may share the page, so this checks that both new ids are present rather than
        // an exact list.
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("sequenceNbr"))
                .contains(pump.get("sequenceNbr"), ladder.get("sequenceNbr"));

        Map<String, Object> counted = api.result(HttpMethod.GET, "/rescue-equipment/countNum?departmentId=" + company, null);
        // Only the presence of a data key is checked, not a count.
        assertThat(counted).containsKey("data");

        assertThat((Boolean) api.result(HttpMethod.DELETE, "/rescue-equipment/batch?sequenceNbrs=" + pump.get("sequenceNbr") + "," + ladder.get("sequenceNbr"), null)).isTrue();
        // After the batch delete, the row still reads back with isDelete set to true, so deletion
        // is expected to flag the row rather than remove it.
        assertThat((Map<String, Object>) api.result(HttpMethod.GET, "/rescue-equipment/" + ladder.get("sequenceNbr"), null)).containsEntry("isDelete", true);
        // a batch of unknown ids deletes nothing
        assertThat((Boolean) api.result(HttpMethod.DELETE, "/rescue-equipment/batch?sequenceNbrs=1,2", null)).isFalse();
    }
}
