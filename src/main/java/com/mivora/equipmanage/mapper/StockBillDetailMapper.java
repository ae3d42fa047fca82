package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.dto.StockBillDetailDTO;
import com.mivora.equipmanage.common.entity.vo.StockBillDetailVO;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.mivora.equipmanage.common.entity.StockBillDetail;

/**
 * Mapper of StockBillDetail: the table's CRUD comes from BaseMapper.
 */
public interface StockBillDetailMapper extends BaseMapper<StockBillDetail> {

    /** Details of bills (by id, number, type and creation period) with their equipment. */
    List<StockBillDetailVO> selectDetailVOList(@Param("billId") Long billId, @Param("billNo") String billNo,
                                              @Param("billType") String billType, @Param("startTime") String startTime,
                                              @Param("endTime") String endTime, @Param("dto") StockBillDetailDTO dto);

    /** One page of {@link #selectDetailVOList}. */
    IPage<StockBillDetailVO> selectDetailVOPage(IPage<?> page, @Param("billId") Long billId, @Param("billNo") String billNo,
                                                @Param("billType") String billType, @Param("startTime") String startTime,
                                                @Param("endTime") String endTime);

    /** One page of details filtered by equipment name, model, category and manufacturer. */
    IPage<StockBillDetailVO> selectDetailVOByFilter(IPage<?> page, @Param("dto") StockBillDetailDTO dto);
}
