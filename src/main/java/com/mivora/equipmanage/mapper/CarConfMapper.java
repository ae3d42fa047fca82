package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.CarConf;

/**
 * 车辆配置 Mapper
 */
public interface CarConfMapper extends BaseMapper<CarConf> {
}
