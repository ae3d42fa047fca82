/*
 * Carries one water pool record as a plain bean with accessors, described to Swagger through its
 * annotations. Several fields repeat those of WaterResourceNaturalDto (resourceId, volume,
 * statusCode, status and recUserName), but the two classes share no type beyond BaseDto, so a
 * change to one must be copied to the other by hand. Nothing is validated on set, and every field
 * may be null.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

/**
 * The accessors are written out by hand, so Lombok generates none of them and contributes only
 * toString, the no-argument constructor and the equality methods.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourcePoolDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long resourceId;

    @ApiModelProperty
    private Float volume;

    @ApiModelProperty
    private String statusCode;

    @ApiModelProperty
    private String status;

    @ApiModelProperty
    private String section;

    @ApiModelProperty
    private String intakeForm;

    /**
     * Like the other Float fields, this keeps about seven significant digits, so 1234.5678 may
     * come back as 1234.5677 or 1234.5679.
     */
    @ApiModelProperty
    private Float intakeHeight;

    @ApiModelProperty
    private Float elevationDifference;

    @ApiModelProperty
    private String parkingPosition;

    /**
     * Integer rather than int, so an unset count stays null and stays distinct from 0 when
     * serialized.
     */
    @ApiModelProperty
    private Integer parkingNum;

    @ApiModelProperty
    private String pipeTypeCode;

    @ApiModelProperty
    private String pipeTypeName;

    @ApiModelProperty
    private String waterSupplyName;

    @ApiModelProperty
    private String recUserName;

	public Long getResourceId() {
		return resourceId;
	}

	public Float getVolume() {
		return volume;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatus() {
		return status;
	}

	public String getSection() {
		return section;
	}

	public String getIntakeForm() {
		return intakeForm;
	}

	public Float getIntakeHeight() {
		return intakeHeight;
	}

	public Float getElevationDifference() {
		return elevationDifference;
	}

	public String getParkingPosition() {
		return parkingPosition;
	}

	public Integer getParkingNum() {
		return parkingNum;
	}

	public String getPipeTypeCode() {
		return pipeTypeCode;
	}

	public String getPipeTypeName() {
		return pipeTypeName;
	}

	public String getWaterSupplyName() {
		return waterSupplyName;
	}

	public String getRecUserName() {
		return recUserName;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public void setVolume(Float volume) {
		this.volume = volume;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public void setIntakeForm(String intakeForm) {
		this.intakeForm = intakeForm;
	}

	public void setIntakeHeight(Float intakeHeight) {
		this.intakeHeight = intakeHeight;
	}

	public void setElevationDifference(Float elevationDifference) {
		this.elevationDifference = elevationDifference;
	}

	public void setParkingPosition(String parkingPosition) {
		this.parkingPosition = parkingPosition;
	}

	/**
	 * Any value is accepted, including null and negative counts; no range is enforced here.
	 */
	public void setParkingNum(Integer parkingNum) {
		this.parkingNum = parkingNum;
	}

	public void setPipeTypeCode(String pipeTypeCode) {
		this.pipeTypeCode = pipeTypeCode;
	}

	public void setPipeTypeName(String pipeTypeName) {
		this.pipeTypeName = pipeTypeName;
	}

	public void setWaterSupplyName(String waterSupplyName) {
		this.waterSupplyName = waterSupplyName;
	}

	public void setRecUserName(String recUserName) {
		this.recUserName = recUserName;
	}

}
