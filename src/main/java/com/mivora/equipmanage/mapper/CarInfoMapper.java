package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.CarInfo;

/**
 * 车辆信息表 Mapper
 */
public interface CarInfoMapper extends BaseMapper<CarInfo> {
}
