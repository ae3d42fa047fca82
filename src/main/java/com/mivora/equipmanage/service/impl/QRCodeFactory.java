package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.AbstractQRCodeFactory;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IQRCodeService;
import com.mivora.equipmanage.service.IScrapDetailService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.common.vo.QREquipResponse;
import javax.annotation.Resource;
import com.mivora.equipmanage.common.vo.ScanResult;

public class QRCodeFactory extends AbstractQRCodeFactory {
    @Resource
    private IQRCodeService<ScanResult<QREquipResponse>> qREquipmentKnowledgeServiceImpl;

    @Resource
    private IQRCodeService<ScanResult<QREquipResponse>> iQRCarServiceImpl;

    @Autowired
    IStockDetailService iStockDetailService;

    @Autowired
    IScrapDetailService iScrapDetailService;

    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificSerivce;

    /**
     * Returns null for every type and code and never throws.
     */
    @Override
    public IQRCodeService<ScanResult<QREquipResponse>> createScanService(String type, String code) throws IllegalArgumentException {
        return null;
    }
}
