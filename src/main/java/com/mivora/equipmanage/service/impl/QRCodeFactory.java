/*
 * Supplies the QR scan service for a scan type and the named map of production QR handlers. Its
 * dependencies are injected with @Lazy and resolved on first use.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.service.AbstractQRCodeFactory;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IQRCodeService;
import com.mivora.equipmanage.service.IScrapDetailService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.common.vo.QREquipResponse;
import javax.annotation.Resource;
import com.mivora.equipmanage.common.vo.ScanResult;
import com.mivora.equipmanage.service.ProductionQRCode;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import java.util.Map;

@Component
public class QRCodeFactory extends AbstractQRCodeFactory {
    /**
     * Handed out for the "equipment" scan type.
     */
    @Lazy
    @Resource
    private IQRCodeService<ScanResult<QREquipResponse>> qREquipmentKnowledgeServiceImpl;

    /**
     * Handed out for the "car" scan type.
     */
    @Lazy
    @Resource
    private IQRCodeService<ScanResult<QREquipResponse>> iQRCarServiceImpl;

    @Lazy
    @Autowired
    IStockDetailService iStockDetailService;

    @Lazy
    @Autowired
    IScrapDetailService iScrapDetailService;

    @Lazy
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificSerivce;

    /**
     * Returns the car scan service for "car" and the equipment scan service for "equipment"; any other type throws IllegalArgumentException.
     */
    @Override
    public IQRCodeService<ScanResult<QREquipResponse>> createScanService(String type, String code) throws IllegalArgumentException {
        // Calling equals on the literal makes a null type fall through to the exception rather
        // than throw a NullPointerException.
        if ("car".equals(type)) {
            return iQRCarServiceImpl;
        }
        if ("equipment".equals(type)) {
            return qREquipmentKnowledgeServiceImpl;
        }
        // Any other type, including null, ends in a BadRequest whose message carries both the type
        // and the scanned code.
        throw new BadRequest("不支持的扫码类型：" + type + "（" + code + "）");
    }

    /**
     * Injected by the bean name initMessageHandMap rather than by type.
     */
    @Lazy
    @Resource(name = "initMessageHandMap")
    private Map<String, ProductionQRCode> productionQRCodeMap;

    @Override
    public Map<String, ProductionQRCode> produceQRCode() {
        // Returns the injected map itself, so every caller shares one instance.
        return productionQRCodeMap;
    }
}
