package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MaintainDetail;

/**
 * Mapper of MaintainDetail: the table's CRUD comes from BaseMapper.
 */
public interface MaintainDetailMapper extends BaseMapper<MaintainDetail> {
}
