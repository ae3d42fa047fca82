/*
 * Carries a count summary for one resource type: a total, how many have arrived and how many are
 * still heading to the scene, all as Integer values that may be null. The two-argument constructor
 * sets only the type and total and leaves both progress counts null until their setters run. The
 * four-argument constructor fills every field. equals, hashCode and toString read the same four
 * fields through the getters, so equal objects always share a hash.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode()
@ApiModel
public class ResourceStatisticsDto {
	private static final long serialVersionUID = 1L;
		
    @ApiModelProperty
    private String type;
		
    @ApiModelProperty
	private Integer allCount;
		
    @ApiModelProperty
	private Integer arrived;//已到达
		
    @ApiModelProperty
	private Integer underway;//赶往现场
		/**
		 * Callers reading arrived or underway after this constructor get null and must set them
		 * first or handle null.
		 */
		public ResourceStatisticsDto(String type, Integer allCount) {
		super();
		this.type = type;
		this.allCount = allCount;
	}
	public String getType() {
		return this.type;
	}
	public Integer getAllCount() {
		return this.allCount;
	}
	public Integer getArrived() {
		return this.arrived;
	}
	public Integer getUnderway() {
		return this.underway;
	}
	public void setType(final String type) {
		this.type = type;
	}
	public void setAllCount(final Integer allCount) {
		this.allCount = allCount;
	}
	public void setArrived(final Integer arrived) {
		this.arrived = arrived;
	}
	public void setUnderway(final Integer underway) {
		this.underway = underway;
	}
	@Override
	public String toString() {
		return "ResourceStatisticsDto(type=" + this.getType() + ", allCount=" + this.getAllCount()
				+ ", arrived=" + this.getArrived() + ", underway=" + this.getUnderway() + ")";
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ResourceStatisticsDto)) {
			return false;
		}
		final ResourceStatisticsDto other = (ResourceStatisticsDto) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality
		// with a plain instance, which keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		// Objects.equals treats two nulls as equal, so two instances built with the two-argument
		// constructor from the same type and total compare equal.
		return Objects.equals(this.getType(), other.getType())
				&& Objects.equals(this.getAllCount(), other.getAllCount())
				&& Objects.equals(this.getArrived(), other.getArrived())
				&& Objects.equals(this.getUnderway(), other.getUnderway());
	}
	protected boolean canEqual(final Object other) {
		return other instanceof ResourceStatisticsDto;
	}
	@Override
	public int hashCode() {
		return Objects.hash(this.getType(), this.getAllCount(), this.getArrived(), this.getUnderway());
	}
	public ResourceStatisticsDto(final String type, final Integer allCount, final Integer arrived, final Integer underway) {
		super();
		this.type = type;
		this.allCount = allCount;
		this.arrived = arrived;
		this.underway = underway;
	}
}
