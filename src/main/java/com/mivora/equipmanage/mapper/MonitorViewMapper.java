package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MonitorView;

/**
 * Monitor views (named groups of videos shown in turn).
 */
public interface MonitorViewMapper extends BaseMapper<MonitorView> {
}
