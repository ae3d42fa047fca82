package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

/**
 * 装/卸车时的一件装备
 */
@Data
public class Equip {

    /** 装备编码 */
    private String code;

    /** 车辆id */
    private String carId;

    /** 数量 */
    private Integer amount;

    /** 操作人 */
    private String userId;

    /** 操作 */
    private String operate;

    /** 来源 */
    private String source;

    /** 装备类型 */
    private String type;
}
