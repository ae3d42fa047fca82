package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MonitorEvent;

/**
 * 工区器材事件 Mapper
 */
public interface MonitorEventMapper extends BaseMapper<MonitorEvent> {
}
