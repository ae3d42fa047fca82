/*
 * Describes one row of a car export, where easypoi writes each @Excel-annotated field as a column
 * headed by its name attribute. The two fields at the end have no @Excel annotation, so they are
 * left out of the sheet and get their accessors only from Lombok's @Data.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;
import cn.afterturn.easypoi.excel.annotation.Excel;

@Data
public class CarExportDto  {
    /**
     * Every exported field is a String, so values such as displacement or total travel reach the
     * sheet as text, with no number formatting applied.
     */
    @Excel(name = "code")
    private String code;
    @Excel(name = "carNumber")
    private String carNumber;
    @Excel(name = "orgName")
    private String orgName;
    @Excel(name = "standard")
    private String standard;
    @Excel(name = "displacement")
    private String displacement;
    @Excel(name = "totalTravel")
    private String totalTravel;

    public String getCode() {
        return code;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStandard() {
        return standard;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getTotalTravel() {
        return totalTravel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setTotalTravel(String totalTravel) {
        this.totalTravel = totalTravel;
    }

    /** 日期（yyyy-MM-dd） */
    private String time;
    /** 行驶里程 */
    private String vehicleDrivingMileage;
}
