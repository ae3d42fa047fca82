/*
 * Checks alarm lookups, the hourly alarm trend and the topography tree and graph endpoints against
 * the running server. ingestAlarm is static and takes a context, so other tests in the package can
 * call it; it inserts an equipment instance, an alarm index definition and the index linking them
 * with the mappers, then hands the telemetry handler a message as if it had arrived on that
 * instance's property topic. The alarm and its log are therefore made by the same handler path as
 * received data. The graph test inserts a two-level tree with JdbcTemplate, saves a two-node graph
 * under the child row, reads it back, and checks that a link to an unknown node is refused.
 */
package com.mivora.equipmanage.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.service.MqttReceiveService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpMethod;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topography graphs through /api/topography.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TopographyControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    /**
     * An equipment instance (of a station, an equipment and a detail) whose alarm index FireAlarm reports true
     * through the telemetry handler, which raises an alarm and its log.
     */
    static EquipmentSpecific ingestAlarm(ApplicationContext context) {
        String tag = Long.toString(System.nanoTime(), 36);
        EquipmentSpecific specific = new EquipmentSpecific();
        // The topic below is built from this iot code, which is how the message reaches this
        // instance.
        specific.setIotCode("IOT" + tag);
        specific.setName("感烟探测器" + tag);
        specific.setCode(tag);
        specific.setBizOrgCode("ST" + tag);
        specific.setEquipmentId(System.nanoTime() % 1_000_000_000L);
        // The detail id is the equipment id plus one; getAlarmInfo below filters by this detail
        // id.
        specific.setEquipmentDetailId(specific.getEquipmentId() + 1);
        // The insert fills in the instance id, which the index row needs.
        context.getBean(EquipmentSpecificMapper.class).insert(specific);
        EquipmentIndex definition = new EquipmentIndex();
        definition.setNameKey("FireAlarm");
        // Marks FireAlarm as an alarm index, so a true value raises an alarm.
        definition.setIsAlarm(1);
        context.getBean(EquipmentIndexMapper.class).insert(definition);
        EquipmentSpecificIndex index = new EquipmentSpecificIndex();
        index.setEquipmentSpecificId(specific.getId());
        index.setEquipmentIndexId(definition.getId());
        index.setEquipmentIndexKey("FireAlarm");
        context.getBean(EquipmentSpecificIndexMapper.class).insert(index);
        // The handler is fetched by bean name as well as by type; the payload sets FireAlarm to
        // true on the topic "data/<iotCode>/property".
        context.getBean("com.mivora.equipmanage.service.impl.MqttReceiveServiceImpl", MqttReceiveService.class)
                .handleMessage(MessageBuilder.withPayload("[{\"key\":\"FireAlarm\",\"value\":true}]")
                        .setHeader(MqttHeaders.RECEIVED_TOPIC, "data/" + specific.getIotCode() + "/property").build());
        return specific;
    }

    @Test
    @SuppressWarnings("unchecked")
    void anIngestedAlarmIsFoundUnderItsEquipmentDetailAndStation() {
        SignedInClient api = SignedInClient.admin(rest);
        EquipmentSpecific specific = ingestAlarm(context);
        // The window from 2000 to 2999 covers any alarm made now; level and status are 0 and type
        // and keyword are left empty.
        Map<String, Object> page = (Map<String, Object>) api.getMap("/api/topography/getAlarmInfo?type=&equipmentId=" + specific.getEquipmentDetailId()
                + "&level=0&startTime=2000-01-01 00:00:00&endTime=2999-01-01 00:00:00&status=0&keyword=").get("result");
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("equipmentSpecificName", specific.getName()));
        // The station code is the instance's bizOrgCode, so only this instance's alarm counts
        // toward the station's top list.
        List<Map<String, Object>> top = (List<Map<String, Object>>) api.getMap("/configure/getSpecificAlarmOneMonthTOP?stationCode=" + specific.getBizOrgCode()).get("result");
        assertThat(top).singleElement().satisfies(t -> assertThat(t).containsEntry("name", specific.getName()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDayTrendCountsEveryAlarmLogOfTheHour() {
        SignedInClient api = SignedInClient.admin(rest);
        EquipmentSpecific specific = ingestAlarm(context);
        // the log made at minute 43 of the hour before
        jdbc.update("UPDATE wl_equipment_specific_alarm_log SET create_date = DATE_FORMAT(NOW() - INTERVAL 1 HOUR, '%Y-%m-%d %H:43:00') WHERE equipment_specific_id = ?", specific.getId());
        List<Map<String, Object>> trend = (List<Map<String, Object>>) api.getMap("/api/topography/iot/data/trend?equipmentId=" + specific.getId()
                + "&type=&indexCode=FireAlarm&startTime=2000-01-01 00:00:00&endTime=2999-01-01 00:00:00&timeType=day").get("result");
        // One point per hour of the day.
        assertThat(trend).hasSize(24);
        // The test expects the log it moved back one hour at index 22, one place before the last
        // of the 24 points, with value "1".
        assertThat(trend.get(22)).containsEntry("indexValue", "1");
    }

    /**
     * Builds one graph node with the given key and text; category and loc are fixed values.
     */
    private static Map<String, Object> node(String key, String text) {
        Map<String, Object> node = new HashMap<>();
        node.put("key", key);
        node.put("text", text);
        node.put("category", "equipment");
        node.put("loc", "0 0");
        return node;
    }

    @Test
    @SuppressWarnings("unchecked")
    void graphsFormATreeAndKeepTheirNodesAndLinks() {
        SignedInClient api = SignedInClient.admin(rest);
        String tag = Long.toString(System.nanoTime(), 36);
        // The root row has a null parent_code; the child row's parent_code is the root's code. The
        // ids (T, U) differ from the codes (C, D), and the graph below refers to the child by its
        // id.
        jdbc.update("INSERT INTO BIZ_TOPOGRAPHY_TREE (id, code, parent_code, name, is_delete) VALUES (?, ?, NULL, ?, 0)", "T" + tag, "C" + tag, "站" + tag);
        jdbc.update("INSERT INTO BIZ_TOPOGRAPHY_TREE (id, code, parent_code, name, is_delete) VALUES (?, ?, ?, ?, 0)", "U" + tag, "D" + tag, "C" + tag, "线路" + tag);

        List<Map<String, Object>> tree = (List<Map<String, Object>>) api.getMap("/api/topography/web/tree").get("result");
        // Fails the test with an AssertionError if the root is not among the tree's top-level
        // items.
        Map<String, Object> root = tree.stream().filter(t -> ("C" + tag).equals(t.get("code"))).findFirst().orElseThrow(AssertionError::new);
        assertThat((List<Object>) root.get("children")).hasSize(1);

        Map<String, Object> graph = new HashMap<>();
        graph.put("treeid", "U" + tag);
        List<Object> nodes = new ArrayList<>();
        nodes.add(node("a", "泵"));
        nodes.add(node("b", "阀"));
        graph.put("nodeData", nodes);
        List<Object> links = new ArrayList<>();
        Map<String, Object> link = new HashMap<>();
        link.put("from", "a");
        link.put("to", "b");
        links.add(link);
        graph.put("linkData", links);
        // One link from node a to node b.
        assertThat(api.send(HttpMethod.POST, "/api/topography/web/nodes/save", graph)).containsEntry("result", true);

        Map<String, Object> saved = (Map<String, Object>) api.getMap("/api/topography/web/nodes/U" + tag).get("result");
        assertThat((List<Object>) saved.get("nodeData")).hasSize(2);
        assertThat((List<Map<String, Object>>) saved.get("linkData")).singleElement().satisfies(l -> assertThat(l).containsEntry("from", "a"));

        // a link to a node that is not in the graph is refused and nothing changes
        link.put("to", "z");
        assertThat(api.send(HttpMethod.POST, "/api/topography/web/nodes/save", graph).get("result")).isNull();
        assertThat((List<Object>) ((Map<String, Object>) api.getMap("/api/topography/web/nodes/U" + tag).get("result")).get("linkData")).hasSize(1);
    }
}
