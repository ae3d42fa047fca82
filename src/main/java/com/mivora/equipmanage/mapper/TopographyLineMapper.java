package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TopographyLine;

/**
 * Topography graphs: TopographyLine rows.
 */
public interface TopographyLineMapper extends BaseMapper<TopographyLine> {
}
