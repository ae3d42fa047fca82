package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DutyPersonShift;

/**
 * Mapper of DutyPersonShift.
 */
public interface DutyPersonShiftMapper extends BaseMapper<DutyPersonShift> {
}
