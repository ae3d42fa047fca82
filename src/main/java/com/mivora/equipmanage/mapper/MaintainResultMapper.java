package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MaintainResult;

/**
 * Mapper of MaintainResult: the table's CRUD comes from BaseMapper.
 */
public interface MaintainResultMapper extends BaseMapper<MaintainResult> {
}
