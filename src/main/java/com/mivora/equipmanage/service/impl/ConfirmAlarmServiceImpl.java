/*
 * Confirms equipment alarms and serves the queries around them: alarm-log details with linked
 * videos, per-equipment video counts, unconfirmed fire and fault alarms, and an equipment's
 * scenes. confirmAlam finds a pending alarm log and stamps the confirmer and time on it and on the
 * equipment's current alarm. It then publishes the result over MQTT through
 * syncConfirmAlarmMsgToSystemctl. For a fire confirmation with the jcs switch on, it also hands
 * the alarm to the rule confirmation service through sendIotSystemAlarm. Several collaborators are
 * held in static fields filled by setter injection so the static methods can reach them, and they
 * stay null until Spring has wired this bean.
 */
package com.mivora.equipmanage.service.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.mapper.ConfirmAlarmMapper;
import com.mivora.equipmanage.mapper.EquipQrcodeRecordMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.mivora.equipmanage.service.ISignalClassifyService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.fegin.JcsFeign;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.service.MqttSendGateway;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.mapper.SourceSceneMapper;
import com.mivora.equipmanage.fegin.SystemctlFeign;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.mapper.VideoMapper;
import com.mivora.equipmanage.remote.WebMqttHandler;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.SourceScene;
import com.mivora.equipmanage.common.enums.EquipAlarmStatusEnum;
import com.mivora.equipmanage.common.utils.ConstantUtil;
import com.mivora.equipmanage.common.vo.IotSystemAlarmRo;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;
import com.mivora.equipmanage.service.IConfirmAlarmService;

@Service
public class ConfirmAlarmServiceImpl implements IConfirmAlarmService {

	private static Logger log = LoggerFactory.getLogger(ConfirmAlarmServiceImpl.class);


	private static final String FIELD_NAME = "longitude,latitude";

	@Autowired
	private RemoteSecurityService remoteSecurityService;
	/**
	 * Static so the static helpers can use it; it is assigned by setConfirmAlarmMapper when the
	 * bean is wired.
	 */
	static ConfirmAlarmMapper confirmAlarmMapper;

	private static JcsFeign jcsFeign;

	@Autowired
	public void setConfirmAlarmMapper(ConfirmAlarmMapper confirmAlarmMapper) {
		ConfirmAlarmServiceImpl.confirmAlarmMapper = confirmAlarmMapper;
	}

	@Autowired
	public void setJcsFeign(JcsFeign jcsFeign) {
		ConfirmAlarmServiceImpl.jcsFeign = jcsFeign;
	}

	@Autowired
	VideoMapper videoMapper;
	@Autowired
	IEquipmentSpecificIndexService equipmentSpecificIndexService;

	@Autowired
	MqttSendGateway mqttSendGateway;

	@Autowired
	private WebMqttHandler webMqttHandler;
	@Autowired
	EquipQrcodeRecordMapper equipQrcodeRecordMapper;
	@Autowired
	private IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService;
	@Autowired
	@Lazy
	public void setIEquipmentSpecificIndexSerivce(IEquipmentSpecificSerivce iEquipmentSpecificSerivce) {
		ConfirmAlarmServiceImpl.equipmentSpecificSerivce = iEquipmentSpecificSerivce;
	}

	private static IEquipmentSpecificSerivce equipmentSpecificSerivce;


	@Autowired
	private IEquipmentSpecificIndexSerivce iEquipmentSpecificIndexSerivce;

	@Autowired
	private IVideoService videoService;

	/**
	 * Defaults to false, so confirmAlam forwards fire confirmations to the rule service only when
	 * jcs.switch is set to true.
	 */
	@Value("${jcs.switch:false}")
	private Boolean jcsSwitch;
	
	@Value("${jcs.rtsp.url:rtsp://8888=#=password@ip=#=port/Streaming/Channels/101}")
	String vedioFormat;
	@Value("${app.push.enable:false}")
	private Boolean isSendApp;
	@Autowired
	private SystemctlFeign systemctlFeign;
	/**
	 * Read by the static sendIotSystemAlarm, which skips the forwarding while this is still null.
	 */
	private static RuleConfirmAlarmService ruleConfirmAlamService;
	@Autowired
	public void setRuleConfirmAlamService(RuleConfirmAlarmService ruleConfirmAlamService) {
		ConfirmAlarmServiceImpl.ruleConfirmAlamService = ruleConfirmAlamService;
	}

	@Autowired
	private EquipmentSpecificMapper equipmentSpecificMapper;

	@Autowired
	private EquipmentMapper equipmentMapper;

	@Autowired
	private EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
	
	@Autowired
	private EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;

	@Autowired
	private ISignalClassifyService signalClassifyService;
	
	private static IFormInstanceService instanceService;

	@Autowired
	public void setInstanceService(IFormInstanceService instanceService) {
		ConfirmAlarmServiceImpl.instanceService = instanceService;
	}

	@Autowired
	private SourceSceneMapper sourceSceneMapper;

	public Map<String, Object> getDetailsById(String equipmentId, String type, String startTime, String endTime){
		// isNumeric accepts only digits, so blanks, signs and decimals such as "-1" or "1.5" are
		// rejected. A digit string past the long range still fails in Long.valueOf with
		// NumberFormatException, which is itself an IllegalArgumentException, so callers see one
		// exception type.
		if (StringUtils.isBlank(equipmentId) || !StringUtils.isNumeric(equipmentId)) {
			throw new IllegalArgumentException("设备id不正确: " + equipmentId);
		}
		Long specificId = Long.valueOf(equipmentId);
		Map<String, Object> result = new HashMap<>();
		result.put("equipment", equipmentSpecificMapper.selectById(specificId));
		// Each filter is added only when its argument is non-blank, so passing only startTime
		// gives every log from that time on, of any type, newest first.
		result.put("alarmLogs", equipmentSpecificAlarmLogMapper.selectList(new QueryWrapper<EquipmentSpecificAlarmLog>()
				.eq("equipment_specific_id", specificId)
				.eq(StringUtils.isNotBlank(type), "type", type)
				.ge(StringUtils.isNotBlank(startTime), "create_date", startTime)
				.le(StringUtils.isNotBlank(endTime), "create_date", endTime)
				.orderByDesc("create_date")));
		result.put("videos", confirmAlarmMapper.listVideoByEquipment(specificId));
		return result;
	}

	public Map<String, Integer> videoList(List<String> businessCodeList) {
		Map<String, Integer> result = new HashMap<>();
		// Null or empty input returns an empty map without querying.
		if (businessCodeList == null || businessCodeList.isEmpty()) {
			return result;
		}
		// Every requested code starts at 0 so equipment with no videos still appears, and mapper
		// rows then overwrite the counts. For ["11","12"] and one row {equipmentSpecificId: 11,
		// num: 3}, the result is {"11": 3, "12": 0}. Repeated codes collapse into one key.
		for (String code : businessCodeList) {
			result.put(code, 0);
		}
		for (Map<String, Object> row : confirmAlarmMapper.countVideoByEquipment(businessCodeList)) {
			// The row id is turned into a string to match the request keys; an id the mapper
			// returns that was not requested is added as a new key.
			result.put(String.valueOf(row.get("equipmentSpecificId")), ((Number) row.get("num")).intValue());
		}
		return result;
	}

	/**
	 * Runs in one transaction marked for rollback on any exception, so a failure rethrown by
	 * sendIotSystemAlarm rolls back the database work done in this transaction.
	 */
	@Transactional(rollbackFor = Exception.class)
	public String confirmAlam(EquipmentSpecificAlarmLog alarmInfo,String alarmLogId,String status,String remark,String confirmAlarmId) {
		// 调用方依次传入：告警日志（含确认类型、原因、结果）、token、product、appKey、确认人 id
		String userId = confirmAlarmId;
		// The log can be named directly by its id or, failing that, through the equipment alarm
		// id; with neither there is nothing to look up. Only the last parameter is read, as the
		// confirming user's id.
		if (alarmInfo == null || (alarmInfo.getId() == null && alarmInfo.getEquipmentSpecificAlarmId() == null)) {
			throw new BadRequest("告警记录id不能为空");
		}
		if (StringUtils.isBlank(alarmInfo.getConfirmType())) {
			throw new BadRequest("确认类型不能为空");
		}
		// Without a log id, the newest log of that equipment alarm is taken (create_date
		// descending, LIMIT 1).
		EquipmentSpecificAlarmLog alarmLog = alarmInfo.getId() != null ? equipmentSpecificAlarmLogMapper.selectById(alarmInfo.getId())
				: equipmentSpecificAlarmLogMapper.selectList(new QueryWrapper<EquipmentSpecificAlarmLog>()
				.eq("equipment_specific_alarm_id", alarmInfo.getEquipmentSpecificAlarmId()).orderByDesc("create_date").last("LIMIT 1"))
				.stream().findFirst().orElse(null);
		if (alarmLog == null) {
			throw new BadRequest("告警记录不存在");
		}
		// A non-blank confirmType marks a log as already confirmed, so a second confirmation is
		// refused rather than overwriting the first confirmer.
		if (StringUtils.isNotBlank(alarmLog.getConfirmType())) {
			throw new BadRequest("该告警已确认");
		}
		// One timestamp is shared by the log and the equipment alarm so both record the same
		// confirm time; the display name falls back to the user id when the caller sends none.
		Date now = new Date();
		alarmLog.setConfirmType(alarmInfo.getConfirmType());
		alarmLog.setConfirmTypeName(alarmInfo.getConfirmTypeName());
		alarmLog.setAlarmReason(alarmInfo.getAlarmReason());
		alarmLog.setResolveResult(alarmInfo.getResolveResult());
		alarmLog.setConfirmUser(userId);
		alarmLog.setConfirmUserName(StringUtils.defaultIfBlank(alarmInfo.getConfirmUserName(), userId));
		alarmLog.setConfirmDate(now);
		alarmLog.setIsConfirm("1");
		alarmLog.setState(EquipAlarmStatusEnum.HANDLERED.getConstant());
		equipmentSpecificAlarmLogService.updateByIdCommon(alarmLog, ConstantUtil.INSTITUTION_ID);
		// 设备当前告警记下确认信息
		if (alarmLog.getEquipmentSpecificAlarmId() != null) {
			EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(alarmLog.getEquipmentSpecificAlarmId());
			// A missing alarm row is skipped silently, and the log update above still stands.
			if (alarm != null) {
				alarm.setConfirmType(alarmLog.getConfirmType());
				alarm.setAlamReason(alarmLog.getAlarmReason());
				alarm.setResolveResult(alarmLog.getResolveResult());
				alarm.setConfirmUser(userId);
				alarm.setConfirmUserName(alarmLog.getConfirmUserName());
				alarm.setConfirmDate(now);
				alarm.setIsConfirm("1");
				equipmentSpecificAlarmMapper.updateById(alarm);
			}
		}
		// Published after both updates so the page receives the stored confirm values.
		syncConfirmAlarmMsgToSystemctl(alarmLog);
		// Only a confirmation typed exactly "isFire" is forwarded, with status "1", and only when
		// jcsSwitch is true.
		if (Boolean.TRUE.equals(jcsSwitch) && "isFire".equals(alarmLog.getConfirmType())) {
			sendIotSystemAlarm(alarmLog, alarmLog.getEquipmentSpecificCode(), alarmLog.getEmergencyLevel(), alarmLog.getType(), "1");
		}
		return "success";
	}

	/**
	 * Builds the payload from the log's ids and confirm fields and publishes it on CONFIRM_TOPIC
	 * through webMqttHandler; the systemctl client is not called here.
	 */
	public void syncConfirmAlarmMsgToSystemctl(EquipmentSpecificAlarmLog alarmInfo) {
		// 告警确认结果推送到页面（确认主题）
		HashMap<String, Object> payload = new HashMap<>();
		payload.put("id", alarmInfo.getId());
		payload.put("equipmentSpecificAlarmId", alarmInfo.getEquipmentSpecificAlarmId());
		payload.put("equipmentSpecificId", alarmInfo.getEquipmentSpecificId());
		payload.put("confirmType", alarmInfo.getConfirmType());
		payload.put("confirmUserName", alarmInfo.getConfirmUserName());
		payload.put("confirmDate", alarmInfo.getConfirmDate());
		webMqttHandler.publish(CONFIRM_TOPIC, payload);
	}


	/**
	 * Fire and fault lookups return the same shape from unconfirmed and differ only in the log
	 * type value they filter on.
	 */
	public Map<String, Object> getFireAlarm() {
		return unconfirmed("FIREALARM");
	}

	public Map<String, Object> getFaultAlarm() {
		return unconfirmed("BREAKDOWN");
	}

	public Map<String, Object> getEquipSceneAndRelationVideo(Long id) {
		EquipmentSpecific specific = equipmentSpecificMapper.selectById(id);
		// An unknown id is reported as a bad request rather than as an empty result.
		if (specific == null) {
			throw new BadRequest("设备不存在");
		}
		Map<String, Object> result = new HashMap<>();
		result.put("equipment", specific);
		// Scenes are matched by source_id equal to the equipment id.
		result.put("scenes", sourceSceneMapper.selectList(new QueryWrapper<SourceScene>().eq("source_id", id)));
		result.put("videos", confirmAlarmMapper.listVideoByEquipment(id));
		return result;
	}


	public static List<FormInstance> selectBuildingById(List<FormInstance> formInstances) {
		// 只留建筑类（groupType 为 building 开头）的动态表单字段
		if (formInstances == null) {
			return new ArrayList<>();
		}
		// Case-insensitive prefix match: "BUILDING_FLOOR" is kept, while "area" or a null
		// groupType is dropped.
		return formInstances.stream()
				.filter(instance -> instance.getGroupType() != null && instance.getGroupType().toLowerCase().startsWith("building"))
				.collect(Collectors.toList());
	}





	/**
	 * Static so it can be called without an instance; it relies on the static
	 * ruleConfirmAlamService set at wiring time.
	 */
	public static void sendIotSystemAlarm(EquipmentSpecificAlarmLog log,String equipmentCode,String alarmLevel,String alarmType,String status) {
		// 火警确认后交规则引擎（接警处置）
		IotSystemAlarmRo ro = new IotSystemAlarmRo();
		ro.setRelationId(String.valueOf(log.getId()));
		ro.setAddress(log.getLocation());
		ro.setFireLocation(log.getLocation());
		ro.setUnitInvolvedName(log.getEquipmentSpecificName());
		ro.setMsgType(alarmType);
		// Only an all-digit level becomes the category, e.g. "2" gives 2 while "high" or null
		// gives null.
		ro.setCategory(StringUtils.isNumeric(alarmLevel) ? Integer.valueOf(alarmLevel) : null);
		ro.setTerminal(equipmentCode);
		try {
			// While the service is not yet wired, the call is skipped without error.
			if (ruleConfirmAlamService != null) {
				ruleConfirmAlamService.confirmAlam(ro, StringUtils.defaultString(equipmentCode), StringUtils.defaultString(status), String.valueOf(log.getId()));
			}
		} catch (Exception e) {
			ConfirmAlarmServiceImpl.log.error("send iot system alarm failed: {}", e.getMessage());
			throw new IllegalStateException("send iot system alarm failed", e);
		}
	}

	/**
	 * Trims and parses a decimal, returning null for blank or unparseable text, e.g. " 3.5 " gives
	 * 3.5 and "abc" gives null.
	 */
	Double getVal(String str) {
		if (StringUtils.isBlank(str)) {
			return null;
		}
		try {
			return Double.valueOf(str.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * MQTT topic for confirmation payloads, used by both confirmAlam and addConfirmAlarm through
	 * syncConfirmAlarmMsgToSystemctl.
	 */
	private static final String CONFIRM_TOPIC = "equipment/alarm/confirm";

	/**
	 * Reorders the arguments: this interface passes startTime and endTime before type, while
	 * getDetailsById takes type first.
	 */
	@Override
	public Map<String, Object> confirmAlarmVideo(String equipmentId, String startTime, String endTime, String type) {
		return getDetailsById(equipmentId, type, startTime, endTime);
	}

	@Override
	public Map<String, Integer> getVideo(List<String> equipmentIds) {
		return videoList(equipmentIds);
	}

	@Override
	public void addConfirmAlarm(EquipmentSpecificAlarmLog alarmInfo, String appKey, String product, String userId) {
		// 新增一条已确认的告警日志（如人工上报的告警），不回写设备告警
		if (alarmInfo == null || StringUtils.isBlank(alarmInfo.getConfirmType())) {
			throw new BadRequest("确认类型不能为空");
		}
		// Clearing id keeps a caller-supplied id out of the insert.
		alarmInfo.setId(null);
		alarmInfo.setConfirmUser(userId);
		alarmInfo.setConfirmUserName(StringUtils.defaultIfBlank(alarmInfo.getConfirmUserName(), userId));
		alarmInfo.setConfirmDate(new Date());
		alarmInfo.setIsConfirm("1");
		alarmInfo.setState(EquipAlarmStatusEnum.HANDLERED.getConstant());
		equipmentSpecificAlarmLogService.insertCommon(alarmInfo, ConstantUtil.INSTITUTION_ID);
		syncConfirmAlarmMsgToSystemctl(alarmInfo);
	}

	/**
	 * Unconfirmed means confirm_type is null or empty; and() groups the two in parentheses so the
	 * type condition applies to both branches.
	 */
	private Map<String, Object> unconfirmed(String type) {
		QueryWrapper<EquipmentSpecificAlarmLog> wrapper = new QueryWrapper<EquipmentSpecificAlarmLog>().eq("type", type)
				.and(w -> w.isNull("confirm_type").or().eq("confirm_type", ""));
		Map<String, Object> result = new HashMap<>();
		result.put("type", type);
		// The count runs first because orderByDesc and last mutate the same wrapper, so appending
		// them earlier would put LIMIT 20 into the count query. The list then holds at most the 20
		// newest logs while count covers all of them.
		result.put("count", confirmAlarmMapper.selectCount(wrapper));
		result.put("list", confirmAlarmMapper.selectList(wrapper.orderByDesc("create_date").last("LIMIT 20")));
		return result;
	}

}
