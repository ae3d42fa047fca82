package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TopographyTree;

/**
 * Topography graphs: TopographyTree rows.
 */
public interface TopographyTreeMapper extends BaseMapper<TopographyTree> {
}
