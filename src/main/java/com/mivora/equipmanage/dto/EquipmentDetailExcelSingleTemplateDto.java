package com.mivora.equipmanage.dto;

import unnamed.Date;
import unnamed.DateTimeFormat;
import unnamed.ExcelIgnore;
import unnamed.ExcelProperty;
import unnamed.ExplicitConstraint;
import unnamed.JsonFormat;

public class EquipmentDetailExcelSingleTemplateDto {

    @ExcelProperty
    private String name;
    @ExcelProperty
    private String code;
    @ExcelProperty
    private String standard;
    @ExcelProperty
    private String brand;
    @ExcelProperty
    private String manufacturerName;
    @ExcelProperty
    private String systemCode;

    @ExcelProperty
    private String iotCode;
    @ExcelProperty
    private String warehouseStructCode;
    @ExcelProperty
    private String description;
    @ExcelProperty
    private String fightingSysCodes;

    /**
     * companyName is the only column here with an explicit constraint.
     */
    @ExplicitConstraint
    @ExcelProperty
    private String companyName;
    @ExcelProperty
    @DateTimeFormat
    @JsonFormat
    private Date productionDate;
    @ExcelProperty
    @DateTimeFormat
    @JsonFormat
    private Date deliveryDate;
    /**
     * Kept out of the sheet here, whereas EquipmentDetailDownloadTemplateDto maps fireTeam to an
     * Excel column.
     */
    @ExcelIgnore
    private String fireTeam;
}
