/*
 * Tests saving, finding, changing and deleting QR codes under /v1/mdc/equipmentqrcode, plus the
 * information card's paging of device data. The device-data test first posts three index values
 * straight to the index-data endpoint on the port that PlatformStubSupport.stub() reports, then
 * reads them back through the application. It also writes an EquipmentSpecific and an alarm log
 * through the mappers, so the card's alarm list can be checked to hold the three values plus the
 * log. The properties from PlatformStubSupport are registered before the context starts.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.client.RestTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Equipment QR codes through /v1/mdc/equipmentqrcode and the information card's device data,
 * which comes from the index-data service of the platform stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EquipmentQrcodeControllerTest {

    /**
     * Spring calls this static method before building the context, so the registered properties
     * reach the application.
     */
    @DynamicPropertySource
    static void platformStub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private EquipmentSpecificMapper specificMapper;

    @Autowired
    private EquipmentSpecificAlarmLogMapper logMapper;

    private SignedInClient api;
    private String tag;

    @BeforeEach
    void signIn() {
        api = SignedInClient.admin(rest);
        tag = Long.toString(System.nanoTime(), 36);
    }

    @Test
    @SuppressWarnings("unchecked")
    void qrCodesAreSavedFoundChangedAndDeleted() {
        // Saves two codes whose status values both end with the tag.
        for (String code : new String[]{"A" + tag, "B" + tag}) {
            Map<String, Object> qrcode = new HashMap<>();
            qrcode.put("qrcode", code);
            qrcode.put("status", "新建" + tag);
            qrcode.put("location", "一号库");
            assertThat(api.exchange(HttpMethod.POST, "/v1/mdc/equipmentqrcode", qrcode, Boolean.class).getBody()).isTrue();
        }
        // The status filter is the bare tag, and it matches both saved statuses because they end
        // with it.
        List<Map<String, Object>> records = (List<Map<String, Object>>) api.getMap("/v1/mdc/equipmentqrcode/page?status=" + tag).get("records");
        assertThat(records).extracting(m -> m.get("qrcode")).containsExactlyInAnyOrder("A" + tag, "B" + tag);

        String id = String.valueOf(records.get(0).get("id"));
        // Copies the record so the PUT sends every field with only the location changed.
        Map<String, Object> moved = new HashMap<>(records.get(0));
        moved.put("location", "二号库" + tag);
        assertThat(api.exchange(HttpMethod.PUT, "/v1/mdc/equipmentqrcode/" + id + "/equipmentqrcode", moved, Boolean.class).getBody()).isTrue();
        assertThat(api.getMap("/v1/mdc/equipmentqrcode/" + id)).containsEntry("location", "二号库" + tag);

        assertThat(api.exchange(HttpMethod.DELETE, "/v1/mdc/equipmentqrcode/" + id, null, Boolean.class).getBody()).isTrue();
        // One of the two codes remains.
        assertThat((List<Object>) api.getMap("/v1/mdc/equipmentqrcode/page?status=" + tag).get("records")).hasSize(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theInformationCardPagesTheDeviceData() {
        List<Map<String, Object>> rows = new ArrayList<>();
        // Builds three rows for one iotCode, with keys current0 to current2 and values "0" to "2".
        for (int i = 0; i < 3; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("iotCode", "MCB" + tag);
            row.put("key", "current" + i);
            row.put("value", String.valueOf(i));
            rows.add(row);
        }
        // Posted with a plain RestTemplate straight to the platform port, not through the
        // application under test.
        new RestTemplate().postForObject("http://127.0.0.1:" + PlatformStubSupport.stub().platformPort() + "/idx/v1/index-data", rows, Map.class);

        // Page 2 of size 2 over 3 rows holds only the third row. Rows 0 and 1 fill page 1 and row
        // 2 alone is on page 2, so the only key returned is current2.
        Map<String, Object> second = api.send(HttpMethod.POST, "/getMcbDataList?mcbCode=MCB" + tag + "&pageNo=2&pageSize=2", null);
        Map<String, Object> page = (Map<String, Object>) second.get("result");
        assertThat(page).containsEntry("total", 3);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(m -> m.get("key")).containsExactly("current2");

        // the alarm records of the device are kept beside its index values
        EquipmentSpecific specific = new EquipmentSpecific();
        specific.setCode("EQ" + tag);
        // The iotCode matches the rows posted above, which ties this equipment code to those index
        // values.
        specific.setIotCode("MCB" + tag);
        specificMapper.insert(specific);
        EquipmentSpecificAlarmLog log = new EquipmentSpecificAlarmLog();
        // The log names the equipment by id and by code; the card query below takes the code.
        log.setEquipmentSpecificId(specific.getId());
        log.setEquipmentSpecificCode("EQ" + tag);
        log.setEquipmentSpecificIndexKey("alarm" + tag);
        log.setCreateDate(new Date());
        logMapper.insert(log);
        Map<String, Object> card = (Map<String, Object>) api.send(HttpMethod.POST, "/getEquipAlarmList?equipCode=EQ" + tag + "&pageNo=1&pageSize=10", null).get("result");
        // The expected 4 is the three index values posted above plus this one log.
        assertThat((List<Map<String, Object>>) card.get("records")).hasSize(4)
                .anySatisfy(r -> assertThat(r).containsEntry("indexKey", "alarm" + tag));

        // a device code is required
        assertThat(api.send(HttpMethod.POST, "/getMcbDataList?mcbCode=&pageNo=1&pageSize=2", null)).containsEntry("status", 400);
    }
}
