package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;

/**
 * Mapper of DynamicFormColumn: columns of the equipment dynamic forms; CRUD from BaseMapper.
 */
public interface EqDynamicFormColumnMapper extends BaseMapper<DynamicFormColumn> {
}
