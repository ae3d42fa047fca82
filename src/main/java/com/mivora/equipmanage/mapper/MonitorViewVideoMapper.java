/*
 * Reads video rows through the table that links videos to monitor views, besides the link table's
 * own CRUD from BaseMapper. Both annotated queries start from one shared column list: one returns
 * the videos that have no link row at all, ordered by id; the other pages the videos linked to one
 * view, narrowed by a name substring when one is given, ordered by link creation time and then
 * video id.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.MonitorViewVideo;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * Links of videos to monitor views.
 */
public interface MonitorViewVideoMapper extends BaseMapper<MonitorViewVideo> {

    /**
     * The text stops right after FROM with alias v, so each query appends its own JOIN or WHERE;
     * the AS aliases turn snake_case columns into camelCase result names.
     */
    String VIDEO_COLUMNS = "SELECT v.id, v.code, v.type, v.ip, v.account, v.port, v.tube, v.creator_id AS creatorId,"
            + " v.creator_name AS creatorName, v.company_name AS companyName, v.org_code AS orgCode,"
            + " v.department_name AS departmentName, v.department_orgcode AS departmentOrgcode, v.rtsp_address AS rtspAddress,"
            + " v.url, v.carmera_type AS carmeraType, v.position3d, v.token, v.name, v.remark, v.img, v.address,"
            + " v.longitude, v.latitude, v.preset_position AS presetPosition FROM wl_video v";

    /**
     * Videos not linked to any view.
     */
    @Select(VIDEO_COLUMNS + " WHERE NOT EXISTS (SELECT 1 FROM wl_monitor_view_video mv WHERE mv.video_id = v.id) ORDER BY v.id")
    List<VideoListVo> selectUncheckedVideos();

    /**
     * Videos of one view whose name contains the device name (all when empty).
     */
    @Select("<script>" + VIDEO_COLUMNS + " JOIN wl_monitor_view_video mv ON mv.video_id = v.id WHERE mv.view_id = #{viewId}"
            + "<if test='deviceName != null and deviceName != \"\"'> AND v.name LIKE CONCAT('%', #{deviceName}, '%')</if>"
            + " ORDER BY mv.create_date, v.id</script>")
    Page<VideoListVo> selectVideoPageByViewId(Page<VideoListVo> page, @Param("viewId") Long viewId,
                                              @Param("deviceName") String deviceName);
}
