/*
 * Pairs a free-text extra-info string with a list of submitted alert entries for a scheduling
 * report. The setter stores the caller's list reference and the getter hands back that same
 * reference, so both sides share one list. equals and hashCode compare the two fields by value
 * through the getters.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class SchedulingReportingDto {
	//扩展信息
	private String extraInfo;
	
	//调度信息
	List<AlertSubmittedExtDto> schedulingReportingList;
	public String getExtraInfo() {
		return this.extraInfo;
	}
	public List<AlertSubmittedExtDto> getSchedulingReportingList() {
		return this.schedulingReportingList;
	}
	public void setExtraInfo(final String extraInfo) {
		this.extraInfo = extraInfo;
	}
	/**
	 * The list is kept by reference, so the caller's later changes to it also change this object's
	 * equality and hash.
	 */
	public void setSchedulingReportingList(final List<AlertSubmittedExtDto> schedulingReportingList) {
		this.schedulingReportingList = schedulingReportingList;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SchedulingReportingDto)) {
			return false;
		}
		final SchedulingReportingDto other = (SchedulingReportingDto) o;
		if (!other.canEqual(this)) {
			return false;
		}
		return Objects.equals(this.getExtraInfo(), other.getExtraInfo())
				&& Objects.equals(this.getSchedulingReportingList(), other.getSchedulingReportingList());
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SchedulingReportingDto;
	}
	@Override
	public int hashCode() {
		return Objects.hash(this.getExtraInfo(), this.getSchedulingReportingList());
	}
	@Override
	public String toString() {
		return "SchedulingReportingDto(extraInfo=" + this.getExtraInfo() + ", schedulingReportingList="
				+ this.getSchedulingReportingList() + ")";
	}
	/**
	 * Both fields start null until their setters run.
	 */
	public SchedulingReportingDto() {
		super();
	}
}
