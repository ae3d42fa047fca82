/*
 * Row model for an EasyPoi spreadsheet: each @Excel field becomes one column headed by its name
 * attribute, and Lombok @Data supplies the accessors that the library reads and writes.
 */
package com.mivora.equipmanage.common.entity.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

@Data
public class EquipmentDetailDownloadVO {

    @Excel(name = "自增Id")
    private Long id;

    /**
     * The header names an equipment category, although the field is called name.
     */
    @Excel(name = "设备分类名称")
    private String name;

    @Excel(name = "厂商")
    private String manufacturerName;

    @Excel(name = "设备规格")
    private String standard;

    @Excel(name = "iot编码")
    private String iotCode;

    @Excel(name = "代码")
    private String code;

    @Excel(name = "系统分类")
    private String systemCode;

    @Excel(name = "设备ID")
    private String sourceId;

    @Excel(name = "设备描述")
    private String description;
}
