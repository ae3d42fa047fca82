package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.FormGroupColumn;

/**
 * Mapper of FormGroupColumn: columns of form groups; CRUD from BaseMapper.
 */
public interface FormGroupColumnMapper extends BaseMapper<FormGroupColumn> {
}
