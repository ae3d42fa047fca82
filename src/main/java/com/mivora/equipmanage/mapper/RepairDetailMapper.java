package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.RepairDetail;

/**
 * Mapper of RepairDetail: the table's CRUD comes from BaseMapper.
 */
public interface RepairDetailMapper extends BaseMapper<RepairDetail> {
}
