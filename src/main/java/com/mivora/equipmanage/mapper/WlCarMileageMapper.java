package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.WlCarMileage;

/**
 * 车辆里程 Mapper
 */
public interface WlCarMileageMapper extends BaseMapper<WlCarMileage> {
}
