package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.VideoImportantEquipment;
import com.mivora.equipmanage.common.vo.VideoImportantEquipmentVo;

import java.util.List;
import java.util.Map;

/**
 * Links between videos and important equipment.
 */
public interface IVideoImportantEquipmentService extends IService<VideoImportantEquipment> {

    /**
     * Links of one video (params: videoId) with the video's data.
     */
    List<VideoImportantEquipmentVo> getVideoImportantEquipmentList(Map<String, Object> params);

    /**
     * Videos of one important equipment (params: importantEquipmentId), grouped by video type.
     */
    List<Map<String, List<VideoImportantEquipmentVo>>> getVideoList(Map<String, Object> params);
}
