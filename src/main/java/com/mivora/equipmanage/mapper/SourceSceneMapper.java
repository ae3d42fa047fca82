package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.SourceScene;

/**
 * Data source / scene links (t_source_scene).
 */
public interface SourceSceneMapper extends BaseMapper<SourceScene> {
}
