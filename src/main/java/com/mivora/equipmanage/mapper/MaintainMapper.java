package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Maintain;

/**
 * Mapper of Maintain: the table's CRUD comes from BaseMapper.
 */
public interface MaintainMapper extends BaseMapper<Maintain> {
}
