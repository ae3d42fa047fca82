/*
 * Row model for an EasyExcel export: each @ExcelProperty value becomes a column header, and Lombok
 * @Data provides the getters that the writer reads.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

@Data
public class EquipmentExportVO {

    @ExcelProperty("实体编号")
    private String code;

    @ExcelProperty("设备位置")
    private String location;

    @ExcelProperty("设备名称")
    private String name;

    /**
     * Every column is a String, so dates, service life and maintenance cycle reach the sheet as
     * text that is already formatted.
     */
    @ExcelProperty("生产日期")
    private String productionDate;

    @ExcelProperty("使用年限")
    private String validityPeriod;

    @ExcelProperty("保养周期")
    private String maintenanceCycle;

    @ExcelProperty("录入时间")
    private String operationTime;

    @ExcelProperty("厂家")
    private String manufacturer;

    @ExcelProperty("规格")
    private String standard;
    
    @ExcelProperty("品牌")
    private String brand;
    
    @ExcelProperty("所属分类")
    private String classification;

    @ExcelProperty("这个系统")
    private String systemName;
}
