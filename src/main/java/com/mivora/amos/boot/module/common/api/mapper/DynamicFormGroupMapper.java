package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormGroup;

/**
 * Mapper of DynamicFormGroup.
 */
public interface DynamicFormGroupMapper extends BaseMapper<DynamicFormGroup> {
}
