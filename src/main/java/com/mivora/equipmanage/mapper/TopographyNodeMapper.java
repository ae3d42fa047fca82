package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TopographyNode;

/**
 * Topography graphs: TopographyNode rows.
 */
public interface TopographyNodeMapper extends BaseMapper<TopographyNode> {
}
