package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.common.entity.dto.EquipmentAlarmLogDto;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IESeqService;
import com.mivora.equipmanage.fegin.IotFeign;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.fegin.VideoFeignClient;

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
