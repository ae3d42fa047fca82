package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.FormGroupColumnEquip;

/**
 * Mapper of FormGroupColumnEquip: columns of equipment form groups; CRUD from BaseMapper.
 */
public interface FormGroupColumnEquipMapper extends BaseMapper<FormGroupColumnEquip> {
}
