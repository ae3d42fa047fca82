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
}
