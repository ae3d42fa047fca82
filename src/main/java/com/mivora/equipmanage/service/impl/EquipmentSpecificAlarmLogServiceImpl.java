package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.EquiplistSpecificBySystemVO;
import unnamed.EquipmentAlarmLogDto;
import unnamed.EquipmentIndexMapper;
import unnamed.EquipmentSpecificAlarm;
import unnamed.EquipmentSpecificAlarmLog;
import unnamed.EquipmentSpecificAlarmLogMapper;
import unnamed.EquipmentSpecificAlarmMapper;
import unnamed.EquipmentSpecificMapper;
import unnamed.FireFightingSystemMapper;
import unnamed.IESeqService;
import unnamed.IotFeign;
import unnamed.List;
import unnamed.Map;
import unnamed.Page;
import unnamed.Service;
import unnamed.VideoFeignClient;

/**
 * Spring-managed bean whose collaborators arrive by field injection. Obtain it from the container
 * rather than with new, or every mapper and client field stays null.
 */
@Service
public class EquipmentSpecificAlarmLogServiceImpl {

    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;
    /**
     * This is the concrete alarm service class, not an interface, so the container must hold a
     * bean of exactly that type. That class holds no field pointing back here, so the two beans
     * form no injection cycle.
     */
    @Autowired
    EquipmentSpecificAlarmServiceImpl equipmentSpecificAlarmService;

    @Autowired
    EquipmentIndexMapper equipmentIndexMapper;
    private String pressurePumpStart;

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    VideoFeignClient videoFeignClient;

    @Autowired
    IotFeign iotFeign;

    @Autowired
    IESeqService eSeqService;
    public List<EquipmentSpecificAlarmLog> getIsConfirmByAlarmId(Long alarmId, String isconfirm, String confirmName) {
        return null;
    }
    public List<EquipmentSpecificAlarmLog> getAlarmLogInfoList(String company_id_path, String name, String position, String alarm_type, String confirm_type) {
        return null;
    }
    public void updateAlarmLogByIotCodeAndIndexKey(EquipmentSpecificAlarm record) {
    }
    public Map<String, Object> equipAlarmLink(String alarmId) {
        return null;
    }
    public Page<EquipmentAlarmLogDto> getEquipAlarmLog(String unitCode, String equipmentName, String alarmTime, long size, long current) {
        return null;
    }
    public void updateStatusByAlarm() {
    }
    public void getEquiplistBySystemIdList(String systemId, Map<String, EquiplistSpecificBySystemVO> dataMap, List<String> fireFightingSystemList) {
    }
    public void pressurePumpDisposeAlarm(Long alarmId, String sid) {
    }
    /**
     * Package-private, so only classes in this package can call it. It is not part of the
     * service's public surface.
     */
    String getSysCodes(String systemId) {
        return null;
    }
    public void pressurePumpRestore(Long alarmId) {
    }
}
