package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FireExperts;

/**
 * Mapper of FireExperts.
 */
public interface FireExpertsMapper extends BaseMapper<FireExperts> {
}
