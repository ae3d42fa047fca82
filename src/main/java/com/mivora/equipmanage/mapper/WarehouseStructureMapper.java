package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.WarehouseStructure;

/**
 * Mapper of WarehouseStructure: the table's CRUD comes from BaseMapper.
 */
public interface WarehouseStructureMapper extends BaseMapper<WarehouseStructure> {
}
