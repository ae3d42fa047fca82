/*
 * Serves video/important-equipment rows through one mapper query that takes the raw parameter map.
 * The query result is returned either as is or grouped by video type, keeping the order in which
 * each type first appears.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.VideoImportantEquipment;
import com.mivora.equipmanage.common.vo.VideoImportantEquipmentVo;
import com.mivora.equipmanage.mapper.VideoImportantEquipmentMapper;
import com.mivora.equipmanage.service.IVideoImportantEquipmentService;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Links between videos and important equipment (video_important_equipment).
 */
@Service
public class VideoImportantEquipmentServiceImpl extends ServiceImpl<VideoImportantEquipmentMapper, VideoImportantEquipment>
        implements IVideoImportantEquipmentService {

    @Override
    public List<VideoImportantEquipmentVo> getVideoImportantEquipmentList(Map<String, Object> params) {
        // The parameter map goes to the mapper query unchanged.
        return baseMapper.queryVideoImportantEquipment(params);
    }

    @Override
    public List<Map<String, List<VideoImportantEquipmentVo>>> getVideoList(Map<String, Object> params) {
        Map<String, List<VideoImportantEquipmentVo>> byType = new LinkedHashMap<>();
        for (VideoImportantEquipmentVo vo : baseMapper.queryVideoImportantEquipment(params)) {
            // Videos with a null type are grouped under the empty-string key.
            String key = vo.getVideoType() == null ? "" : vo.getVideoType();
            byType.computeIfAbsent(key, k -> new ArrayList<>()).add(vo);
        }
        List<Map<String, List<VideoImportantEquipmentVo>>> result = new ArrayList<>();
        // Each group becomes its own single-entry map: types A then B give [{A: [...]}, {B:
        // [...]}]. The maps from singletonMap cannot be modified.
        byType.forEach((type, list) -> result.add(Collections.singletonMap(type, list)));
        return result;
    }
}
