/*
 * Describes one row of an equipment detail spreadsheet for EasyExcel, with each private field
 * mapped to a column; two text columns also carry a constraint annotation, and two date columns
 * carry formatting for both the spreadsheet and Jackson.
 */
package com.mivora.equipmanage.dto;

import java.util.Date;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import com.fasterxml.jackson.annotation.JsonFormat;

public class EquipmentDetailExcelTemplateDto {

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
     * fireTeam and companyName are the only columns marked with ExplicitConstraint.
     */
    @ExcelProperty
    @ExplicitConstraint
    private String fireTeam;

    @ExcelProperty
    @ExplicitConstraint
    private String companyName;

    /**
     * The two annotations are independent: DateTimeFormat governs spreadsheet cell conversion,
     * while JsonFormat governs JSON serialization.
     */
    @ExcelProperty
    @DateTimeFormat
    @JsonFormat
    private Date productionDate;

    @ExcelProperty
    @DateTimeFormat
    @JsonFormat
    private Date deliveryDate;
}
