/*
 * Generic scan contract: each implementation fixes T and maps one QRCodeRequest to one result of
 * that type.
 */
package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.request.QRCodeRequest;

/**
 * 扫码服务：按扫到的码给出结果（装备、车辆各有一种实现，由 AbstractQRCodeFactory 选出）
 */
public interface IQRCodeService<T> {

    T scan(QRCodeRequest request);
}
