package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.MaintainWithinSevenDays;

/**
 * Mapper of MaintainWithinSevenDays: the table's CRUD comes from BaseMapper.
 */
public interface MaintainWithinSevenDaysMapper extends BaseMapper<MaintainWithinSevenDays> {
}
