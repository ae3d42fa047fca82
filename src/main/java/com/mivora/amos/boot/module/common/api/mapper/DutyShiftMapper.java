package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DutyShift;

/**
 * Mapper of DutyShift.
 */
public interface DutyShiftMapper extends BaseMapper<DutyShift> {
}
