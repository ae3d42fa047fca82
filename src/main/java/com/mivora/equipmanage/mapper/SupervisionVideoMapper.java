package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * Videos bound to supervised equipment.
 */
public interface SupervisionVideoMapper extends BaseMapper<SupervisionVideo> {

    /**
     * Camera ids of the bound videos, those whose camera id or serial number contains the keyword
     * (all when it is empty).
     */
    @Select("<script>SELECT camera_id FROM supervision_video"
            + "<where><if test='keyword != null and keyword != \"\"'>camera_id LIKE CONCAT('%', #{keyword}, '%') OR serial_no LIKE CONCAT('%', #{keyword}, '%')</if></where>"
            + "</script>")
    List<String> queryVideoAllId(@Param("keyword") String keyword);
}
