package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.Contract;

/**
 * Mapper of Contract.
 */
public interface ContractMapper extends BaseMapper<Contract> {
}
