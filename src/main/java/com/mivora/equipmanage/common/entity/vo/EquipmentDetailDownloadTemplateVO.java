/*
 * Defines one row of an equipment Excel template for the easypoi library, where each @Excel name
 * becomes that field's column header.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import cn.afterturn.easypoi.excel.annotation.Excel;

@Data
public class EquipmentDetailDownloadTemplateVO {
    @Excel(name = "name")
    private String name;
    @Excel(name = "code")
    private String code;
    @Excel(name = "standard")
    private String standard;
    @Excel(name = "brand")
    private String brand;
    @Excel(name = "manufacturerName")
    private String manufacturerName;
    @Excel(name = "systemCode")
    private String systemCode;
    @Excel(name = "iotCode")
    private String iotCode;
    @Excel(name = "warehouseStructCode")
    private String warehouseStructCode;
    @Excel(name = "description")
    private String description;
    /**
     * Plural name, but stored as one string, so a single cell holds the whole value.
     */
    @Excel(name = "fightingSysCodes")
    private String fightingSysCodes;
}
