package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import cn.afterturn.easypoi.excel.annotation.Excel;
import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * Same columns as EquipmentDetailDownloadTemplateDto, minus fireTeam.
 */
@Data
public class EquipDataDto {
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
    private String companyName;
    /**
     * Both date fields carry two separate format annotations; change them together so they stay
     * consistent.
     */
    @Excel
    @DateTimeFormat
    @JsonFormat
    private Date productionDate;
    @Excel
    @DateTimeFormat
    @JsonFormat
    private Date deliveryDate;
}
