/*
 * Holds descriptive text for one equipment record (code, names, category, source, warehouse, area
 * and full name), all as strings.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all seven fields.
 */
@Data
public class SourceNameByEquipSpeIdVO {

    /**
     * 编号
     */
    private String code;

    /**
     * 设备名称
     */
    private String equipmentName;

    /**
     * 类别名称
     */
    private String categoryName;

    /**
     * 来源名称
     */
    private String sourceName;

    /**
     * 库房名称
     */
    private String warehouseStructureName;

    /**
     * 区域
     */
    private String area;

    /**
     * 全称
     */
    private String fullName;
}
