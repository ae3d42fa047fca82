package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContract;

/**
 * Mapper of FirefightersContract.
 */
public interface FirefightersContractMapper extends BaseMapper<FirefightersContract> {
}
