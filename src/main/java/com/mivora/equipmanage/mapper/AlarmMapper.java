package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Alarm;

/**
 * 报警 Mapper
 */
public interface AlarmMapper extends BaseMapper<Alarm> {
}
