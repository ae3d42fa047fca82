package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MaintianQuery;

/**
 * Mapper of MaintianQuery: the table's CRUD comes from BaseMapper.
 */
public interface MaintianQueryMapper extends BaseMapper<MaintianQuery> {
}
