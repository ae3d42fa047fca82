package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import cn.afterturn.easypoi.excel.annotation.Excel;

/**
 * Every field is a String, so cell values are carried as text, unconverted in this class.
 */
@Data
public class EquipmentDetailDownloadTemplateVO {
    @Excel
    private String name;
    @Excel
    private String code;
    @Excel
    private String standard;
    @Excel
    private String brand;
    @Excel
    private String manufacturerName;
    @Excel
    private String systemCode;
    @Excel
    private String iotCode;
    @Excel
    private String warehouseStructCode;
    @Excel
    private String description;
    @Excel
    private String fightingSysCodes;
}
