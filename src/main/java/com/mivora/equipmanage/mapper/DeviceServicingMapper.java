package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.DeviceServicing;

/**
 * Mapper of DeviceServicing: the table's CRUD comes from BaseMapper.
 */
public interface DeviceServicingMapper extends BaseMapper<DeviceServicing> {
}
