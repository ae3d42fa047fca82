/*
 * Carries one IoT reading: a keyed value of any type, its trace id and its creation time as text.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class IotDataVO {
    /**
     * 设备库字段名称,唯一标识数据名称编码-例如'Hz'
     **/
    private String key;
    /**
     * 数据
     **/
    private Object value;
    /**
     * 链路追踪号
     **/
    private String traceId;
    /**
     * 数据产生时间
     **/
    private String createdTime;
}
