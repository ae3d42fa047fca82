/*
 * Reads current equipment alarms as EquipSpecificAlarmDTO rows using annotated dynamic SQL
 * assembled from shared string constants: a column head, two ways to finish it, and one set of
 * optional filters. The three find methods differ in how their WHERE begins and what they append.
 * findByTypeAndDate keeps only status 1 and orders by equipment. findListByTypeAndDate adds a
 * status filter whenever status is not 0. findInfoByTypeAndDate puts each alarm's log count into
 * row3. getConfirmUser reads the log table directly.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * 设备告警（每个设备指标一条当前告警记录，status 1 告警中、0 已恢复）
 */
public interface EquipmentSpecificAlarmMapper extends BaseMapper<EquipmentSpecificAlarm> {

    /**
     * Aliases map table columns onto DTO property names: location becomes warehouseStructureName,
     * and createDate is the formatted update_date. isFirm is '1' only when confirm_type is neither
     * null nor empty. The text ends with a comma, so whatever is appended must begin with one more
     * column.
     */
    String DTO_COLUMNS_BASE_HEAD = "a.id, a.equipment_specific_id AS equipmentSpecificId, CAST(a.equipment_specific_id AS CHAR) AS equipmentId, "
            + "a.equipment_specific_code AS fireEquipmentCode, a.equipment_specific_name AS fireEquipmentName, "
            + "a.location AS warehouseStructureName, a.equipment_specific_index_name AS fireEquipmentSpecificIndexName, "
            + "DATE_FORMAT(a.update_date, '%Y-%m-%d %H:%i:%s') AS createDate, a.status, a.id AS equipmentSpecificAlarmId, a.type, "
            + "a.confirm_type AS confirmType, IF(a.confirm_type IS NULL OR a.confirm_type = '', '0', '1') AS isFirm, "
            + "a.confirm_user_name AS confirmUserName, a.confirm_date AS confirmDate, a.alam_reason AS alarmReason, "
            + "a.resolve_result AS resolveResult, a.equipment_specific_index_key AS code, "
            + "a.equipment_specific_index_value AS row1, a.equipment_specific_index_label AS row2, ";

    /**
     * Closes the head with row3 as the alarm content and dateAxis as the day part of update_date.
     * The trailing space lets FROM be appended directly.
     */
    String DTO_COLUMNS = DTO_COLUMNS_BASE_HEAD + "a.alam_content AS row3, DATE_FORMAT(a.update_date, '%Y-%m-%d') AS dateAxis ";

    /**
     * Identical to the head and left open, so the caller supplies its own row3 column, as
     * findInfoByTypeAndDate does with its log-count subquery.
     */
    String DTO_COLUMNS_BASE = DTO_COLUMNS_BASE_HEAD;

    /**
     * Each condition begins with AND, so it must follow a WHERE that already has a predicate, such
     * as status = 1 or 1 = 1. Null or empty values skip their filter. equipmentSpecificId and
     * equipmentId test the same column, so giving both ANDs two equalities. Example: only type set
     * yields "... WHERE 1 = 1 AND a.type = #{type}".
     */
    String DTO_FILTER = "<if test='type != null and type != \"\"'> AND a.type = #{type}</if>"
            + "<if test='createDate != null and createDate != \"\"'> AND DATE(a.update_date) = DATE(#{createDate})</if>"
            + "<if test='equipmentSpecificId != null'> AND a.equipment_specific_id = #{equipmentSpecificId}</if>"
            + "<if test='equipmentId != null and equipmentId != \"\"'> AND a.equipment_specific_id = #{equipmentId}</if>"
            + "<if test='confirmType != null and confirmType != \"\"'> AND a.confirm_type = #{confirmType}</if>";

    /** 按类型与日期查询告警中的设备告警（按设备分组用） */
    @Select("<script>SELECT " + DTO_COLUMNS + "FROM wl_equipment_specific_alarm a WHERE a.status = 1" + DTO_FILTER
            + " ORDER BY a.equipment_specific_id, a.update_date DESC</script>")
    List<EquipSpecificAlarmDTO> findByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    /** 按类型与日期查询告警列表（含已恢复） */
    @Select("<script>SELECT " + DTO_COLUMNS + "FROM wl_equipment_specific_alarm a WHERE 1 = 1" + DTO_FILTER
            + "<if test='status != 0'> AND a.status = #{status}</if> ORDER BY a.update_date DESC</script>")
    List<EquipSpecificAlarmDTO> findListByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    /** 按类型与日期查询告警详情：每条告警带其告警日志数（row3） */
    @Select("<script>SELECT " + DTO_COLUMNS_BASE + "(SELECT COUNT(1) FROM wl_equipment_specific_alarm_log l WHERE l.equipment_specific_alarm_id = a.id) AS row3, "
            + "DATE_FORMAT(a.update_date, '%Y-%m-%d') AS dateAxis "
            + "FROM wl_equipment_specific_alarm a WHERE 1 = 1" + DTO_FILTER + " ORDER BY a.update_date DESC</script>")
    List<EquipSpecificAlarmDTO> findInfoByTypeAndDate(EquipSpecificAlarmDTO equipSpecificAlarmDTO);

    /** 已确认的告警日志（确认人、确认时间），最近的在前 */
    @Select("SELECT * FROM wl_equipment_specific_alarm_log WHERE confirm_type IS NOT NULL AND confirm_type <> '' ORDER BY confirm_date DESC")
    List<EquipmentSpecificAlarmLog> getConfirmUser();
}
