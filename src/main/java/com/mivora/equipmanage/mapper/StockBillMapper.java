package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.dto.StockBillDTO;
import org.apache.ibatis.annotations.Param;
import com.mivora.equipmanage.common.entity.StockBill;

/**
 * Mapper of StockBill: the table's CRUD comes from BaseMapper.
 */
public interface StockBillMapper extends BaseMapper<StockBill> {

    /** Bills filtered by code, type and creation period, newest first. */
    IPage<StockBill> selectAllBill(IPage page, @Param("dto") StockBillDTO dto);
}
