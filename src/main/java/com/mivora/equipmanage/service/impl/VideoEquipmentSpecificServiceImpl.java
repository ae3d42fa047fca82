package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.VideoEquipmentSpecific;
import com.mivora.equipmanage.mapper.VideoEquipmentSpecificMapper;
import com.mivora.equipmanage.service.IVideoEquipmentSpecificService;
import org.springframework.stereotype.Service;

/**
 * Links between videos and equipment instances.
 */
@Service
public class VideoEquipmentSpecificServiceImpl extends ServiceImpl<VideoEquipmentSpecificMapper, VideoEquipmentSpecific>
        implements IVideoEquipmentSpecificService {
}
