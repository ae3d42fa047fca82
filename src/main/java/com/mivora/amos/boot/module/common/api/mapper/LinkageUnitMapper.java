package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.LinkageUnit;

/**
 * Mapper of LinkageUnit (联动单位).
 */
public interface LinkageUnitMapper extends BaseMapper<LinkageUnit> {
}
