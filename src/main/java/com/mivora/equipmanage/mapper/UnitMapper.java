package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Unit;

/**
 * 计量单位 Mapper（表 t_unit）
 */
public interface UnitMapper extends BaseMapper<Unit> {
}
