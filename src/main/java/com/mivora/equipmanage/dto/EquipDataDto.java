/*
 * Holds one row of an equipment import or export sheet that Easypoi reads or writes. Each field is
 * bound to the column whose header matches its @Excel name, so the headers in the sheet must equal
 * those names exactly.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import cn.afterturn.easypoi.excel.annotation.Excel;
import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString that Easypoi and Jackson
 * use to fill and read the fields.
 */
@Data
public class EquipDataDto {
    @Excel(name = "name")
    private String name;
    @Excel(name = "code")
    private String code;
    @Excel(name = "standard")
    private String standard;
    @Excel(name = "brand")
    private String brand;
    @Excel(name = "manufacturerName")
    private String manufacturerName;
    @Excel(name = "systemCode")
    private String systemCode;

    @Excel(name = "iotCode")
    private String iotCode;
    @Excel(name = "warehouseStructCode")
    private String warehouseStructCode;
    @Excel(name = "description")
    private String description;
    @Excel(name = "fightingSysCodes")
    private String fightingSysCodes;

    @Excel(name = "companyName")
    private String companyName;
    /**
     * No pattern is given, so Spring binding and Jackson use their default date formats for this
     * field and for deliveryDate.
     */
    @Excel(name = "productionDate")
    @DateTimeFormat
    @JsonFormat
    private Date productionDate;
    @Excel(name = "deliveryDate")
    @DateTimeFormat
    @JsonFormat
    private Date deliveryDate;
    /**
     * Where the device is installed, and the names of its fire centre and maintenance unit (read from the
     * import sheet, stored together as the position).
     */
    @Excel(name = "ipInAddress")
    private String ipInAddress;
    @Excel(name = "fireUnitName")
    private String fireUnitName;
    @Excel(name = "maintainUnit")
    private String maintainUnit;
}
