package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;

/**
 * Mapper of DynamicFormGroup: groups (units) of the equipment dynamic forms; CRUD from BaseMapper.
 */
public interface EqDynamicFormGroupMapper extends BaseMapper<DynamicFormGroup> {
}
