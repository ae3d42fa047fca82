package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FailureMaintain;

/**
 * Mapper of FailureMaintain.
 */
public interface FailureMaintainMapper extends BaseMapper<FailureMaintain> {
}
