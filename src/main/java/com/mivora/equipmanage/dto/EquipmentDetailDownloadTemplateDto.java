package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.Date;
import cn.afterturn.easypoi.excel.annotation.Excel;

/**
 * Unlike EquipDataDto and EquipmentDetailExcelSingleTemplateDto, this class makes fireTeam an
 * Excel column, and its dates carry no format annotations.
 */
@Data
public class EquipmentDetailDownloadTemplateDto {
    @Excel(name = "装备名称")
    private String name;
    @Excel(name = "装备编码")
    private String code;
    @Excel(name = "规格型号")
    private String standard;
    @Excel(name = "品牌")
    private String brand;
    @Excel(name = "生产厂家")
    private String manufacturerName;
    @Excel(name = "系统编码")
    private String systemCode;

    @Excel(name = "物联编码")
    private String iotCode;
    @Excel(name = "存放位置编码")
    private String warehouseStructCode;
    @Excel(name = "描述")
    private String description;
    @Excel(name = "所属消防系统编码")
    private String fightingSysCodes;
    @Excel(name = "所属消防队")
    private String fireTeam;

    @Excel(name = "所属单位")
    private String companyName;
    @Excel(name = "生产日期")
    private Date productionDate;
    @Excel(name = "出厂日期")
    private Date deliveryDate;


    /**
     * Position of the device as a JSON object (installation place, fire centre, maintenance unit).
     */
    private com.alibaba.fastjson.JSONObject facilityPosition;

    /**
     * Name of the parent device (for imported detectors: the repeater).
     */
    private String parentName;
}
