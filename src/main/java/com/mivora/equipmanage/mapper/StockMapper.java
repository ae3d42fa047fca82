package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Param;
import com.mivora.equipmanage.common.entity.Stock;

/**
 * Mapper of Stock: the table's CRUD comes from BaseMapper.
 */
public interface StockMapper extends BaseMapper<Stock> {

    /** The stock row of the given id. */
    Stock getStock(@Param("id") Long id);

    /**
     * The root stock of the stock tree (the oldest row), which the vehicle loading takes equipment from; the
     * user id is not stored on stock rows, so every user shares it.
     */
    default Stock getLeftTreeByUserId(String userId) {
        return selectOne(new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<Stock>()
                .orderByAsc("create_date").orderByAsc("id").last("LIMIT 1"));
    }

    /**
     * The stock holding the same equipment outside any warehouse (occupied, e.g. on a vehicle), if there is one.
     */
    default Stock selectOccupiedStock(Stock stock) {
        if (stock == null || stock.getEquipmentDetailId() == null) {
            return null;
        }
        return selectOne(new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<Stock>()
                .eq("equipment_detail_id", stock.getEquipmentDetailId()).ne(stock.getId() != null, "id", stock.getId())
                .isNull("warehouse_id").orderByAsc("create_date").last("LIMIT 1"));
    }
}
