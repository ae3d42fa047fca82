package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Video;

/**
 * Mapper of Video (cameras): the table's CRUD comes from BaseMapper.
 */
public interface VideoMapper extends BaseMapper<Video> {
}
