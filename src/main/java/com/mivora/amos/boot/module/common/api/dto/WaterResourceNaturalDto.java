/*
 * Carries one natural water source record as a plain bean between layers and into the Swagger
 * model documentation. Callers fill it through the setters and read it through the getters. No
 * setter checks its argument, so every field, being a wrapper or String, may stay null.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceNaturalDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long resourceId;

    /**
     * Float keeps about seven significant digits, so 12345678.9 is stored as 12345679.0; null
     * means no value was given.
     */
    @ApiModelProperty
    private Float height;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private String type;

    @ApiModelProperty
    private Float volume;

    @ApiModelProperty
    private Float area;

    @ApiModelProperty
    private String qualitySituationInfo;

    @ApiModelProperty
    private String seasonChangeInfo;

    @ApiModelProperty
    private String statusCode;

    @ApiModelProperty
    private String status;

    /**
     * The Boolean wrapper allows null for unknown, and because it is a wrapper the getter is
     * getHasDrySeason rather than isHasDrySeason, which bean-based JSON mapping exposes as
     * hasDrySeason.
     */
    @ApiModelProperty
    private Boolean hasDrySeason;

    @ApiModelProperty
    private String dryPeriodSpan;

    @ApiModelProperty
    private String recUserName;

	public Long getResourceId() {
		return resourceId;
	}

	public Float getHeight() {
		return height;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public String getType() {
		return type;
	}

	public Float getVolume() {
		return volume;
	}

	public Float getArea() {
		return area;
	}

	public String getQualitySituationInfo() {
		return qualitySituationInfo;
	}

	public String getSeasonChangeInfo() {
		return seasonChangeInfo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatus() {
		return status;
	}

	public Boolean getHasDrySeason() {
		return hasDrySeason;
	}

	public String getDryPeriodSpan() {
		return dryPeriodSpan;
	}

	public String getRecUserName() {
		return recUserName;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public void setHeight(Float height) {
		this.height = height;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVolume(Float volume) {
		this.volume = volume;
	}

	public void setArea(Float area) {
		this.area = area;
	}

	public void setQualitySituationInfo(String qualitySituationInfo) {
		this.qualitySituationInfo = qualitySituationInfo;
	}

	public void setSeasonChangeInfo(String seasonChangeInfo) {
		this.seasonChangeInfo = seasonChangeInfo;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setHasDrySeason(Boolean hasDrySeason) {
		this.hasDrySeason = hasDrySeason;
	}

	public void setDryPeriodSpan(String dryPeriodSpan) {
		this.dryPeriodSpan = dryPeriodSpan;
	}

	public void setRecUserName(String recUserName) {
		this.recUserName = recUserName;
	}

}
