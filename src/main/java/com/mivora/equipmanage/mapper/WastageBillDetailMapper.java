package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.WastageBillDetail;

/**
 * Mapper of WastageBillDetail: the table's CRUD comes from BaseMapper.
 */
public interface WastageBillDetailMapper extends BaseMapper<WastageBillDetail> {
}
