/*
 * Runs the alarm endpoints against the whole application on a random port, signed in as the admin
 * through SignedInClient. One test deletes the Elasticsearch index for
 * EquiplistSpecificBySystemESVO, raises an alarm through TopographyControllerTest.ingestAlarm and
 * polls today's alarm log until the alarm shows up. The other test writes two alarms and their
 * logs straight through the mappers under a fresh type, then reads them back through the listing,
 * counting, paging, detail, link and history endpoints.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.dto.EquiplistSpecificBySystemESVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.remote.PlatformStubSupport;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Equipment alarms and alarm logs (/equipmentAlarm, /eSpecAlarm, /eSpecAlarmLog).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EquipmentAlarmControllerTest {

    /**
     * Sends every filter parameter empty, asking for page 1 of size 10; the caller appends
     * alarmTypeDict so that only this test's alarms match.
     */
    private static final String ALL_FILTERS = "alarmId=&specialEquipmentType=&alarmRule=&alarmLevel=&alarmContent=&readStatus=&location="
            + "&building=&codes=&startTime=&endTime=&remark=&pageNumber=1&pageSize=10";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private EquipmentSpecificAlarmMapper alarmMapper;

    @Autowired
    private EquipmentSpecificAlarmLogMapper logMapper;

    @Autowired
    private ApplicationContext context;

    /**
     * Spring calls this before the context is built, so the properties added by
     * PlatformStubSupport.register are already in place when the application starts; Spring
     * requires the method to be static.
     */
    @DynamicPropertySource
    static void stub(DynamicPropertyRegistry registry) {
        PlatformStubSupport.register(registry);
    }

    @Test
    @SuppressWarnings("unchecked")
    void todaysAlarmsListAnAlarmRaisedByTelemetry() throws Exception {
        SignedInClient api = SignedInClient.admin(rest);
        // alarms of other tests are cleared
        context.getBean(ElasticsearchRestTemplate.class).indexOps(EquiplistSpecificBySystemESVO.class).delete();

        EquipmentSpecific specific = TopographyControllerTest.ingestAlarm(context);
        List<Map<String, Object>> today = null;
        // The alarm does not appear at once, so the loop polls up to 50 times, 200 ms apart, about
        // 10 seconds in all, and stops at the first non-empty result.
        for (int i = 0; i < 50 && (today == null || today.isEmpty()); i++) {
            Thread.sleep(200);
            today = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/eSpecAlarmLog/getEquipAlarmLog", null).get("result");
        }
        // The response carries the equipment id as text, so it is compared through String.valueOf.
        assertThat(today).singleElement().satisfies(a -> assertThat(a).containsEntry("equipmentSpecificId", String.valueOf(specific.getId()))
                .containsEntry("equipmentIndexKey", "FireAlarm").containsEntry("value", "true"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void alarmsAreListedCountedDetailedAndLinkedToTheirLogs() {
        SignedInClient api = SignedInClient.admin(rest);
        // A base-36 nanoTime suffix makes the type unique to this run; for example, nanoTime 1000
        // gives "rs". Listing and paging by this type then see only the two rows written below.
        String type = "T" + Long.toString(System.nanoTime(), 36);
        // The modulo keeps the equipment id under one billion; for example, 12,345,678,901,234
        // becomes 678,901,234.
        long specificId = System.nanoTime() % 1_000_000_000L;
        Long firstAlarm = null;
        // Writes one alarm and one log for each index key, and both logs share the same specific
        // id, so the link and history checks count 2.
        for (String key : new String[] {"FireAlarm", "Fault"}) {
            EquipmentSpecificAlarm alarm = new EquipmentSpecificAlarm();
            alarm.setEquipmentSpecificId(specificId);
            alarm.setEquipmentSpecificName("烟感" + type);
            alarm.setEquipmentSpecificIndexKey(key);
            alarm.setEquipmentSpecificIndexName(key + "告警");
            alarm.setEquipmentSpecificIndexValue("true");
            alarm.setType(type);
            alarm.setStatus(1);
            alarm.setFrequency(1);
            alarm.setUpdateDate(new Date());
            alarmMapper.insert(alarm);
            EquipmentSpecificAlarmLog log = new EquipmentSpecificAlarmLog();
            // The log refers to alarm.getId(), which is read after the insert, so the alarm row
            // has to be written before its log.
            log.setEquipmentSpecificAlarmId(alarm.getId());
            log.setEquipmentSpecificId(specificId);
            log.setEquipmentSpecificIndexKey(key);
            log.setType(type);
            log.setCreateDate(new Date());
            logMapper.insert(log);
            // Keeps the id of the FireAlarm alarm, the first written, for the detail and link
            // calls.
            if (firstAlarm == null) {
                firstAlarm = alarm.getId();
            }
        }

        Map<String, Object> page = (Map<String, Object>) api.getMap("/equipmentAlarm/listPage?" + ALL_FILTERS + "&alarmTypeDict=" + type).get("result");
        assertThat((List<Object>) page.get("records")).hasSize(2);

        List<Map<String, Object>> counts = (List<Map<String, Object>>) api.send(HttpMethod.POST, "/eSpecAlarm/getCountAlarm", null).get("result");
        assertThat(counts).anySatisfy(row -> assertThat(row).containsEntry("type", type));

        Map<String, Object> alarmPage = (Map<String, Object>) api.send(HttpMethod.POST, "/eSpecAlarm/getAlarmPage?pageNo=1&pageSize=10&type=" + type, null).get("result");
        assertThat((List<Object>) alarmPage.get("records")).hasSize(2);

        Map<String, Object> detail = (Map<String, Object>) api.getMap("/equipmentAlarm/detail?alarmId=" + firstAlarm).get("result");
        assertThat((Map<String, Object>) detail.get("alarm")).containsEntry("type", type);

        Map<String, Object> link = (Map<String, Object>) api.send(HttpMethod.POST, "/eSpecAlarmLog/equipAlarmLink?id=" + firstAlarm, null).get("result");
        // Two logs come back from one alarm's link although each log names a different alarm id,
        // so the link returns the logs of the whole equipment.
        assertThat((List<Object>) link.get("alarmLogs")).hasSize(2);

        // a date-only end time takes in the whole end day
        String today = LocalDate.now().toString();
        Map<String, Object> history = (Map<String, Object>) api.send(HttpMethod.POST, "/eSpecAlarmLog/getEquipAlarmLog?equipId=" + specificId
                + "&startTime=" + today + "&endTime=" + today + "&pageNo=1&pageSize=10", null).get("result");
        assertThat((List<Object>) history.get("records")).hasSize(2);

        // an alarm id that does not exist is refused
        assertThat(api.exchange(HttpMethod.GET, "/equipmentAlarm/detail?alarmId=1", null, Map.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);
    }
}
