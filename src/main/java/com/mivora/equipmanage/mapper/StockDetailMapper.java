package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Param;
import com.mivora.equipmanage.common.entity.StockDetail;

/**
 * Mapper of StockDetail: the table's CRUD comes from BaseMapper.
 */
public interface StockDetailMapper extends BaseMapper<StockDetail> {

    /** Category name of the equipment whose stock detail carries this QR code, optionally within one stock. */
    String getStockDetailsByECode(@Param("code") String code, @Param("stockId") Long stockId);
}
