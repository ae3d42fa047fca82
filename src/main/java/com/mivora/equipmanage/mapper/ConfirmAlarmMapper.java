package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;
import java.util.Map;

/**
 * 告警确认：告警日志的确认状态读写，及设备关联的视频
 */
public interface ConfirmAlarmMapper extends BaseMapper<EquipmentSpecificAlarmLog> {

    /** 各设备实例关联的视频数 */
    @Select("<script>SELECT CAST(ves.equipment_specific_id AS CHAR) AS equipmentSpecificId, COUNT(1) AS num "
            + "FROM wl_video_equipment_specific ves WHERE ves.equipment_specific_id IN "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'>#{id}</foreach> "
            + "GROUP BY ves.equipment_specific_id</script>")
    List<Map<String, Object>> countVideoByEquipment(@Param("ids") List<String> ids);

    /** 设备实例关联的视频 */
    @Select("SELECT v.id, v.name, v.code, v.url, v.type FROM wl_video v "
            + "JOIN wl_video_equipment_specific ves ON ves.video_id = v.id WHERE ves.equipment_specific_id = #{id}")
    List<Map<String, Object>> listVideoByEquipment(@Param("id") Long id);
}
