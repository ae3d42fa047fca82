/*
 * Holds the fire-force details for one response as nine String fields, exposed through getters and
 * setters for API output. No field is validated or converted, so each value is stored and read
 * back as text exactly as given; Lombok @Data skips generating any accessor already written by
 * hand.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *
 * 消防力量信息
 *
 */

@Data
public class AlertCalledPowerInfoDto {

    /**
     * These fields have no access modifier, so classes in this package can read or write them
     * directly, bypassing the setters.
     */
    @ApiModelProperty
    String station;

    @ApiModelProperty
    String arriveTime;

    @ApiModelProperty
    String carName;

    @ApiModelProperty
    String personNum;

    @ApiModelProperty
    String water;

    @ApiModelProperty
    String foam;

    @ApiModelProperty
    String dryPowder;

    @ApiModelProperty
    String other;

    /**
     * Bean-style serialization derives the property name disatchNum from the getter, with the
     * spelling kept as it stands.
     */
    @ApiModelProperty
    String disatchNum;

	public String getStation() {
		return station;
	}

	public String getArriveTime() {
		return arriveTime;
	}

	public String getCarName() {
		return carName;
	}

	public String getPersonNum() {
		return personNum;
	}

	public String getWater() {
		return water;
	}

	public String getFoam() {
		return foam;
	}

	public String getDryPowder() {
		return dryPowder;
	}

	public String getOther() {
		return other;
	}

	public String getDisatchNum() {
		return disatchNum;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public void setPersonNum(String personNum) {
		this.personNum = personNum;
	}

	public void setWater(String water) {
		this.water = water;
	}

	public void setFoam(String foam) {
		this.foam = foam;
	}

	public void setDryPowder(String dryPowder) {
		this.dryPowder = dryPowder;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public void setDisatchNum(String disatchNum) {
		this.disatchNum = disatchNum;
	}


}
