package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * 车辆管理请求：车辆的基本字段
 */
@Data
public class CarManagerRequest {

    /** 车辆id */
    private Long id;

    /** 车辆名称 */
    private String name;

    /** 车牌号 */
    private String vid;

    /** 物联编码 */
    private String iotCode;

    /** 所属单位编码 */
    private String orgCode;
}
