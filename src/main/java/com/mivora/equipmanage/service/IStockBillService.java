package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.dto.StockBillDTO;

/**
 * 库存管理单 服务类
 */
public interface IStockBillService extends IService<StockBill> {

    String generateQrCode(String millis);

    IPage<StockBill> selectAllBill(IPage page, StockBillDTO dto);

    IPage<StockBill> listPage(StockBillDTO stockBillDTO);

    String generateBillNo(String billType);

    /** Number of a new bill of the given kind (scrap, repair, maintain ...). */
    String getBillNo(Object bill);
}
