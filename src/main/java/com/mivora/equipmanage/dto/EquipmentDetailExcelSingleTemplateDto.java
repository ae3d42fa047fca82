/*
 * Describes the columns of an equipment sheet read or written with EasyExcel: each annotated field
 * becomes a column, in declaration order, while fireTeam stays on the object but is left out of
 * the sheet.
 */
package com.mivora.equipmanage.dto;

import java.util.Date;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import com.fasterxml.jackson.annotation.JsonFormat;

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
     * EasyExcel skips this field when reading and writing, so the sheet has no fire team column
     * even though the class holds the value.
     */
    @ExcelIgnore
    private String fireTeam;
}
