/*
 * Describes one row of an EasyExcel alarm export, one column per annotated field. Every field is a
 * String, so times, dates and status values must already be formatted text when a row is filled.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import com.alibaba.excel.annotation.ExcelProperty;

@Data
public class EquipmentAlarmDownloadVO {

    /**
     * The annotation has no name or index, so the header falls back to the field name and columns
     * follow declaration order.
     */
    @ExcelProperty
    private String alarmType;


    @ExcelProperty
    private String equipName;


    @ExcelProperty
    private String alarmContent;


    @ExcelProperty
    private String equipCode;


    @ExcelProperty
    private String alarmPosition;

    @ExcelProperty
    private String protectObj;


    @ExcelProperty
    private String alarmTime;


    @ExcelProperty
    private String cleanStatus;
    @ExcelProperty
    private String handleStatus;


    @ExcelProperty
    private String handleType;
    @ExcelProperty
    private String confirmDate;
    @ExcelProperty
    private String alarmReason;
    @ExcelProperty
    private String resolveResult;
}
