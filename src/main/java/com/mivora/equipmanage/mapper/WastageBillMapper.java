package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.WastageBill;

/**
 * Mapper of WastageBill: the table's CRUD comes from BaseMapper.
 */
public interface WastageBillMapper extends BaseMapper<WastageBill> {
}
