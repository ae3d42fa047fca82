package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.FormGroupEquip;

/**
 * Mapper of FormGroupEquip: equipment form groups; CRUD from BaseMapper.
 */
public interface FormGroupEquipMapper extends BaseMapper<FormGroupEquip> {
}
