/*
 * Takes device telemetry arriving over MQTT, matches each sample to the stored per-device indexes,
 * and saves values, daily counts and alarm state. Both handlers turn the topic and payload into a
 * list of IotDataVO and pass it to realTimeDateProcessing. For equipment this goes to
 * equipRealTimeDate, which finds devices by the topic's iot code, caches the raw samples in Redis
 * and writes a pump sample row. It then updates each matching index, counts it in the daily report
 * and sends alarm-type indexes to handlingAlarms, which opens, repeats or recovers alarms and
 * pushes alarm logs, index values and canvas data to MQTT topics. Several collaborators sit in
 * static fields filled by setter injection so the static helpers can reach them.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.BeanUtils;
import java.math.BigDecimal;
import java.math.BigInteger;
import com.mivora.equipmanage.common.vo.CarIndexGisVo;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.utils.ConstantUtil;
import java.util.Date;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.common.enums.EquipAlarmStatusEnum;
import com.mivora.equipmanage.common.enums.EquipIndexTypeEnum;
import com.mivora.equipmanage.mapper.EquipQrcodeRecordMapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentAlarmReportDay;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFireAlarm;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.mivora.equipmanage.service.IESeqService;
import com.mivora.equipmanage.service.IEquipmentAlarmReportDayService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IPressurePumpService;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.common.entity.vo.IndexStateVo;
import com.mivora.equipmanage.common.utils.InfluxDbConnection;
import com.mivora.equipmanage.common.vo.IotDataVO;
import com.mivora.equipmanage.fegin.IotFeign;
import com.alibaba.fastjson.JSON;
import org.springframework.context.annotation.Lazy;
import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.Lists;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import java.util.Map;
import com.mivora.equipmanage.mapper.MarqueeDataMapper;
import com.mivora.equipmanage.service.MqttReceiveService;
import com.mivora.equipmanage.service.MqttSendGateway;
import org.springframework.util.ObjectUtils;
import java.util.Optional;
import com.mivora.equipmanage.common.enums.PressurePumpEnum;
import com.mivora.equipmanage.common.enums.PressurePumpValueEnum;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import com.mivora.amos.component.rule.RuleTrigger;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.utils.SpringContextUtil;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.fegin.SystemctlFeign;
import com.mivora.equipmanage.common.dto.TemperatureAlarmDto;
import com.mivora.equipmanage.common.vo.TopicEntityVo;
import com.mivora.equipmanage.service.TopographyService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.mivora.equipmanage.common.constant.CommonConstants;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.MarqueeData;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton bean, so the instance fields below and the static fields are shared by every
 * message this service handles, including messages handled at the same time.
 */
@Slf4j
@Service
public class MqttReceiveServiceImpl implements MqttReceiveService {
    private static String PUMP_JOB_GROUP_NAME;

    private static String PUMP_TRIGGER_NAME;

    private static String PUMP_TRIGGER_GROUP_NAME;



    /**
     * Per-index temperature limits, keyed by the lower-cased index key. putTemperatureMap fills it
     * and handleTemperatureAlarm and temperatureMapIsEmpty read it, so callers must lower-case in
     * the same way. Being static, one map serves the whole application.
     */
    private static Map<String, TemperatureAlarmDto> temperatureMap = new HashMap<>();

    static IEquipmentSpecificIndexService equipmentSpecificIndexService;

    /**
     * Filled by its static setter. equipRealTimeDate uses it to look up devices and to write their
     * realtime index columns.
     */
    static EquipmentSpecificMapper equipmentSpecificMapper;

    static IFireFightingSystemService fireFightingSystemService;

    /**
     * Filled by its static setter. publishDataToCanvas and sendToMqtt both return early when it is
     * still null, so publishing is skipped rather than failing before injection.
     */
    static MqttSendGateway mqttSendGateway;



    private static RemoteSecurityService remoteSecurityService;


    private static final String CAFS_FoamTank_FoamTankLevel = "CAFS_FoamTank_FoamTankLevel";
    private static final String FHS_PipePressureDetector_PipePressure = "FHS_PipePressureDetector_PipePressure";
    private static final String FHS_FirePoolDevice_WaterLevel = "FHS_FirePoolDevice_WaterLevel";
    private static final String FHS_WirelessliquidDetector_WaterLevel = "FHS_WirelessliquidDetector_WaterLevel";
    private static final String CAFS_WaterTank_WaterTankLevel = "CAFS_WaterTank_WaterTankLevel";

    @Autowired
    ICarPropertyService carPropertyService;
    @Autowired
    IEquipmentSpecificAlarmService equipmentSpecificAlarmService;
    @Autowired
    IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService;
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    EquipQrcodeRecordMapper equipQrcodeRecordMapper;
    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;
    /**
     * Injected as a lazy proxy, so the real bean is resolved on the first call. equipRealTimeDate
     * calls it once per matched index to load the index definition.
     */
    @Autowired
    @Lazy
    IEquipmentIndexService equipmentIndexService;
    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;
    @Autowired
    private IotFeign iotFeign;
    @Autowired
    MarqueeDataMapper marqueeDataMapper;
    String pumpCodes;
    String monitorCodes;
    @Autowired
    private InfluxDbConnection influxDbConnection;
    @Autowired
    private RuleTrigger ruleTrigger;
    @Autowired
    FireFightingSystemMapper FireFightingSystemMapper;
    @Autowired
    private RedisUtils redisUtils;
    @Autowired
    CarMapper carMapper;
    @Autowired
    private ISyncDataService syncDataService;
    @Autowired
    private IEquipmentAlarmReportDayService iEquipmentAlarmReportDayService;
    @Autowired
    private IEquipmentSpecificSerivce iEquipmentSpecificSerivce;
    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;
    @Autowired
    private SystemctlFeign systemctlFeign;
    @Autowired
    private TopographyService topographyService;
    @Autowired
    IESeqService eSeqService;
    @Autowired
    private IEquipmentService equipmentService;
    @Autowired
    private IPressurePumpService pressurePumpService;
    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private ManufacturerInfoMapper manufacturerInfoMapper;
    private String serverName;
    private String stationCode;
    private String system;
    private String stationName;
    private String carTopic;
    private String riskTopic;
    private String riskTopicCreate;
    private String riskTopicCenter;
    private static String canvasTopic;
    /**
     * Topic for the real-time index values built by publishNormalIndexValueToPage. It is set
     * through setIndexTopic further down, and a blank value makes sendToMqtt skip publishing.
     */
    private String indexTopic;
    /**
     * Expiry in seconds for the raw-sample cache written by iotDataListToCacheMap. A value of zero
     * or below falls back to one day.
     */
    private long redisExpireTime;
    private Boolean syncSwitch;
    private Boolean amosSwitch;
    private Boolean isSendApp;
    private Boolean isSendIot;
    private Boolean isOpenTelemetering;
    private static Boolean jcsSwitch;
    /**
     * Data key of the pump start/stop signal. It is passed as categoryCode to pressurePump and
     * must match IotDataVO keys exactly.
     */
    @org.springframework.beans.factory.annotation.Value("${pressurePump.start}")
    private String pressurePumpStart;
    private String emergencyDisposalIndicators;
    private String riskMsgCreateTopic;
    private static Boolean bool;
    private static Boolean isAlarm;
    @Autowired
    protected EmqKeeper emqKeeper;

    @Autowired
    public void setEquipmentSpecificIndexService(IEquipmentSpecificIndexService equipmentSpecificIndexService) {
        MqttReceiveServiceImpl.equipmentSpecificIndexService = equipmentSpecificIndexService;
    }

    @Autowired
    public void setEquipmentSpecificMapper(EquipmentSpecificMapper equipmentSpecificMapper) {
        MqttReceiveServiceImpl.equipmentSpecificMapper = equipmentSpecificMapper;
    }

    @Autowired
    public void setFireFightingSystemService(IFireFightingSystemService fireFightingSystemService) {
        MqttReceiveServiceImpl.fireFightingSystemService = fireFightingSystemService;
    }

    @Autowired
    public void setMqttSendGateway(MqttSendGateway mqttSendGateway) {
        MqttReceiveServiceImpl.mqttSendGateway = mqttSendGateway;
    }

    @Autowired
    public void setRemoteSecurityService(RemoteSecurityService remoteSecurityService) {
        MqttReceiveServiceImpl.remoteSecurityService = remoteSecurityService;
    }

    /**
     * Assigns the static canvas topic. While it stays blank, publishDataToCanvas publishes
     * nothing.
     */
    public void setCanvasTopic(String canvasTopic) {
        MqttReceiveServiceImpl.canvasTopic = canvasTopic;
    }

    public void setJcsSwitch(Boolean jcsSwitch) {
        MqttReceiveServiceImpl.jcsSwitch = jcsSwitch;
    }

    @Override
    @Transactional
    public void handlerMqttIncrementMessage(String topicName, String message) {
        //报文解析分类
        TopicEntityVo topicEntity = new TopicEntityVo();
        List<IotDataVO> iotRecord = null;
        topicEntity.setOrginTopicName(topicName);
        // The topic must have at least two '/'-separated segments. For example, "gw01/DEV42/up"
        // gives the wildcard pattern "gw01/+/@msg/" and the system name "DEV42", which
        // equipRealTimeDate then uses as the iot code.
        String replaceTopic = topicName.split("\\/")[0] + "/+/@msg/";
        topicEntity.setTopicName(replaceTopic);
        topicEntity.setSystemName(topicName.split("\\/")[1]);
        try {
            // A payload that is not a JSON array is logged and dropped. iotRecord stays null, so
            // nothing below runs for that message.
            iotRecord = JSON.parseArray(message, IotDataVO.class);
        } catch (Exception ec) {
            log.error("message parse is error, errorMessage: {}", ec.getMessage());
        }
        // Passing null as the equipment value sends the records down the equipment path, never the
        // vehicle path.
        if (iotRecord != null && iotRecord.size() > 0) {
            realTimeDateProcessing(topicEntity, iotRecord, null);
        }

    }

    @Override
    @Transactional
    public void handlerMqttRomaMessage(String topicName, String message) {
        // ROMA 数据：{"data": [IotDataVO...]} 或直接为数组；系统名称取主题最后一段
        TopicEntityVo topicEntity = new TopicEntityVo();
        topicEntity.setOrginTopicName(topicName);
        String[] parts = topicName.split("\\/");
        topicEntity.setTopicName(parts[0] + "/+/@msg/");
        // Unlike the increment handler, the iot code here is the last topic segment. For example,
        // "roma/site/DEV42" gives "DEV42".
        topicEntity.setSystemName(parts[parts.length - 1]);
        List<IotDataVO> iotRecord = null;
        try {
            String text = message == null ? "" : message.trim();
            // An object payload is read through its "data" member by serialising that member back
            // to text and parsing it as an array. Any other text is parsed directly as an array. A
            // null message becomes "", which yields no records.
            if (text.startsWith("{")) {
                iotRecord = JSON.parseArray(JSON.toJSONString(JSON.parseObject(text).get("data")), IotDataVO.class);
            } else {
                iotRecord = JSON.parseArray(text, IotDataVO.class);
            }
        } catch (Exception ec) {
            log.error("roma message parse is error, errorMessage: {}", ec.getMessage());
        }
        // Parse failures are logged and leave iotRecord null, so an unreadable payload is dropped
        // the same way as an empty one.
        if (iotRecord != null && iotRecord.size() > 0) {
            realTimeDateProcessing(topicEntity, iotRecord, null);
        }
    }


    /**
     * 实时数据拆解分类
     *
     * @param topicEntity 订阅
     * @param iotDataList 车/主机 -> server -> 原始
     * @param specificVo  设备/设施
     */
    public void realTimeDateProcessing(TopicEntityVo topicEntity, List<IotDataVO> iotDataList, EquipmentSpecificVo specificVo) {
        //analysis system data
        if (specificVo == null) {
            //设备/设施
            List<EquipmentSpecificIndex> specificIndexs = new ArrayList<>();
            // specificVo is null on this branch, so equipRealTimeDate receives null. The list
            // passed in is a fresh one that equipRealTimeDate fills with every index it updates.
            equipRealTimeDate(iotDataList, specificIndexs, topicEntity, specificVo);
        } else {
            //车辆
            List<CarProperty> carProperties = new ArrayList<>();
            // Only reached when a caller supplies a non-null specificVo. Neither MQTT handler in
            // this class does.
            carRealTimeDate(iotDataList, carProperties, topicEntity);
        }

    }

    /**
     * 设备/设施实时数据处理
     *
     * @param iotDataList  指标数据
     * @param indexList    特定指标
     * @param topicEntity  订阅
     * @param specificVo   设备设施系统信息
     */
    public void equipRealTimeDate(List<IotDataVO> iotDataList, List<EquipmentSpecificIndex> indexList,
                                  TopicEntityVo topicEntity, EquipmentSpecificVo specificVo) {
        // 主题第二段为物联编码：先找该物联编码的设备；没有时找挂在该网关主题下的设备
        String iotCode = topicEntity.getSystemName();
        // Device lookup has two steps. Devices whose iot_code equals the code are tried first.
        // Only when none match are devices whose topic column equals the MQTT prefix plus the code
        // used. No match means the message is only logged.
        List<EquipmentSpecific> specifics = equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().eq("iot_code", iotCode));
        if (specifics.isEmpty()) {
            specifics = equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().eq("topic", CommonConstants.MQTT_PRO + iotCode));
        }
        if (specifics.isEmpty()) {
            log.warn("no equipment for iot code {} (topic {})", iotCode, topicEntity.getOrginTopicName());
            return;
        }
        // The raw cache and the pump sample are written before index matching. They happen
        // whenever at least one device matched, even if no index matches any key.
        iotDataListToCacheMap(iotDataList);
        pressurePump(pressurePumpStart, iotCode, iotDataList, topicEntity);
        // Keys devices by id. If the query returned the same id twice, the merge function keeps
        // the first row.
        Map<Long, EquipmentSpecific> specificMap = specifics.stream().collect(Collectors.toMap(EquipmentSpecific::getId, e -> e, (a, b) -> a));
        // Loads every index of every matched device in one query. The id set is never empty here,
        // because the method has already returned when no device matched.
        List<EquipmentSpecificIndex> indexes = equipmentSpecificIndexService.list(new QueryWrapper<EquipmentSpecificIndex>()
                .in("equipment_specific_id", specificMap.keySet()));
        // Builds a lookup by data key. Blank keys and the metadata keys listed in verifyNB are
        // left out. If a key appears twice in one message, the later sample overwrites the earlier
        // one.
        Map<String, IotDataVO> dataByKey = new LinkedHashMap<>();
        for (IotDataVO data : iotDataList) {
            if (StringUtils.isNotBlank(data.getKey()) && !verifyNB(data.getKey())) {
                dataByKey.put(data.getKey(), data);
            }
        }
        // Only indexes whose key appears in the message are touched. Devices that share an index
        // key all receive the same sample.
        for (EquipmentSpecificIndex index : indexes) {
            IotDataVO data = dataByKey.get(index.getEquipmentIndexKey());
            if (data == null) {
                continue;
            }
            EquipmentSpecific specific = specificMap.get(index.getEquipmentSpecificId());
            // Non-string values are stored through String.valueOf. For example, a numeric 1
            // becomes "1", which isAlarmValue treats as an alarm.
            String value = data.getValue() == null ? null : String.valueOf(data.getValue());
            index.setValue(value);
            index.setTraceId(data.getTraceId());
            index.setUpdateDate(parseCreatedTime(data.getCreatedTime()));
            // 指标定义：是否告警指标、告警类型与级别
            EquipmentIndex definition = index.getEquipmentIndexId() == null ? null : equipmentIndexService.getById(index.getEquipmentIndexId());
            if (definition != null) {
                index.setIsAlarm(definition.getIsAlarm());
                index.setTypeCode(definition.getTypeCode());
                index.setTypeName(definition.getTypeName());
                index.setEmergencyLevel(definition.getEmergencyLevel());
                index.setEmergencyLevelColor(definition.getEmergencyLevelColor());
                index.setEmergencyLevelDescribe(definition.getEmergencyLevelDescribe());
                index.setValueLabel(valueLabel(value, definition.getValueEnum(), definition.getUnit()));
            } else {
                index.setValueLabel(value);
            }
            if (specific != null) {
                index.setIotCode(specific.getIotCode());
                index.setEquipmentSpecificCode(specific.getCode());
                // A name already on the index row wins. The device name is only used when the row
                // has none.
                index.setEquipmentSpecificName(StringUtils.defaultIfBlank(index.getEquipmentSpecificName(), specific.getName()));
                index.setLocation(specific.getPosition());
                index.setSystemId(specific.getSystemId());
                index.setOrgCode(specific.getOrgCode());
                index.setBizOrgCode(specific.getBizOrgCode());
                index.setBizOrgName(specific.getBizOrgName());
                index.setEquipmentId(specific.getEquipmentId());
                index.setEquipmentDetailId(specific.getEquipmentDetailId());
            }
            // Only value, value_label, update_date and trace_id are written back. The other fields
            // copied onto the index above live only in memory, for the report, alarm and publish
            // steps that follow.
            equipmentSpecificIndexService.update(new UpdateWrapper<EquipmentSpecificIndex>()
                    .set("value", index.getValue()).set("value_label", index.getValueLabel())
                    .set("update_date", index.getUpdateDate()).set("trace_id", index.getTraceId())
                    .eq("id", index.getId()));
            if (specific != null) {
                // 设备实时指标
                specific.setRealtimeIotIndexKey(index.getEquipmentIndexKey());
                specific.setRealtimeIotIndexName(index.getEquipmentIndexName());
                specific.setRealtimeIotIndexValue(index.getValue());
                specific.setRealtimeIotIndexId(index.getEquipmentIndexId());
                specific.setRealtimeIotIndexUpdateDate(index.getUpdateDate());
                equipmentSpecificMapper.update(null, new UpdateWrapper<EquipmentSpecific>()
                        .set("realtime_iot_index_key", index.getEquipmentIndexKey())
                        .set("realtime_iot_index_name", index.getEquipmentIndexName())
                        .set("realtime_iot_index_value", index.getValue())
                        .set("realtime_iot_index_id", index.getEquipmentIndexId())
                        .set("realtime_iot_index_update_date", index.getUpdateDate())
                        .eq("id", specific.getId()));
            }
            indexList.add(index);
            // Every matched index is counted in the daily report, whether or not it is an alarm
            // index.
            saveEquipmentAlarmReportDay(index);
            // Integer.valueOf(1).equals treats a null isAlarm as not-an-alarm instead of throwing
            // on unboxing.
            if (Integer.valueOf(1).equals(index.getIsAlarm())) {
                handlingAlarms(index, true);
            }
        }
        // Pages and the canvas get one batch per message, and only when at least one index was
        // updated.
        if (!indexList.isEmpty()) {
            publishNormalIndexValueToPage(indexList);
            publishDataToCanvas(indexList);
        }
    }

    // 告警
    void handlingAlarms(EquipmentSpecificIndex equipmentSpecificIndex, boolean isMqttSelect) {
        // 告警类指标：值为 true 时告警（新告警写设备告警、告警日志、跑马灯并推送），为 false 时恢复
        // 告警、告警日志的站点取自指标所属设备实例
        Map<String, String> pMap = new HashMap<>();
        // The station lookup may return null. In that case pMap stays empty and the alarm keeps
        // whatever station it already had. Values are stringified, and null values stay null.
        Optional.ofNullable(iEquipmentSpecificSerivce.getStationCode(equipmentSpecificIndex.getEquipmentSpecificId()))
                .ifPresent(station -> station.forEach((k, v) -> pMap.put(k, v == null ? null : String.valueOf(v))));
        List<EquipmentSpecificAlarm> alarms = createIndexAlarmRecord(equipmentSpecificIndex, pMap);
        if (isAlarmValue(equipmentSpecificIndex.getValue())) {
            eSeqService.saveESEquiplistSpecificBySystemESVO(equipmentSpecificIndex, null, null);
        }
        // The state string matches the type that addEquipmentSpecificAlarm stores: the index type
        // code, or "BREAKDOWN" when that is blank. Non-alarm values map to "normal", which
        // upAlarmLogStatus uses to decide on closing.
        String indexState = isAlarmValue(equipmentSpecificIndex.getValue())
                ? StringUtils.defaultIfBlank(equipmentSpecificIndex.getTypeCode(), "BREAKDOWN") : "normal";
        List<EquipmentSpecificAlarmLog> newLogs = new ArrayList<>();
        for (EquipmentSpecificAlarm alarm : alarms) {
            // On recovery createIndexAlarmRecord returns the row with status 0, so no new log is
            // created here and the fall-back below runs instead.
            if (alarm.getStatus() == 1 && alarm.getFrequency() == 1) {
                newLogs.add(addEquipAlarmLogRecord(alarm));
            }
        }
        if (newLogs.isEmpty()) {
            // 已有告警再次上报或恢复：告警日志按当前状态续记或关闭
            newLogs.addAll(upAlarmLogStatus(String.valueOf(equipmentSpecificIndex.getEquipmentSpecificId()),
                    equipmentSpecificIndex.getEquipmentIndexKey(), indexState, equipmentSpecificAlarmLogService, isMqttSelect));
        }
        if (!newLogs.isEmpty()) {
            equipmentAlarmLogsToOtherSystems(newLogs);
        }
    }

    boolean doFoamTankLevel(IotDataVO iotData, EquipmentSpecificIndex equipmentSpecificIndex, Map<String, String> propertyInfo) {

        return true;
    }

    boolean doWaterPoolLevel(IotDataVO iotData, EquipmentSpecificIndex equipmentSpecificIndex, Map<String, String> propertyInfo) {

        return true;
    }

    /**
     * Divides the value by b, rounding up to two decimals. For example, 10 divided by 3 gives
     * 3.34. Both shape names use the same formula. Any other unit, or a null value, returns null,
     * and unit must not be null because a switch on a null string throws.
     */
    BigDecimal checkUnit(Long accessValue, String unit, BigDecimal b) {
        BigDecimal result = null;
        if (accessValue != null) {
            switch (unit) {
                case "圆柱体":
                    result = BigDecimal.valueOf(accessValue).divide(b, 2, BigDecimal.ROUND_UP);
                    break;
                case "矩形体":
                    result = BigDecimal.valueOf(accessValue).divide(b, 2, BigDecimal.ROUND_UP);
                    break;
            }
        }
        return result;

    }

    /**
     * String and BigInteger inputs are converted exactly. Other Number types go through double. A
     * non-numeric string throws NumberFormatException, which pressurePump catches. Unsupported
     * types and null return null.
     */
    BigDecimal getBigDecimal(Object value) {
        BigDecimal ret = null;
        if (value != null) {
            if (value instanceof BigDecimal) {
                ret = (BigDecimal) value;
            } else if (value instanceof String) {
                ret = new BigDecimal((String) value);
            } else if (value instanceof BigInteger) {
                ret = new BigDecimal((BigInteger) value);
            } else if (value instanceof Number) {
                ret = new BigDecimal(((Number) value).doubleValue());
            }
        }
        return ret;
    }

    /**
     * 车辆实时指数处理
     *
     * @param iotDataList     车辆物联数据
     * @param carProperties   车辆属性
     * @param topicEntityVo 主题对象
     */
    public void carRealTimeDate(List<IotDataVO> iotDataList, List<CarProperty> carProperties,
                                TopicEntityVo topicEntityVo) {

    }

    public static List<EquipmentSpecificAlarmLog> upAlarmLogStatus(String relationId, String indexCode,
                                                                   String indexState,
                                                                   IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService, boolean isMqttSelect) {
        // Resolves the log service from the Spring context by bean name, so the service argument
        // passed in is replaced by that bean.
        equipmentSpecificAlarmLogService = (IEquipmentSpecificAlarmLogService) SpringContextUtil.getBean("equipmentSpecificAlarmLogServiceImpl");
        // 未处理
        int unHandle = EquipAlarmStatusEnum.UNHANDLER.getConstant();
        int handlered = EquipAlarmStatusEnum.HANDLERED.getConstant();
        int relieeing = EquipAlarmStatusEnum.RELIEEING.getConstant();
        // Log handling runs when the state is one of the listed index types or the key is
        // "FireDoorAlarm". It also runs whenever isMqttSelect is true.
        boolean isRecordAlarm = (indexState.equals(EquipIndexTypeEnum.TEMPERATURE.getName()) ||
            indexState.equals(EquipIndexTypeEnum.VAULT.getName()) ||
            indexState.equals(EquipIndexTypeEnum.POLICE_POTEYE.getName()) ||
            indexState.equals(EquipIndexTypeEnum.MONITOR.getName()) ||
            indexState.equals(EquipIndexTypeEnum.FEBHANDSPUMP.getName()) ||
            indexState.equals(EquipIndexTypeEnum.FOAMTANKLEVEL.getName()) ||
            indexState.equals(EquipIndexTypeEnum.PIPEPRESSURE.getName()) ||
            indexState.equals(EquipIndexTypeEnum.WATERPOOLLEVEL.getName()) || indexCode.equals("FireDoorAlarm"));
        LinkedList<EquipmentSpecificAlarmLog> sendAlarmList = Lists.newLinkedList();

        if (isRecordAlarm || isMqttSelect) {
            // isMqttSelect 适用于非阈值类告警
            List<EquipmentSpecificAlarmLog> openAlarmlogs = equipmentSpecificAlarmLogService.selectByList(relationId, indexCode, unHandle);
            openAlarmlogs.addAll(equipmentSpecificAlarmLogService.selectByList(relationId, indexCode, relieeing));
            Optional<EquipmentSpecificAlarmLog> optional = openAlarmlogs.stream().findAny();

            // While the alarm persists, one open log is copied into a new unhandled row with a
            // fresh id and timestamps. Only that copy goes into the returned list to be pushed.
            // With no open log, nothing is recorded here.
            if (!indexState.equals("normal")) {
                if (optional.isPresent()) {
                    EquipmentSpecificAlarmLog vo = new EquipmentSpecificAlarmLog();
                    BeanUtils.copyProperties(optional.get(), vo);
                    vo.setId(null);
                    vo.setCreateDate(new Date());
                    vo.setLastModifiedDate(new Date());
                    vo.setIntegrality(false);
                    vo.setState(unHandle);
                    equipmentSpecificAlarmLogService.insertCommon(vo, ConstantUtil.INSTITUTION_ID);
                    sendAlarmList.add(vo);
                }
            } else {
                // On a normal value, one open log is marked handled and saved.
                if (optional.isPresent() && indexState.equals("normal")) {
                    EquipmentSpecificAlarmLog vo = optional.get();
                    vo.setState(handlered);
                    vo.setModifiedDate(new Date());
                    //=============关闭告警记录===============================
                    equipmentSpecificAlarmLogService.updateByIdCommon(vo, ConstantUtil.INSTITUTION_ID);
                }
            }
            // Every open log whose recorded state differs from the current one is set to
            // relieving. For example, with current state "normal", an open "BREAKDOWN" log moves
            // to relieving.
            for (EquipmentSpecificAlarmLog openAlarmLog : openAlarmlogs) {
                if (!openAlarmLog.getIndexState().equals(indexState)) {
                    openAlarmLog.setState(relieeing);
                    openAlarmLog.setModifiedDate(new Date());
                    //=============关闭告警记录===============================
                    equipmentSpecificAlarmLogService.updateByIdCommon(openAlarmLog, ConstantUtil.INSTITUTION_ID);
                }
            }

        }
        // Returns only logs created in this call. It is empty when the state is normal, when no
        // open log existed, or when the gate above was false.
        return sendAlarmList;
    }

    /**
     * Sends one JSON array of {equipmentSpecificId, key, value, label} rows for the whole batch.
     * Publish errors are logged rather than thrown, so they never undo the database work.
     */
    public static void publishDataToCanvas(List<EquipmentSpecificIndex> list) {
        // 拓扑画布：有配置画布主题时推送指标值
        if (StringUtils.isBlank(canvasTopic) || mqttSendGateway == null) {
            return;
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (EquipmentSpecificIndex index : list) {
            Map<String, Object> row = new HashMap<>();
            row.put("equipmentSpecificId", String.valueOf(index.getEquipmentSpecificId()));
            row.put("key", index.getEquipmentIndexKey());
            row.put("value", index.getValue());
            row.put("label", index.getValueLabel());
            data.add(row);
        }
        try {
            mqttSendGateway.sendToMqtt(canvasTopic, JSON.toJSONString(data));
        } catch (Exception e) {
            log.error("publish canvas data failed: {}", e.getMessage());
        }
    }

    void syncSystemctlMsg(EquipmentSpecificAlarmLog equipmentSpecificAlarmLog) {

    }

    /**
     * Reads the system code from Redis first. On a miss it loads the device and caches a non-blank
     * code with a one-day expiry when the cache call reports success. It returns null when the
     * device is missing, and also on any Redis or parse error, which is only logged.
     */
    String getSystemCodeBySpeId(String specifId) {
        String resutl = null;
        try {
            Object ret = redisUtils.get(RedisKey.EQUIP_MANAGE_SYSTEM_CODE + specifId);
            if (ret != null) {
                resutl = (String) ret;
            } else {
                EquipmentSpecific equipmentSpecific = equipmentSpecificMapper.selectById(Long.parseLong(specifId));
                if (equipmentSpecific != null) {
                    if (StringUtils.isNotBlank(equipmentSpecific.getSystemCode())) {
                        Object obj = redisUtils.lPushKeyHsetValues(RedisKey.EQUIP_MANAGE_SYSTEM_CODE + specifId, "", equipmentSpecific.getSystemCode());
                        if (!(boolean) obj) {
                        } else {
                            redisUtils.expire(RedisKey.EQUIP_MANAGE_SYSTEM_CODE + specifId, 24 * 60 * 60);
                        }
                    }
                    resutl = equipmentSpecific.getSystemCode();
                }
            }
        } catch (Exception e) {
            log.error("redis result get  is error，msg {}", e.getMessage());
        }

        return resutl;
    }


    /**
     * @Description:设备告警日报记录表
     */
    EquipmentAlarmReportDay addEquipAlarmReportRecord(EquipmentSpecificIndex index) {
        EquipmentAlarmReportDay report = new EquipmentAlarmReportDay();
        report.setReportDate(Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()));
        report.setEquipmentSpecificId(index.getEquipmentSpecificId());
        report.setEquipmentSpecificName(index.getEquipmentSpecificName());
        report.setEquipmentSpecificCode(index.getEquipmentSpecificCode());
        report.setIotCode(index.getIotCode());
        report.setIndexId(index.getEquipmentIndexId());
        report.setIndexName(index.getEquipmentIndexName());
        report.setIndexType(index.getEquipmentIndexKey());
        report.setIndexValue(index.getValue());
        boolean alarm = isAlarmValue(index.getValue());
        report.setIndexTrueNum(alarm ? 1 : 0);
        report.setIndexFalseNum(alarm ? 0 : 1);
        report.setSystemIds(index.getSystemId());
        report.setOrgCode(index.getOrgCode());
        report.setUpdateDate(new Date());
        return report;
    }


    /**
     * 设备故障和告警日志
     */
    EquipmentSpecificAlarmLog addEquipAlarmLogRecord(EquipmentSpecificAlarm equipmentSpecificAlarm) {
        // Copies the alarm's identity, location, organisation and emergency fields onto a new
        // unhandled log whose indexState is the alarm type. The log is inserted, then an unread
        // marquee row is inserted for the same device and index name. The log is returned for
        // pushing.
        EquipmentSpecificAlarmLog alarmLog = new EquipmentSpecificAlarmLog();
        alarmLog.setEquipmentSpecificAlarmId(equipmentSpecificAlarm.getId());
        alarmLog.setEquipmentSpecificId(equipmentSpecificAlarm.getEquipmentSpecificId());
        alarmLog.setEquipmentSpecificName(equipmentSpecificAlarm.getEquipmentSpecificName());
        alarmLog.setEquipmentSpecificCode(equipmentSpecificAlarm.getEquipmentSpecificCode());
        alarmLog.setEquipmentSpecificIndexKey(equipmentSpecificAlarm.getEquipmentSpecificIndexKey());
        alarmLog.setEquipmentSpecificIndexName(equipmentSpecificAlarm.getEquipmentSpecificIndexName());
        alarmLog.setEquipmentSpecificIndexValue(equipmentSpecificAlarm.getEquipmentSpecificIndexValue());
        alarmLog.setEquipmentIndexId(equipmentSpecificAlarm.getEquipmentIndexId());
        alarmLog.setIotCode(equipmentSpecificAlarm.getIotCode());
        alarmLog.setType(equipmentSpecificAlarm.getType());
        alarmLog.setSystemIds(equipmentSpecificAlarm.getSystemIds());
        alarmLog.setLocation(equipmentSpecificAlarm.getLocation());
        alarmLog.setOrgCode(equipmentSpecificAlarm.getOrgCode());
        alarmLog.setBizOrgCode(equipmentSpecificAlarm.getBizOrgCode());
        alarmLog.setBizOrgName(equipmentSpecificAlarm.getBizOrgName());
        alarmLog.setEquipmentId(equipmentSpecificAlarm.getEquipmentId());
        alarmLog.setEquipmentDetailId(equipmentSpecificAlarm.getEquipmentDetailId());
        alarmLog.setStationCode(equipmentSpecificAlarm.getStationCode());
        alarmLog.setStationName(equipmentSpecificAlarm.getStationName());
        alarmLog.setEmergencyLevel(equipmentSpecificAlarm.getEmergencyLevel());
        alarmLog.setEmergencyLevelColor(equipmentSpecificAlarm.getEmergencyLevelColor());
        alarmLog.setEmergencyLevelDescribe(equipmentSpecificAlarm.getEmergencyLevelDescribe());
        alarmLog.setTraceId(equipmentSpecificAlarm.getTraceId());
        // The content is the device name directly followed by the index name, with no separator.
        alarmLog.setAlarmContent(equipmentSpecificAlarm.getEquipmentSpecificName() + equipmentSpecificAlarm.getEquipmentSpecificIndexName());
        alarmLog.setStatus(1);
        alarmLog.setState(EquipAlarmStatusEnum.UNHANDLER.getConstant());
        alarmLog.setIndexState(equipmentSpecificAlarm.getType());
        alarmLog.setIntegrality(false);
        alarmLog.setCreateDate(new Date());
        equipmentSpecificAlarmLogService.insertCommon(alarmLog, ConstantUtil.INSTITUTION_ID);
        // 跑马灯消息
        MarqueeData marqueeData = new MarqueeData();
        marqueeData.setType(equipmentSpecificAlarm.getType());
        marqueeData.setName(equipmentSpecificAlarm.getEquipmentSpecificName());
        marqueeData.setPosition(equipmentSpecificAlarm.getLocation());
        marqueeData.setMessageType(equipmentSpecificAlarm.getEquipmentSpecificIndexName());
        marqueeData.setIsRead(0);
        marqueeData.setEquipmentSpecificId(equipmentSpecificAlarm.getEquipmentSpecificId());
        marqueeData.setCreateDate(new Date());
        marqueeDataMapper.insert(marqueeData);
        return alarmLog;
    }

    /**
     * Description:获取故障和告警设备list;
     *
     * @param equipmentSpecificAlarms   equipmentSpecificAlarm
     * @param equipmentSpecificIndex    index
     * @param equipmentSpecificAlarmTmp 特定告警
     * @param pMap                      映射
     */
    List<EquipmentSpecificAlarm> addEquipmentSpecificAlarm(List<EquipmentSpecificAlarm> equipmentSpecificAlarms,
                                                           EquipmentSpecificIndex equipmentSpecificIndex, EquipmentSpecificAlarm equipmentSpecificAlarmTmp,
                                                           Map<String, String> pMap) {
        // 告警：已有记录则次数加一（已恢复的重新告警时次数从 1 起），否则新建
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmTmp;
        // Frequency counting works like this. A new row starts at 1. An active row (status 1) adds
        // one, so 3 becomes 4. A recovered row restarts at 1 and has its recovery and confirmation
        // fields cleared. handlingAlarms relies on frequency 1 to spot a new alarm.
        if (alarm == null) {
            alarm = new EquipmentSpecificAlarm();
            alarm.setFrequency(1);
        } else if (alarm.getStatus() == 1) {
            alarm.setFrequency(alarm.getFrequency() + 1);
        } else {
            alarm.setFrequency(1);
            alarm.setRecoveryDate(null);
            alarm.setConfirmType(null);
            alarm.setConfirmDate(null);
            alarm.setConfirmUser(null);
            alarm.setConfirmUserName(null);
        }
        alarm.setStatus(1);
        alarm.setEquipmentSpecificId(equipmentSpecificIndex.getEquipmentSpecificId());
        alarm.setEquipmentSpecificName(equipmentSpecificIndex.getEquipmentSpecificName());
        alarm.setEquipmentSpecificCode(equipmentSpecificIndex.getEquipmentSpecificCode());
        alarm.setIotCode(equipmentSpecificIndex.getIotCode());
        alarm.setEquipmentIndexId(equipmentSpecificIndex.getEquipmentIndexId());
        alarm.setEquipmentSpecificIndexKey(equipmentSpecificIndex.getEquipmentIndexKey());
        alarm.setEquipmentSpecificIndexName(equipmentSpecificIndex.getEquipmentIndexName());
        alarm.setEquipmentSpecificIndexValue(equipmentSpecificIndex.getValue());
        alarm.setEquipmentSpecificIndexLabel(equipmentSpecificIndex.getValueLabel());
        // A blank type code is stored as "BREAKDOWN". handlingAlarms builds its index state with
        // the same default so the two stay equal.
        alarm.setType(StringUtils.defaultIfBlank(equipmentSpecificIndex.getTypeCode(), "BREAKDOWN"));
        alarm.setEmergencyLevel(equipmentSpecificIndex.getEmergencyLevel());
        alarm.setEmergencyLevelColor(equipmentSpecificIndex.getEmergencyLevelColor());
        alarm.setEmergencyLevelDescribe(equipmentSpecificIndex.getEmergencyLevelDescribe());
        alarm.setSystemIds(equipmentSpecificIndex.getSystemId());
        alarm.setLocation(equipmentSpecificIndex.getLocation());
        alarm.setOrgCode(equipmentSpecificIndex.getOrgCode());
        alarm.setBizOrgCode(equipmentSpecificIndex.getBizOrgCode());
        alarm.setBizOrgName(equipmentSpecificIndex.getBizOrgName());
        alarm.setEquipmentId(equipmentSpecificIndex.getEquipmentId());
        alarm.setEquipmentDetailId(equipmentSpecificIndex.getEquipmentDetailId());
        alarm.setTraceId(equipmentSpecificIndex.getTraceId());
        alarm.setUpdateDate(new Date());
        // The station is only overwritten when the lookup supplied a stationCode. Otherwise an
        // existing row keeps its previous station.
        if (pMap != null && pMap.get("stationCode") != null) {
            alarm.setStationCode(pMap.get("stationCode"));
            alarm.setStationName(pMap.get("stationName"));
        }
        // A null id means a fresh row, which is inserted with a create date. An existing row is
        // updated in place by id.
        if (alarm.getId() == null) {
            alarm.setCreateDate(new Date());
            equipmentSpecificAlarmMapper.insert(alarm);
        } else {
            equipmentSpecificAlarmMapper.updateById(alarm);
        }
        // Appends to and returns the caller's list, so callers receive the same list they passed
        // in.
        equipmentSpecificAlarms.add(alarm);
        return equipmentSpecificAlarms;
    }

    List<EquipmentSpecificAlarm> getNbEquipAlarmList(List<EquipmentSpecificAlarm> resultList, EquipmentSpecificIndex equipmentSpecificIndex,
                                                     EquipmentSpecificAlarm equipmentSpecificAlarmTmp, Map<String, String> pMap) {
        // NB 设备的告警同普通指标
        return addEquipmentSpecificAlarm(resultList, equipmentSpecificIndex, equipmentSpecificAlarmTmp, pMap);
    }


    /**
     * Returns true when the list is empty or every entry is a "Car_Gps_Longitude" value. Any other
     * category code makes it false.
     */
    boolean ifSendToGis(List<CarIndexGisVo> carIndexGisVoList) {
        boolean result = true;
        if (carIndexGisVoList.size() > 0) {
            for (CarIndexGisVo vo : carIndexGisVoList) {
                if (!"Car_Gps_Longitude".equals(vo.getCategoryCode())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }


    void iotDataListToCacheMap(List<IotDataVO> iotDataList) {
        // 原始物联数据按指标写入 Redis（过期时间 redisExpireTime 秒，未配置时 1 天）
        long expire = redisExpireTime > 0 ? redisExpireTime : 24 * 60 * 60;
        for (IotDataVO data : iotDataList) {
            if (StringUtils.isNotBlank(data.getKey())) {
                // The Redis key is the prefix plus the data key alone. The latest sample for a key
                // name is therefore kept no matter which device sent it. Blank keys are skipped.
                redisUtils.set(IOT_DATA_KEY + data.getKey(), JSON.toJSONString(data), expire);
            }
        }
    }


    EquipmentSpecificIndex handleTemperatureAlarm(
        EquipmentSpecificIndex equipmentSpecificIndex, List<IotDataVO> iotDataList) {
        // 温度类指标：超过 temperatureMap 中该指标的上限即按温度超限告警
        TemperatureAlarmDto limit = temperatureMap.get(StringUtils.defaultString(equipmentSpecificIndex.getEquipmentIndexKey()).toLowerCase());
        if (limit == null || equipmentSpecificIndex.getValue() == null) {
            return equipmentSpecificIndex;
        }
        try {
            BigDecimal value = new BigDecimal(equipmentSpecificIndex.getValue());
            // The limit object is read as a map, taking "maxValue" when present and otherwise
            // "max". A value strictly above it turns the index into a TEMPERATURE alarm by setting
            // its value to "true". For example, with max 60, "72.5" becomes "true", while "60"
            // stays as it is.
            Map<String, Object> limitMap = JSON.parseObject(JSON.toJSONString(limit));
            Object max = limitMap.get("maxValue") != null ? limitMap.get("maxValue") : limitMap.get("max");
            if (max != null && value.compareTo(new BigDecimal(String.valueOf(max))) > 0) {
                equipmentSpecificIndex.setTypeCode(EquipIndexTypeEnum.TEMPERATURE.getName());
                equipmentSpecificIndex.setValue("true");
            }
        } catch (NumberFormatException e) {
            log.warn("temperature value {} is not a number", equipmentSpecificIndex.getValue());
        }
        return equipmentSpecificIndex;
    }

    void putTemperatureMap(String categoryCode, Map<String, Object> datas) {
        if (StringUtils.isNotBlank(categoryCode) && datas != null) {
            // Stores the data under the lower-cased code after converting it through JSON into
            // TemperatureAlarmDto. A later call for the same code replaces the earlier limit.
            temperatureMap.put(categoryCode.toLowerCase(), JSON.parseObject(JSON.toJSONString(datas), TemperatureAlarmDto.class));
        }
    }

    /**
     * Returns true when the code is blank or has no stored limit. So "empty" here refers to this
     * one code, not to the whole map.
     */
    boolean temperatureMapIsEmpty(String categoryCode) {
        boolean result = true;

        if (StringUtils.isNotBlank(categoryCode)) {
            if (temperatureMap.get(categoryCode.toLowerCase()) != null) {
                result = false;
            }
        }
        return result;
    }


    /**
     * Returns true for the listed message metadata and raw-data keys, for example "ICCID" or
     * "Raw_Data". equipRealTimeDate drops those keys before matching indexes, and every other key
     * returns false.
     */
    boolean verifyNB(String categoryCode) {
        boolean result = true;
        if (!"NB_Message".equals(categoryCode) && !"FRM_IPv6".equals(categoryCode) && !"FD_Float_Utf8".equals(categoryCode)
            && !"Raw_Data".equals(categoryCode) && !"Data_Ver".equals(categoryCode)
            && !"Sample_Id".equals(categoryCode) && !"ICCID".equals(categoryCode) && !"Onenet_MsgId".equals(categoryCode)
            && !"Car_Cover_Status".equals(categoryCode) && !"LEN".equals(categoryCode)
            && !"ATG_Float".equals(categoryCode) && !"RSSI_RFRSSI_RF".equals(categoryCode)
            && !"SR_BusAntiTheftM1".equals(categoryCode) && !"SR_BusAntiTheftM2".equals(categoryCode)
            && !"Temperature_D1".equals(categoryCode) && !"Temperature_D2".equals(categoryCode)
            && !"Temperature_D3".equals(categoryCode) && !"Temperature_D4".equals(categoryCode)
            && !"NB_Msg_Type".equals(categoryCode)) {
            result = false;
        }
        return result;
    }

    /**
     * 检查是否存在非正常状态数据
     *
     * @param equipmentSpecificAlarm 特定告警
     * @param index                  指数
     * @return boolean
     */
    boolean checkStateIsNormal(EquipmentSpecificAlarm equipmentSpecificAlarm, EquipmentSpecificIndex index) {
        // 正常：没有告警中的记录，且当前值不是告警值
        boolean alarming = equipmentSpecificAlarm != null && equipmentSpecificAlarm.getStatus() == 1;
        return !alarming && !isAlarmValue(index.getValue());
    }


    /**
     * 记录生成时异步传送/推送其他系统
     */
    public void equipmentAlarmLogsToOtherSystems(List<EquipmentSpecificAlarmLog> equipmentSpecificAlarmLogList) {
        // 新告警推送到页面告警主题
        for (EquipmentSpecificAlarmLog alarmLog : equipmentSpecificAlarmLogList) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("id", String.valueOf(alarmLog.getId()));
            payload.put("equipmentSpecificId", String.valueOf(alarmLog.getEquipmentSpecificId()));
            payload.put("equipmentSpecificName", alarmLog.getEquipmentSpecificName());
            payload.put("indexKey", alarmLog.getEquipmentSpecificIndexKey());
            payload.put("indexName", alarmLog.getEquipmentSpecificIndexName());
            payload.put("type", alarmLog.getType());
            payload.put("location", alarmLog.getLocation());
            payload.put("createDate", alarmLog.getCreateDate());
            sendToMqtt(alarmTopic, JSON.toJSONString(payload));
        }
    }

    /**
     * 同步消防告警记录
     */
    List<FireEquipmentFireAlarm> createFireEquipmentFireAlarmVo(List<EquipmentSpecificAlarmLog> equipmentSpecificAlarmLogList) {
        // Maps each log one to one. status is always true, and ids are converted to strings.
        List<FireEquipmentFireAlarm> result = new ArrayList<>();
        for (EquipmentSpecificAlarmLog alarmLog : equipmentSpecificAlarmLogList) {
            FireEquipmentFireAlarm alarm = new FireEquipmentFireAlarm();
            alarm.setId(String.valueOf(alarmLog.getId()));
            alarm.setFireEquipmentId(String.valueOf(alarmLog.getEquipmentSpecificId()));
            alarm.setFireEquipmentName(alarmLog.getEquipmentSpecificName());
            alarm.setFieldName(alarmLog.getEquipmentSpecificIndexKey());
            alarm.setFieldLabel(alarmLog.getEquipmentSpecificIndexName());
            alarm.setValue(alarmLog.getEquipmentSpecificIndexValue());
            alarm.setType(alarmLog.getType());
            alarm.setStatus(true);
            alarm.setCreateDate(alarmLog.getCreateDate());
            alarm.setStationCode(alarmLog.getStationCode());
            alarm.setStationName(alarmLog.getStationName());
            result.add(alarm);
        }
        return result;
    }

    /**
     * 特定指数同步到指数服务模块
     *
     * @param equipmentSpecificIndexs 特定指数
     */
    void syncSpecificIndexsToGS(List<EquipmentSpecificIndex> equipmentSpecificIndexs) {


    }

    IndexStateVo createIndexStateVo(EquipmentSpecificIndex equipmentSpecificIndex) {
        IndexStateVo vo = new IndexStateVo();
        // The id carried is the device id, not the index row id. Consumers tell indexes apart by
        // indexKey.
        vo.setId(String.valueOf(equipmentSpecificIndex.getEquipmentSpecificId()));
        vo.setData(equipmentSpecificIndex.getValue());
        vo.setIndexName(equipmentSpecificIndex.getEquipmentIndexName());
        vo.setIndexKey(equipmentSpecificIndex.getEquipmentIndexKey());
        vo.setTypeCode(equipmentSpecificIndex.getTypeCode());
        vo.setTypeName(equipmentSpecificIndex.getTypeName());
        return vo;
    }


    public List<EquipmentSpecificAlarm> createIndexAlarmRecord(EquipmentSpecificIndex index, Map<String, String> pMap) {
        List<EquipmentSpecificAlarm> result = new ArrayList<>();
        // Reads at most one alarm row per device and index key. That single row is reused and
        // updated across repeated alarms and recoveries rather than a new row being added each
        // time.
        EquipmentSpecificAlarm current = equipmentSpecificAlarmMapper.selectOne(new QueryWrapper<EquipmentSpecificAlarm>()
                .eq("equipment_specific_id", index.getEquipmentSpecificId())
                .eq("equipment_specific_index_key", index.getEquipmentIndexKey())
                .last("LIMIT 1"));
        // An alarm value always upserts the alarm row, so the result holds exactly one row.
        if (isAlarmValue(index.getValue())) {
            return addEquipmentSpecificAlarm(result, index, current, pMap);
        }
        // A non-alarm value only changes data when the row is active. It then records the recovery
        // and closes the related logs through the log service, and the returned row has status 0.
        // In every other case the result is empty.
        if (current != null && current.getStatus() == 1) {
            // 恢复
            current.setStatus(0);
            current.setRecoveryDate(new Date());
            current.setEquipmentSpecificIndexValue(index.getValue());
            current.setEquipmentSpecificIndexLabel(index.getValueLabel());
            current.setUpdateDate(new Date());
            equipmentSpecificAlarmMapper.updateById(current);
            equipmentSpecificAlarmLogService.updateAlarmLogByIotCodeAndIndexKey(current);
            result.add(current);
        }
        return result;
    }


    /**
     * 特定指数推送到集团自控system模块
     */
    public void sendEquipSpecIndexToAutosysTopic(List<EquipmentSpecificIndex> equipmentSpecificIndexs) {


    }

    /**
     * 接口化页面系统数据刷新推送
     */
    public void intePageSysDataRefresh(List<EquipmentSpecificIndex> equipmentSpecificIndexList, TopicEntityVo topicEntityVo) {

    }

    public void publishDataToDCCenterPage(List<EquipmentSpecificIndex> equipmentSpecificIndexs) {

    }

    /**
     * Sends all states of the batch as one JSON array to the index topic. A blank topic skips
     * sending.
     */
    public void publishNormalIndexValueToPage(List<EquipmentSpecificIndex> indexList) {
        // 指标实时值推送到页面
        List<IndexStateVo> states = indexList.stream().map(this::createIndexStateVo).collect(Collectors.toList());
        sendToMqtt(indexTopic, JSON.toJSONString(states));
    }

    public void publishDataToMessage(List<EquipmentSpecificIndex> indexList, Boolean isSend) {

    }

    /**
     * 处理风险模型数据
     *
     * @param topicName 主题
     * @param message   消息
     */
    @Override
    public void handleDataToRiskModel(String topicName, String message) {

    }

    /**
     * Returns "" rather than null when nothing is found. The equipment row is only checked for
     * existence. The name comes from the fire-fighting system matching the device's systemId and
     * is cached for one day when the cache call reports success. Errors are logged and yield "".
     */
    public String getSystemNameBySpeId(EquipmentSpecific equipmentSpecific) {
        String systemName = "";
        try {
            Object ret = redisUtils.get(RedisKey.EQUIP_MANAGE_SYSTEM_NAME + equipmentSpecific.getId());
            if (ret != null) {
                systemName = (String) ret;
            } else {
                Equipment equipment = equipmentService.selectById(equipmentSpecific.getEquipId());
                if (equipment != null) {
                    FireFightingSystemEntity fireFightingSystem = fireFightingSystemService.getById(equipmentSpecific.getSystemId());
                    if (fireFightingSystem != null) {
                        systemName = fireFightingSystem.getName();
                        // key不存在即存入缓存
                        Object saveRet = redisUtils.lPushKeyHsetValues(
                            RedisKey.EQUIP_MANAGE_SYSTEM_NAME + equipmentSpecific.getId(), "", systemName);
                        if ((boolean) saveRet) {
                            redisUtils.expire(RedisKey.EQUIP_MANAGE_SYSTEM_NAME + equipmentSpecific.getId(), 24 * 60 * 60);
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("redis get result is error，message{}", e.getMessage());
        }
        return systemName;
    }

    /**
     * Redis is tried first and its value is cast to EquipmentDetail. On a miss the row is loaded
     * by id and handed to the cache with a one-day expiry when the call reports success. Any error
     * is logged, and whatever was loaded so far is returned.
     */
    public EquipmentDetail getEquipmentDetailInfo(long equipId) {
        EquipmentDetail equipmentDetail = null;
        try {
            Object ret = redisUtils.get(RedisKey.EQUIP_MANAGE_EQUIPMENT_DETAIL + equipId);
            if (ret != null) {
                equipmentDetail = (EquipmentDetail) ret;
            } else {
                equipmentDetail = equipmentDetailMapper.selectById(equipId);
                Object redisRet = redisUtils.lPushKeyHsetValues(RedisKey.EQUIP_MANAGE_EQUIPMENT_DETAIL + equipId,
                    "", equipmentDetail);
                if ((boolean) redisRet) {
                    redisUtils.expire(RedisKey.EQUIP_MANAGE_EQUIPMENT_DETAIL + equipId, 24 * 60 * 60);
                }
            }
        } catch (Exception ex) {
            log.error("redis result get is error，msg错误信息{}", ex.getMessage());
        }
        return equipmentDetail;
    }

    /**
     * @Description:保存设备告警报表
     */
    void saveEquipmentAlarmReportDay(EquipmentSpecificIndex equipmentSpecificIndex) {
        // 每台设备每个指标每天一行：累加告警/正常次数
        EquipmentAlarmReportDay record = addEquipAlarmReportRecord(equipmentSpecificIndex);
        // The lookup and the save or update are separate statements, and LIMIT 1 takes a single
        // row when several match.
        EquipmentAlarmReportDay today = iEquipmentAlarmReportDayService.getOne(new QueryWrapper<EquipmentAlarmReportDay>()
                .eq("report_date", record.getReportDate())
                .eq("equipment_specific_id", record.getEquipmentSpecificId())
                .eq("index_type", record.getIndexType())
                .last("LIMIT 1"));
        if (today == null) {
            iEquipmentAlarmReportDayService.save(record);
        } else {
            today.setIndexTrueNum((today.getIndexTrueNum() == null ? 0 : today.getIndexTrueNum()) + record.getIndexTrueNum());
            today.setIndexFalseNum((today.getIndexFalseNum() == null ? 0 : today.getIndexFalseNum()) + record.getIndexFalseNum());
            today.setIndexValue(record.getIndexValue());
            today.setUpdateDate(new Date());
            iEquipmentAlarmReportDayService.updateById(today);
        }
    }

    String valueTranslate(String value, String categoryCode) {
        String retValue = null;

        if (value != null) {
            // Rounds half up to two decimals and removes trailing zeros. "3.14159" gives "3.14",
            // "2.50" gives "2.5", and "100" gives "100" because toPlainString avoids "1E+2".
            // Non-numeric text throws NumberFormatException.
            BigDecimal bValue = new BigDecimal(value);
            // 数值按两位小数四舍五入；categoryCode 只用于日志
            retValue = bValue.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            log.debug("translate {} of {} to {}", value, categoryCode, retValue);
        }
        return retValue;
    }


    /**
     * @Description:车辆
     */
    public void carTransactionSynch(List<CarProperty> trans, List<CarPropertyVo> dataList) {
        // Groups the category codes by vehicle id. Each group's branch throws BadRequest, which
        // the catch below logs, so the method never lets an exception escape.
        try {
            // 根据 vid 分组属性值
            Map<Long, List<String>> vidCodes = trans.stream().collect(Collectors.groupingBy(CarProperty::getVid
                , Collectors.mapping(CarProperty::getCategoryCode, Collectors.toList())));
            // 根据 vid 分组后的属性值集合 比较 订阅车辆属性值 判断车辆状态
            vidCodes.forEach((vid, value) -> {
                if (syncSwitch && ifSendToGis(createCarIndexGisVo(trans))) {
                    log.warn("GIS车辆GPS数据上传==================");
                    throw new BadRequest("No data sent to GIS ServiceCenter, only GPS data sent to GIS ServiceCenter");
                } else {
                    List<CarPropertyVo> listData = dataList.stream().filter(l -> vid.equals(l.getVid())).collect(Collectors.toList());
                    log.warn("同步车辆数据====================== 册数 === > {}", listData.size());
                    throw new BadRequest("DC round robin synchronous vehicle state flag"
                        + listData.size() + "message " + listData.toString());
                }
            });
        } catch (Exception e) {
            log.error("【callFeign8109转发GIS报错】" + e.getMessage());
        }
    }


    CarPropertyVo carPropertyToCarPropertyVo(CarProperty carProperty) {

        // An empty source returns an empty value object instead of null.
        CarPropertyVo carPropertyVo = new CarPropertyVo();
        if (ObjectUtils.isEmpty(carProperty)) {
            return carPropertyVo;
        }
        carPropertyVo.setAccessValue(carProperty.getAccessValue());
        carPropertyVo.setCategoryCode(carProperty.getCategoryCode());
        carPropertyVo.setCodeValue(carProperty.getCodeValue());
        carPropertyVo.setDids(carProperty.getDids());
        carPropertyVo.setEditable(carProperty.getEditable());
        carPropertyVo.setFireBrigadeId(carProperty.getFireBrigadeId());
        carPropertyVo.setInstitutionId(carProperty.getInstitutionId());
        // lastModifyTime is read as epoch seconds and multiplied by 1000. userId must also be
        // numeric text. Non-numeric or null text throws NumberFormatException.
        Date date = new Date(1_000L * Long.parseLong(carProperty.getLastModifyTime()));
        carPropertyVo.setLastModifyTime(date);
        carPropertyVo.setPropertyClass(carProperty.getPropertyClass());
        carPropertyVo.setUnit(carProperty.getUnit());
        carPropertyVo.setUserId(Long.parseLong(carProperty.getUserId()));
        carPropertyVo.setVid(carProperty.getVid());
        return carPropertyVo;

    }

    /**
     * Builds one GIS entry per property, reading lastModifyTime as epoch seconds. The property
     * class becomes the system name.
     */
    List<CarIndexGisVo> createCarIndexGisVo(List<CarProperty> carPropertyList) {
        ArrayList<CarIndexGisVo> result = Lists.newArrayList();
        carPropertyList.forEach(item -> {
            CarIndexGisVo carIndexGisVo = new CarIndexGisVo();
            carIndexGisVo.setAccessValue(item.getAccessValue());
            carIndexGisVo.setCategoryCode(item.getCategoryCode());
            carIndexGisVo.setFireBrigadeId(item.getFireBrigadeId());
            Date date = new Date(1_000L * Long.parseLong(item.getLastModifyTime()));
            carIndexGisVo.setLastModifyTime(date);
            carIndexGisVo.setSystemName(item.getPropertyClass());
            carIndexGisVo.setVid(item.getVid());
            result.add(carIndexGisVo);
        });
        return result;
    }

    /**
     * 根据设备id更新设备节点负责人
     */
    public void updateNodeDateByEquipId(List<EquipmentSpecificIndex> indexList) {


    }


    /**
     * 包含消火栓泵，补水变频器，水池水位，管网压力，水池液位
     *
     * @param categoryCode   指标	PumpOnOrOff,PumpRunningState,PumpFault
     * @param tyep           泵产品类别	设备编码
     */
    void pressurePump(String categoryCode, String tyep, List<IotDataVO> iotDataListNew, TopicEntityVo topicEntityVo) {
        // 泵样本：启停（pressurePump.start）与管网压力（pressurePump.pipe-pressure）一条报文存一行，停止后再启动记一次启动
        Integer running = null;
        BigDecimal pipePressure = null;
        Date sampleTime = null;
        for (IotDataVO data : iotDataListNew) {
            // Running is 1 for an alarm-style value ("true" or "1") and 0 otherwise. If the start
            // key appears twice, the last occurrence wins.
            if (categoryCode.equals(data.getKey())) {
                running = isAlarmValue(String.valueOf(data.getValue())) ? 1 : 0;
            } else if (pressurePumpPipePressure.equals(data.getKey()) && data.getValue() != null) {
                try {
                    // Non-numeric pressure is logged and skipped with continue, so that sample
                    // does not set the sample time.
                    pipePressure = getBigDecimal(String.valueOf(data.getValue()));
                } catch (NumberFormatException e) {
                    log.warn("pipe pressure {} is not a number", data.getValue());
                    continue;
                }
            } else {
                continue;
            }
            // The sample time comes from the first relevant sample. Later relevant samples keep
            // it.
            sampleTime = sampleTime == null ? parseCreatedTime(data.getCreatedTime()) : sampleTime;
        }
        // No start or pressure sample means no row. Otherwise, for example, a last stored running
        // of 0 or null with current 1 gives startFlag 1, and a last stored running of 1 with
        // current 1 gives 0.
        if (sampleTime != null) {
            int startFlag = Integer.valueOf(1).equals(running) && !Integer.valueOf(1).equals(emergencyMapper.pumpLastRunning(tyep)) ? 1 : 0;
            emergencyMapper.insertPumpSample(tyep, sampleTime, running, startFlag, pipePressure == null ? null : pipePressure.doubleValue());
        }
    }

    @Autowired
    private com.mivora.equipmanage.mapper.EmergencyMapper emergencyMapper;

    @org.springframework.beans.factory.annotation.Value("${pressurePump.pipe-pressure}")
    private String pressurePumpPipePressure;

    EquipmentSpecificIndex getPressurePumpDateByType(String type, PressurePumpValueEnum pressurePump, TopicEntityVo topicEntityVo
        , List<EquipmentSpecificIndex> equipmentSpecificIndexList, PressurePumpEnum pumpValueEnum) {
        return null;

    }


    EquipmentSpecificIndex getIotDate(EquipmentSpecificIndex equipPumpOnOrOff
        , List<EquipmentSpecificIndex> equipmentSpecificIndexList, String speId, String index, String field) {
        return null;


    }


    EquipmentSpecificIndex getIotDateExceptSelf(EquipmentSpecificIndex equipPumpOnOrOff,
                                                List<EquipmentSpecificIndex> equipmentSpecificIndexList, String id, String index, String field) {
        return null;

    }


    /**
     * 与数据库数据做对比，如果不同更新，不考虑当前时间(是否属于备用泵的判断条件)
     */
    void checkValueByDate(EquipmentSpecificIndex equipmenPumpState, Date equipPumpOnOrOff, PressurePumpEnum pressurePump) {
    }

    void sendMessagePressure(PressurePumpEnum pressurePump, EquipmentSpecificIndex equipmenPumpState) {
    }

    void startTimeCompute(String equipId, TopicEntityVo topicEntityVo, PressurePumpEnum pressurePump) {
    }

    /**
     * Prefix of the Redis keys written by iotDataListToCacheMap. The data key is appended
     * directly.
     */
    private static final String IOT_DATA_KEY = "equip_manage:iot_data:";

    @org.springframework.beans.factory.annotation.Value("${equipmanage.mqtt.alarmTopic:equipment/alarm}")
    private String alarmTopic;

    @org.springframework.beans.factory.annotation.Value("${equipmanage.mqtt.indexTopic:equipment/index/value}")
    public void setIndexTopic(String indexTopic) {
        this.indexTopic = indexTopic;
    }

    @org.springframework.beans.factory.annotation.Value("${equipmanage.redis.expireTime:86400}")
    public void setRedisExpireTime(long redisExpireTime) {
        this.redisExpireTime = redisExpireTime;
    }

    /** 告警值：true/1（布尔型告警指标） */
    static boolean isAlarmValue(String value) {
        // "TRUE" and "true" count as alarms, as does "1". Values like "1.0", "yes" or null do not.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** 指标值的显示：枚举（JSON 数组 [{key,label}] 或 “值:名称,值:名称”）中的名称，或值加单位 */
    static String valueLabel(String value, String valueEnum, String unit) {
        // A null value yields a null label.
        if (value == null) {
            return null;
        }
        if (StringUtils.isNotBlank(valueEnum)) {
            try {
                // Two enum formats are read. For the JSON form [{"key":"1","label":"On"}], value
                // "1" gives "On". For "0:Off,1:On", value "0" gives "Off". Keys are compared as
                // text.
                if (valueEnum.trim().startsWith("[")) {
                    for (Object item : JSON.parseArray(valueEnum)) {
                        Map<String, Object> entry = JSON.parseObject(JSON.toJSONString(item));
                        if (value.equals(String.valueOf(entry.get("key")))) {
                            return String.valueOf(entry.get("label"));
                        }
                    }
                } else {
                    for (String pair : valueEnum.split(",")) {
                        String[] kv = pair.split(":");
                        // Pairs that do not split into exactly two parts are ignored. Keys and
                        // labels are trimmed before use.
                        if (kv.length == 2 && kv[0].trim().equals(value)) {
                            return kv[1].trim();
                        }
                    }
                }
            } catch (Exception e) {
                log.warn("value enum {} cannot be read: {}", valueEnum, e.getMessage());
            }
        }
        // If no enum entry matched, the unit is appended with no space. For example, "5" with "m"
        // gives "5m", and a blank unit gives "5".
        return StringUtils.isBlank(unit) ? value : value + unit;
    }

    private static Date parseCreatedTime(String createdTime) {
        // A blank time, or one that cannot be parsed, becomes the current server time, so every
        // index always gets an update date.
        if (StringUtils.isBlank(createdTime)) {
            return new Date();
        }
        try {
            if (StringUtils.isNumeric(createdTime)) {
                long time = Long.parseLong(createdTime);
                // Numbers below 100000000000, that is up to 11 digits, are read as epoch seconds
                // and multiplied by 1000. Longer numbers are read as milliseconds. For example,
                // 1000000 becomes 1000000000 ms.
                return new Date(time < 100000000000L ? time * 1000 : time);
            }
            // Any other text must match "yyyy-MM-dd HH:mm:ss" and is read in the server's default
            // zone. A new formatter is built per call.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdTime);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Shared sender for the index and alarm topics. It skips a blank topic or a missing gateway,
     * and it logs publish errors without rethrowing, so a broker failure never aborts or rolls
     * back the message handling.
     */
    private void sendToMqtt(String topic, String payload) {
        if (StringUtils.isBlank(topic) || mqttSendGateway == null) {
            return;
        }
        try {
            mqttSendGateway.sendToMqtt(topic, payload);
        } catch (Exception e) {
            log.error("publish to {} failed: {}", topic, e.getMessage());
        }
    }
}
