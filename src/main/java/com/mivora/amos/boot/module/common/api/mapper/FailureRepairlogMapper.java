package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FailureRepairlog;

/**
 * Mapper of FailureRepairlog.
 */
public interface FailureRepairlogMapper extends BaseMapper<FailureRepairlog> {
}
