package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.TopographyNodeDetail;

/**
 * Topography graphs: TopographyNodeDetail rows.
 */
public interface TopographyNodeDetailMapper extends BaseMapper<TopographyNodeDetail> {
}
