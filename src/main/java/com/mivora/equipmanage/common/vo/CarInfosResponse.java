/*
 * Extends the car request fields with the car's property list, manufacturer record and company
 * name, exposed through hand-written getters and setters.
 */
package com.mivora.equipmanage.common.vo;

import com.mivora.equipmanage.common.entity.CarProperty;
import java.util.List;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;

public class CarInfosResponse extends CarManagerRequest {

    private List<CarProperty> carPropertyList;
    private ManufacturerInfo manufacturerInfo;
    private String companyName;

    /**
     * Leaves all three added fields null until their setters run.
     */
    public CarInfosResponse(){super();}

    public ManufacturerInfo getManufacturerInfo() {
        return manufacturerInfo;
    }

    public void setManufacturerInfo(ManufacturerInfo manufacturerInfo) {
        this.manufacturerInfo = manufacturerInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<CarProperty> getCarPropertyList() {
        return carPropertyList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through the
     * getter.
     */
    public void setCarPropertyList(List<CarProperty> carPropertyList) {
        this.carPropertyList = carPropertyList;
    }
}
