package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AbstractQRCodeFactory;
import unnamed.Autowired;
import unnamed.IEquipmentSpecificSerivce;
import unnamed.IQRCodeService;
import unnamed.IScrapDetailService;
import unnamed.IStockDetailService;
import unnamed.QREquipResponse;
import unnamed.Resource;
import unnamed.ScanResult;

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
