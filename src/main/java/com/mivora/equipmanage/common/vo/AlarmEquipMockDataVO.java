/*
 * Groups the data for one alarm equipment card: thumbnail, alarm count, QR code, detail link and
 * an ordered list of AlarmDataVO key/value rows. The all-args constructor fills every field at
 * once, while the no-args constructor plus setters allow field-by-field population.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.List;

@Data
public class AlarmEquipMockDataVO {

    /**
     * 缩略图
     */
    private String pic;

    /**
     * 报警器数量
     */
    private int alarmCount;

    /**
     * 二维码
     */
    private String qrcode;

    /**
     * 设备卡片详情链接
     */
    private String detailUrl;

    /**
     * 卡片数据
     */
    private List<AlarmDataVO> items;

    public AlarmEquipMockDataVO(String pic, int alarmCount, String qrcode, String detailUrl, List<AlarmDataVO> items) {
        this.pic = pic;
        this.alarmCount = alarmCount;
        this.qrcode = qrcode;
        this.detailUrl = detailUrl;
        // Keeps the caller's list reference as given, so later changes to that list show in this
        // card.
        this.items = items;
    }

    public AlarmEquipMockDataVO() {
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setItems(List<AlarmDataVO> items) {
        this.items = items;
    }

    public String getPic() {
        return pic;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * Returns the stored list itself, or null until items are set.
     */
    public List<AlarmDataVO> getItems() {
        return items;
    }
}
