/*
 * Describes a device overview: running, maintenance and registration-code state each appear both
 * as a plain string and as a detail map, alongside a photo list, QR code, photo name and detail
 * items.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;
import java.util.Map;

@Data
public class DevOverviewVO {

    /**
     * 设备运行状态
     */
    private Map<String,Object> operaStateObj;

    /**
     * 设备运行状态
     */
    private String operaState;

    /**
     * 保养状态详情
     */
    private Map<String,Object>  maintenanceStateObj;

    /**
     * 保养状态
     */
    private String maintenanceState;

    /**
     * 注册码详情
     */
    private Map<String,Object> injectionStateObj;

    /**
     * 注册码详情
     */
    private String injectionState;

    /**
     * 设备照片
     */
    private List<String> pic;

    /**
     * 二维码
     */

    private String qrCode;

    /**
     * 照片名称
     */
    private String picName;

    /**
     * 设备详情请求参数
     */
   private List<Map<String,Object>> items; 


}
