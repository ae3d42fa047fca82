package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.FormGroup;

/**
 * Mapper of FormGroup: form groups; CRUD from BaseMapper.
 */
public interface FormGroupMapper extends BaseMapper<FormGroup> {
}
