package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;

/**
 * Mapper of DynamicFormColumn.
 */
public interface DynamicFormColumnMapper extends BaseMapper<DynamicFormColumn> {
}
