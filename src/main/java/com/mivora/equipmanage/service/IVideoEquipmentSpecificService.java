package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.VideoEquipmentSpecific;

/**
 * Links between videos (cameras) and equipment instances.
 */
public interface IVideoEquipmentSpecificService extends IService<VideoEquipmentSpecific> {
}
