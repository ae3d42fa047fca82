/*
 * Holds one equipment item's state as plain strings, linking its equipment-list code to its IoT
 * code.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class EquipStateOnCarVo {
    /**
     * 设备名字
     */
    private String equipName;

    /**
     * 当前状态
     */
    private String state;

    /**
     * 信息类别
     */
    private String code;

    /**
     * 对应配备清单的turoroCode
     */
    private String equipCode;

    /**
     * 对应物联网的turoroCode
     */
    private String iotCode;

    public EquipStateOnCarVo() {

    }

}
