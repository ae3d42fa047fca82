package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FireChemical;

/**
 * Mapper of FireChemical.
 */
public interface FireChemicalMapper extends BaseMapper<FireChemical> {
}
