package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FailureDetails;

/**
 * Mapper of FailureDetails.
 */
public interface FailureDetailsMapper extends BaseMapper<FailureDetails> {
}
