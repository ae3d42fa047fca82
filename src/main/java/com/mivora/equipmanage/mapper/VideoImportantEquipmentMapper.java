package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.VideoImportantEquipment;
import com.mivora.equipmanage.common.vo.VideoImportantEquipmentVo;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;
import java.util.Map;

/**
 * Links between videos and important equipment.
 */
public interface VideoImportantEquipmentMapper extends BaseMapper<VideoImportantEquipment> {

    /**
     * Links joined with their video; params may hold videoId and/or importantEquipmentId.
     */
    @Select("<script>SELECT vie.video_id AS videoId, vie.important_equipment_id AS importantEquipmentId,"
            + " v.code, v.type_code AS typeCode, v.type, v.url, v.name, v.img, v.address, v.token, v.video_type AS videoType"
            + " FROM video_important_equipment vie JOIN wl_video v ON v.id = vie.video_id"
            + "<where><if test='params.videoId != null'>AND vie.video_id = #{params.videoId}</if>"
            + "<if test='params.importantEquipmentId != null'>AND vie.important_equipment_id = #{params.importantEquipmentId}</if></where>"
            + " ORDER BY vie.create_date, vie.id</script>")
    List<VideoImportantEquipmentVo> queryVideoImportantEquipment(@Param("params") Map<String, Object> params);
}
