package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FailureVerify;

/**
 * Mapper of FailureVerify.
 */
public interface FailureVerifyMapper extends BaseMapper<FailureVerify> {
}
