/*
 * Carries a device detail pane's QR code, its photo and configuration items, each item a
 * string-to-string map.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;
import java.util.Map;

@Data
public class DetailPaneVO {
    /**
     * 二维码
     */
    private String qrCode;
    /**
     * 设备照片
     */
    private String pic;
    /**
     * 设备详情配置请求参数
     */
   private List<Map<String,String>> items; 

}
