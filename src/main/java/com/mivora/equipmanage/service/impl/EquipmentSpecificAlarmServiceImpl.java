package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AlarmDTO;
import unnamed.AlarmDataVO;
import unnamed.AlarmEquipMockDataVO;
import unnamed.Autowired;
import unnamed.CommonPageInfoParam;
import unnamed.ConfirmAlarmMapper;
import unnamed.EquipSpecificAlarmDTO;
import unnamed.EquipmentAlarmDownloadVO;
import unnamed.EquipmentSpecificAlarm;
import unnamed.EquipmentSpecificAlarmLog;
import unnamed.EquipmentSpecificAlarmLogMapper;
import unnamed.EquipmentSpecificAlarmMapper;
import unnamed.EquipmentSpecificMapper;
import unnamed.FireEquipmentFireAlarm;
import unnamed.FireFightingSystemMapper;
import unnamed.HashMap;
import unnamed.HttpServletResponse;
import unnamed.IEquipmentDetailService;
import unnamed.IEquipmentSpecificIndexSerivce;
import unnamed.IEquipmentSpecificSerivce;
import unnamed.ISignalClassifyService;
import unnamed.IVideoService;
import unnamed.IotFeign;
import unnamed.JcsFeign;
import unnamed.LinkedList;
import unnamed.List;
import unnamed.Map;
import unnamed.MarqueeDataMapper;
import unnamed.MqttSendGateway;
import unnamed.Page;
import unnamed.RemoteSecurityService;
import unnamed.Service;
import unnamed.SystemctlFeign;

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
