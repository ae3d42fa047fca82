package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MarqueeData;

/**
 * 跑马灯消息 Mapper
 */
public interface MarqueeDataMapper extends BaseMapper<MarqueeData> {
}
