/*
 * Summarises stock for one equipment type: its name, type id and unit, with counts split by state
 * (in storage, on vehicles, under maintenance, damaged and scrapped).
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * Each count is held as a String, so callers must parse it before doing arithmetic; Lombok
 * generates accessors, equals and hashCode across all fields.
 */
@Data
@ApiModel
public class EquipmentAccountVo {


    private static final long serialVersionUID = 7547669133599L;

    /**
     * id
     */
    private String id;

    /**
     * 装备类型
     */
    private String equipmentType;

    /**
     * 装备类型Id
     */
    private String equipmentTypeId;

    /**
     * 装备名称
     */
    private String equipmentName;

    /**
     * 单位
     */
    private String unit;

    /**
     * 在库数量
     */
    private String inLibCount;

    /**
     * 在车数量
     */
    private String onCarCount;

    /**
     * 维保数量
     */
    private String maintainCount;

    /**
     * 损坏数量
     */
    private String badCount;

    /**
     * 报废数量
     */
    private String wasteCount;

    /**
     * 数据类型
     */
    private String dataType;

}
