package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquProperty;

/**
 * 设备属性 Mapper
 */
public interface EquPropertyMapper extends BaseMapper<EquProperty> {
}
