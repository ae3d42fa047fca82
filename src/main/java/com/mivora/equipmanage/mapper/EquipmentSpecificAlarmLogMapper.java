package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备告警日志（每次告警一条记录）
 */
public interface EquipmentSpecificAlarmLogMapper extends BaseMapper<EquipmentSpecificAlarmLog> {

    /** 设备（按设备编码）的告警记录分页，params: equipCode, alarmType（空则不筛选） */
    @Select("<script>SELECT l.id, l.equipment_specific_id AS equipmentSpecificId, l.equipment_specific_name AS equipmentSpecificName, "
            + "l.equipment_specific_code AS equipmentSpecificCode, l.iot_code AS iotCode, l.equipment_specific_index_key AS indexKey, "
            + "l.equipment_specific_index_name AS indexName, l.equipment_specific_index_value AS indexValue, l.type, "
            + "l.confirm_type AS confirmType, l.confirm_user_name AS confirmUserName, l.confirm_date AS confirmDate, "
            + "l.clean_time AS cleanTime, l.location, DATE_FORMAT(l.create_date, '%Y-%m-%d %H:%i:%s') AS createDate "
            + "FROM wl_equipment_specific_alarm_log l WHERE 1 = 1"
            + "<if test='params.equipCode != null and params.equipCode != \"\"'> AND l.equipment_specific_code = #{params.equipCode}</if>"
            + "<if test='params.alarmType != null and params.alarmType != \"\"'> AND l.type = #{params.alarmType}</if>"
            + " ORDER BY l.create_date DESC</script>")
    Page<Map<String, Object>> getEquipAlarmPage(Page<Map<String, Object>> page, @Param("params") HashMap<String, Object> params);
}
