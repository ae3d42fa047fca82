/*
 * Carries a car's number, id and two station strings as a mutable holder; Lombok's @Data adds
 * equals, hashCode and toString, while the hand-written accessors below stand in for the ones it
 * would otherwise generate.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class CarExceptionDto {
    private String carNumber;
    private String belongStation;
    /**
     * Stored apart from belongStation, and neither field's accessors read or change the other.
     */
    private String belongStation1;
    private String carId;


    public String getCarNumber() {
        return carNumber;
    }

    public String getBelongStation() {
        return belongStation;
    }

    public String getBelongStation1() {
        return belongStation1;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setBelongStation(String belongStation) {
        this.belongStation = belongStation;
    }

    public void setBelongStation1(String belongStation1) {
        this.belongStation1 = belongStation1;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
