package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;

/**
 * Mapper of DynamicFormInstance: values of the equipment dynamic forms; CRUD from BaseMapper.
 */
public interface EqDynamicFormInstanceMapper extends BaseMapper<DynamicFormInstance> {
}
