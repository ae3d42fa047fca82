/*
 * A bean with hand-written accessors.
 */
package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 二维码列表的一行：名称与二维码
 */
public class QRCodeVo {

    private String name;

    /**
     * Keeps the JSON key as QRCode; Jackson's default naming from getQRCode would lower-case it.
     */
    @JsonProperty("QRCode")
    private String QRCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }
}
