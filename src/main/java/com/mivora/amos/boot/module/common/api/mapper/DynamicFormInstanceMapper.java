package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;

/**
 * Mapper of DynamicFormInstance.
 */
public interface DynamicFormInstanceMapper extends BaseMapper<DynamicFormInstance> {
}
