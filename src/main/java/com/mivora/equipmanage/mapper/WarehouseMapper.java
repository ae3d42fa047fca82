package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import java.util.List;
import com.mivora.equipmanage.common.entity.Warehouse;

/**
 * Mapper of Warehouse: the table's CRUD comes from BaseMapper.
 */
public interface WarehouseMapper extends BaseMapper<Warehouse> {

    /** All warehouses, newest first (SQL in mapper/warehouse/WarehouseMapper.xml). */
    List<Warehouse> selectWarehouseList();

    /** Number of other warehouses that carry this warehouse's name. */
    int getOneByName(Warehouse warehouse);
}
