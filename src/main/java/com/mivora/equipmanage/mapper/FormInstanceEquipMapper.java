package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.FormInstanceEquip;

/**
 * Mapper of FormInstanceEquip: values of equipment form instances, one row per column; CRUD from BaseMapper.
 */
public interface FormInstanceEquipMapper extends BaseMapper<FormInstanceEquip> {
}
