package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.CommonTree;

/**
 * Nodes of the common trees (fire-station tree and others), one tree per tree type.
 */
public interface CommonTreeMapper extends BaseMapper<CommonTree> {
}
