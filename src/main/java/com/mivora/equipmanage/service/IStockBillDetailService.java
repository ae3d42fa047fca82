/*
 * Stock-bill details (库存管理单明细) with the CRUD of MyBatis-Plus IService, plus reads that return
 * StockBillDetailVO views. They cover a list for one bill and detail type, a page filtered by bill
 * id or number, detail type and a start/end time given as strings, and page or list reads driven
 * by a StockBillDetailDTO.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.common.entity.dto.StockBillDetailDTO;
import com.mivora.equipmanage.common.entity.vo.StockBillDetailVO;

import java.util.List;

/**
 * 库存管理单明细 服务类
 */
public interface IStockBillDetailService extends IService<StockBillDetail> {

    List<StockBillDetailVO> selectStockBillDetailList(Long stockBillId, String stockBillDetailType);

    IPage<StockBillDetailVO> selectStockBillDetailPage(IPage<StockBillDetail> page, Long billId, String billNo, String billDetailType, String startTime, String endTime);

    /**
     * Takes no arguments, so the organisation it returns comes from the implementation's context
     * rather than from a parameter.
     */
    ReginParams getSelectedOrgInfo();

    IPage<StockBillDetailVO> listPage(StockBillDetailDTO stockBillDetailDTO);

    List<StockBillDetailVO> listDetail(StockBillDetailDTO stockBillDetailDTO);
}
