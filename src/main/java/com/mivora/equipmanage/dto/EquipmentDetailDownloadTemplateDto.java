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
    @Excel
    private String fireTeam;

    @Excel
    private String companyName;
    @Excel
    private Date productionDate;
    @Excel
    private Date deliveryDate;


}
