package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import com.mivora.equipmanage.common.vo.AlarmDataVO;
import com.mivora.equipmanage.common.vo.AlarmEquipMockDataVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageInfoParam;
import com.mivora.equipmanage.mapper.ConfirmAlarmMapper;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.vo.EquipmentAlarmDownloadVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFireAlarm;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import java.util.HashMap;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.ISignalClassifyService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.mapper.MarqueeDataMapper;
import com.mivora.equipmanage.service.MqttSendGateway;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.fegin.SystemctlFeign;

/**
 * Spring-managed bean whose collaborators arrive by field injection. Build it through the
 * container, since a plain new leaves every mapper, service and client field null.
 */
@Service
public class EquipmentSpecificAlarmServiceImpl {

    /**
     * Fields without a modifier are package-private, so same-package code such as tests can assign
     * them directly. The fields marked private can only be set through injection.
     */
    @Autowired
    ConfirmAlarmMapper confirmAlarmMapper;

    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;

    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificService;
    @Autowired
    IEquipmentDetailService iEquipmentDetailService;
    @Autowired
    IEquipmentSpecificIndexSerivce equipmentSpecificIndexService;
    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    private IVideoService videoService;

    @Autowired
    private ISignalClassifyService signalClassifyService;
    @Autowired
    MarqueeDataMapper marqueeDataMapper;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    private SystemctlFeign systemctlFeign;
    String vedioFormat;
    private String pressurePumpStart;

    @Autowired
    JcsFeign jcsFeign;
    @Autowired
    private IotFeign iotFeign;

    @Autowired
    MqttSendGateway mqttSendGateway;

    public void handleExport(HttpServletResponse response, List<Long> ids, String fireAlarmOneMapGrid) {
    }

    public List<EquipmentAlarmDownloadVO> handleExportData(List<Long> ids, List<HashMap<String, Object>> columnList) {
        return null;
    }

    public Page<Map<String, Object>> listPage(CommonPageInfoParam param) {
        return null;
    }

    public Page<Map<String, Object>> zlzxListPage(CommonPageInfoParam param) {
        return null;
    }

    public Page<Map<String, Object>> pageQuery(CommonPageInfoParam param) {
        return null;
    }

    public Map<String, Object> getSpecificInfoById(Long specificId) {
        return null;
    }

    public Map<String, Object> getSpecificInfoByCode(String specificId) {
        return null;
    }

    public List<HashMap<String, Object>> getColumn(String code) {
        return null;
    }

    public List<AlarmDataVO> getAlarmDetailById(Long equipmentId, String code_id) {
        return null;
    }

    public AlarmEquipMockDataVO getEquipmentDetailById(Long equipmentId, String equipmentGroupCode) {
        return null;
    }

    public Map<String, Object> detail(Long id) {
        return null;
    }

    public List<FireEquipmentFireAlarm> getFireEquipAlarmDetailsByAlarmId(List<Long> camera, List<Long> equipmentIds) {
        return null;
    }

    /**
     * Package-private, so only same-package classes can reach it. It is not exposed as part of the
     * public service methods.
     */
    List<AlarmDataVO> getProcessInfo(Long alarmId) {
        return null;
    }
    /**
     * Static and private, so it cannot touch any injected field. It behaves the same whether or
     * not injection has finished.
     */
    private static String getInet4Address() {
        return null;
    }

    public int getCountAlarmEquipment() {
        return 0;
    }
    public int getCountEquipment() {
        return 0;
    }
    public List<Map<String, Object>> getCountAlarm() {
        return null;
    }
    public Page<EquipSpecificAlarmDTO> getAlarmPage(Page page, AlarmDTO alarmDTO) {
        return null;
    }
    public Page<EquipSpecificAlarmDTO> getEqPage(Page page, AlarmDTO alarmDTO) {
        return null;
    }
    public List<EquipmentSpecificAlarmLog> getConfirmUser() {
        return null;
    }
    public Integer getcountAlarmtype(String type) {
        return null;
    }
    public Integer getcountAlarmHandle(String handle) {
        return null;
    }
    public List<EquipmentSpecificAlarm> getEquipListBySpecific(Boolean isOnline, Long specificId) {
        return null;
    }
    public LinkedList<Map<String, Object>> equipStatusCount(HashMap<String, Object> param) {
        return null;
    }
    public Map<String, Object> equipAlarmLine(HashMap<String, Object> param) {
        return null;
    }
    public List<Map<String, Object>> fireFacilitiesList(String unitCode, String equipName, String parentId) {
        return null;
    }
    public Map<String, Object> dailyMaintenance(String fireFightingSystemId, String equipmentTypeCode, String equipmentName, String tindex) {
        return null;
    }
    public Map<String, Object> inspectionMessage(String equipmentSpecificId, String startTime, String endTime) {
        return null;
    }
    public Map<String, Object> pressureMessage(String equipmentSpecificId, String fireFightingSystemId, String tindex) {
        return null;
    }
    public Page<Map<String, Object>> fireAlarmLogPage(CommonPageInfoParam param) {
        return null;
    }
    public Page<Map<String, Object>> dcFireAlarmLogPage(CommonPageInfoParam param) {
        return null;
    }
    public List<Map<String, Object>> alarmTrend(String startTime, String endTime) {
        return null;
    }
    public List<Map<String, Object>> stationInfo() {
        return null;
    }
    public List<Map<String, Object>> allList(CommonPageInfoParam param) {
        return null;
    }
    public int updateReadStatus(String id) {
        return 0;
    }
}
