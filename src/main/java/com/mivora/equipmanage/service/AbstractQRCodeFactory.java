/*
 * Declares an abstract factory with two operations: building a scan service from an environment
 * type and a QR-code type, and returning QR-code producers in a map keyed by business type.
 */
package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.vo.QREquipResponse;
import com.mivora.equipmanage.common.vo.ScanResult;
import java.util.Map;

public abstract class AbstractQRCodeFactory {
    /**
     * 根据envType创建对应的扫码服务
     */
    public abstract IQRCodeService<ScanResult<QREquipResponse>> createScanService(String envType, String qrCodeType) throws IllegalArgumentException;

    /**
     * 生产二维码的实现，按业务类型（car、equipment）取
     */
    public abstract Map<String, ProductionQRCode> produceQRCode();
}
