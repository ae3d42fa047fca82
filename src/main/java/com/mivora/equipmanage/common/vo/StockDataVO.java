/*
 * Lombok data holder that pairs an equipment detail id and a stock detail id with a QR code.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class StockDataVO {

    private Long equipmentDetailId;

    private Long stockDetailId;

    private String qrCode;

}
