/*
 * Checks the download endpoints under /file. A template name that does not exist must give a
 * FAILED answer with a message, and the offline data for the mobile app must carry every expected
 * reference list, including an inventory reason saved just before through /api/systemDic/save.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads: import templates (/file/downloadXML) and the offline data of the mobile app
 * (/file/appDownloadDatas).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DownloadControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        // The nanoTime in base 36 gives a new suffix for each test, so the reason code saved below
        // is unique to this run.
        tag = Long.toString(System.nanoTime(), 36);
    }

    @Test
    void aTemplateOfAnUnknownKindIsRefusedWithAMessage() {
        Map<String, Object> answer = api.getMap("/file/downloadXML?fileName=NO_SUCH_TEMPLATE");
        // The failure comes back as an ordinary map, not as an error status, so its result and
        // message fields are checked.
        assertThat(answer).containsEntry("result", "FAILED");
        assertThat(String.valueOf(answer.get("message"))).startsWith("模版下载失败!");
    }

    @Test
    @SuppressWarnings("unchecked")
    void theAppDownloadCarriesEveryReferenceListWithTheInventoryReasons() {
        Map<String, Object> reason = new HashMap<>();
        reason.put("type", "INVENTORY_REASON");
        reason.put("code", "R" + tag);
        reason.put("name", "盘亏" + tag);
        // The dictionary save answers with a bare boolean, so the body is decoded as Boolean and
        // must be true.
        assertThat(api.exchange(HttpMethod.POST, "/api/systemDic/save", reason, Boolean.class).getBody()).isTrue();

        Map<String, Object> data = api.getMap("/file/appDownloadDatas");
        assertThat(data).containsKeys("downloadEquipmentDatas", "downloadCarDatas", "buildTree", "equipmentSpecificIndexs",
                "equipmentIndex", "warehouseStructure", "equipmentOnCar", "extinguishantOnCar", "reason");
        // The reason list must already contain the entry saved above, so the download is built
        // from current data.
        assertThat((List<Map<String, Object>>) data.get("reason")).extracting(r -> r.get("code")).contains("R" + tag);
    }
}
