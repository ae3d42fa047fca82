package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.VideoEquipmentSpecific;

/**
 * Video / equipment instance links (wl_video_equipment_specific).
 */
public interface VideoEquipmentSpecificMapper extends BaseMapper<VideoEquipmentSpecific> {
}
