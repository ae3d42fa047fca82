/*
 * Passes messages straight to the receiver's handleMessage with a topic header, so processing runs
 * on the test thread and the database can be checked at once without polling. Each test builds its
 * own detector, index definition and per-equipment indexes under an IoT code made from nanoTime in
 * base 36, and finds its rows by equipment id. The three cases are an alarm raised and then
 * recovered, a repeated alarm whose definition has no type code, and messages that must change
 * nothing.
 */
package com.mivora.equipmanage.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentAlarmReportDay;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentAlarmReportDayMapper;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.integration.support.MessageBuilder;

import java.util.List;

/**
 * An IoT telemetry message, as the MQTT inbound adapter hands it to its handler, becomes index values,
 * an alarm with its log while the value is true, and a recovery when it turns false.
 */
@SpringBootTest
class MqttTelemetryIngestTest {

    /**
     * The qualifier is the implementation's fully qualified class name, which is the bean name the
     * receiver is registered under.
     */
    @Autowired
    @Qualifier("com.mivora.equipmanage.service.impl.MqttReceiveServiceImpl")
    private MqttReceiveService receiver;

    @Autowired
    private EquipmentSpecificMapper specificMapper;

    @Autowired
    private EquipmentIndexMapper indexMapper;

    @Autowired
    private EquipmentSpecificIndexMapper specificIndexMapper;

    @Autowired
    private EquipmentSpecificAlarmMapper alarmMapper;

    @Autowired
    private EquipmentSpecificAlarmLogMapper logMapper;

    @Autowired
    private EquipmentAlarmReportDayMapper reportDayMapper;

    /**
     * The IoT code travels only in the topic, data/<iot code>/property; the payload is a JSON
     * array of key and value pairs.
     */
    private void send(String iotCode, String payload) {
        receiver.handleMessage(MessageBuilder.withPayload(payload)
                .setHeader(MqttHeaders.RECEIVED_TOPIC, "data/" + iotCode + "/property").build());
    }

    private EquipmentSpecific detector(String iotCode) {
        EquipmentSpecific specific = new EquipmentSpecific();
        specific.setIotCode(iotCode);
        specific.setName("感烟探测器");
        specific.setCode(iotCode);
        specificMapper.insert(specific);
        return specific;
    }

    /**
     * Defines an alarm index (isAlarm 1). The first test expects the raised alarm's type to equal
     * the type code given here, and the second test passes null.
     */
    private EquipmentIndex fireAlarm(String typeCode) {
        EquipmentIndex definition = new EquipmentIndex();
        definition.setName("火警");
        definition.setNameKey("FireAlarm");
        definition.setIsAlarm(1);
        definition.setTypeCode(typeCode);
        indexMapper.insert(definition);
        return definition;
    }

    @Test
    void aTrueValueRaisesAnAlarmAndAFalseValueRecoversIt() {
        String iotCode = "IOT" + Long.toString(System.nanoTime(), 36);
        EquipmentSpecific specific = detector(iotCode);
        EquipmentIndex definition = fireAlarm("FIREALARM");
        for (String key : new String[] {"FireAlarm", "Temperature"}) {
            EquipmentSpecificIndex index = new EquipmentSpecificIndex();
            index.setEquipmentSpecificId(specific.getId());
            // Only FireAlarm is tied to the alarm definition; Temperature has no definition but
            // must still get its value stored.
            index.setEquipmentIndexId("FireAlarm".equals(key) ? definition.getId() : null);
            index.setEquipmentIndexKey(key);
            index.setEquipmentIndexName(key);
            specificIndexMapper.insert(index);
        }

        send(iotCode, "[{\"key\":\"FireAlarm\",\"value\":true},{\"key\":\"Temperature\",\"value\":\"21.5\"}]");
        // Sorting by key puts "FireAlarm" before "Temperature", so the values come back as "true"
        // then "21.5".
        List<EquipmentSpecificIndex> indexes = specificIndexMapper.selectList(new QueryWrapper<EquipmentSpecificIndex>()
                .eq("equipment_specific_id", specific.getId()).orderByAsc("equipment_index_key"));
        assertThat(indexes).extracting(EquipmentSpecificIndex::getValue).containsExactly("true", "21.5");
        EquipmentSpecificAlarm alarm = alarmMapper.selectOne(new QueryWrapper<EquipmentSpecificAlarm>()
                .eq("equipment_specific_id", specific.getId()));
        assertThat(alarm.getStatus()).isEqualTo(1);
        assertThat(alarm.getType()).isEqualTo("FIREALARM");
        // There is one log row for the one true report.
        assertThat(logMapper.selectCount(new QueryWrapper<EquipmentSpecificAlarmLog>().eq("equipment_specific_alarm_id", alarm.getId())))
                .isEqualTo(1);

        // The false value must set status 0 and a recovery date on the same alarm row, which is
        // read back by its id.
        send(iotCode, "[{\"key\":\"FireAlarm\",\"value\":false}]");
        EquipmentSpecificAlarm recovered = alarmMapper.selectById(alarm.getId());
        assertThat(recovered.getStatus()).isEqualTo(0);
        assertThat(recovered.getRecoveryDate()).isNotNull();
        // After the two messages, the daily row for the FireAlarm index counts one true value and
        // one false value.
        EquipmentAlarmReportDay day = reportDayMapper.selectOne(new QueryWrapper<EquipmentAlarmReportDay>()
                .eq("equipment_specific_id", specific.getId()).eq("index_type", "FireAlarm"));
        assertThat(day.getIndexTrueNum()).isEqualTo(1);
        assertThat(day.getIndexFalseNum()).isEqualTo(1);
    }

    @Test
    void aRepeatedAlarmOfAnIndexWithoutTypeCodeKeepsItsLogOpen() {
        String iotCode = "IOT" + Long.toString(System.nanoTime(), 36);
        EquipmentSpecific specific = detector(iotCode);
        // With a null type code, two true reports in a row must both leave logs with state 0,
        // rather than the second closing the first.
        EquipmentIndex definition = fireAlarm(null);
        EquipmentSpecificIndex index = new EquipmentSpecificIndex();
        index.setEquipmentSpecificId(specific.getId());
        index.setEquipmentIndexId(definition.getId());
        index.setEquipmentIndexKey("FireAlarm");
        index.setEquipmentIndexName("FireAlarm");
        specificIndexMapper.insert(index);

        send(iotCode, "[{\"key\":\"FireAlarm\",\"value\":true}]");
        send(iotCode, "[{\"key\":\"FireAlarm\",\"value\":true}]");
        // the second report adds an open copy and leaves the first log open
        assertThat(logMapper.selectList(new QueryWrapper<EquipmentSpecificAlarmLog>().eq("equipment_specific_id", specific.getId())))
                .extracting(EquipmentSpecificAlarmLog::getState).containsExactly(0, 0);
    }

    @Test
    void unknownEquipmentAndUnreadablePayloadsChangeNothing() {
        // selectCount with a null wrapper counts every alarm row. Neither the unknown IoT code nor
        // the non-JSON payload may add one, and handleMessage must return normally for both.
        Integer alarmsBefore = alarmMapper.selectCount(null);
        send("NOSUCH" + System.nanoTime(), "[{\"key\":\"FireAlarm\",\"value\":true}]");
        send("NOSUCH" + System.nanoTime(), "this is not json");
        assertThat(alarmMapper.selectCount(null)).isEqualTo(alarmsBefore);
    }
}
