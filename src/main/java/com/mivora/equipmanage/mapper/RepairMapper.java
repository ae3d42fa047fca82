package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Repair;

/**
 * Mapper of Repair: the table's CRUD comes from BaseMapper.
 */
public interface RepairMapper extends BaseMapper<Repair> {
}
