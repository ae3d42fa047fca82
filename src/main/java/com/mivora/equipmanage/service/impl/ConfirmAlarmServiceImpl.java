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

@Service
public class ConfirmAlarmServiceImpl {

	private static Logger log = LoggerFactory.getLogger(ConfirmAlarmServiceImpl.class);


	private static final String FIELD_NAME = "longitude,latitude";

	@Autowired
	private RemoteSecurityService remoteSecurityService;
	/**
	 * Static, so the static helpers below can reach it. Spring does not inject static fields, so
	 * the instance setter underneath copies the bean in. It stays null until a bean of this class
	 * has been built.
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
	 * Falls back to false when the property is unset; app.push.enable below does the same.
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
	 * Static like the other setter-fed fields; the setter below writes it when the bean is
	 * created.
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
		return null;
	}

	public Map<String, Integer> videoList(List<String> businessCodeList) {
		return null;
	}

	/**
	 * rollbackFor = Exception.class also rolls back on checked exceptions, which Spring's default
	 * would let commit.
	 */
	@Transactional(rollbackFor = Exception.class)
	public String confirmAlam(EquipmentSpecificAlarmLog alarmInfo,String alarmLogId,String status,String remark,String confirmAlarmId) {
		return null;
	}

	public void syncConfirmAlarmMsgToSystemctl(EquipmentSpecificAlarmLog alarmInfo) {
	}


	public Integer getFireAlarm() {
		return null;
	}

	public Integer getFaultAlarm() {
		return null;
	}

	public Map<String, Object> getEquipSceneAndRelationVideo(Long id) {
		return null;
	}


	/**
	 * Static, so it can use only the static fields, and those are filled only once a bean of this
	 * class has been created.
	 */
	public static List<FormInstance> selectBuildingById(List<FormInstance> formInstances) {
		return  null;
	}





	public static void sendIotSystemAlarm(EquipmentSpecificAlarmLog log,String equipmentCode,String alarmLevel,String alarmType,String status) {
	}

	Double getVal(String str) {
		return null;
	}


}
