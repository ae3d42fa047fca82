/*
 * Describes one recorded call's audio file together with the call's timing, parties, operator work
 * number and the incident and alert it belongs to, as a mutable value with no logic of its own.
 * Each setter only stores its argument and each getter returns it, so nothing here keeps the Date
 * fields, their string forms and the duration string in step; whoever fills the object must set
 * them consistently. Lombok's @EqualsAndHashCode compares every instance field, nulls included,
 * while the static constant is left out.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class VoiceRecordFileDto {

	/**
	 * Static, so it is not part of equality, hashing or the toString output.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * 文件地址
	 */
	@ApiModelProperty
	private String filePath;

	/**
	 * 文件类型
	 */
	@ApiModelProperty
	private String fileType;

	/**
	 * Kept separately from telStartTimeStr; setting one never updates the other, so both must be
	 * set when both are read.
	 */
	@ApiModelProperty
	private Date telStartTime;

	/**
	 * Paired with telStartTime, but no check here keeps the end after the start.
	 */
	@ApiModelProperty
	private Date telEndTime;

	/**
	 * 事故 id
	 */
	@ApiModelProperty
	private Long sourceId;

	/**
	 * Stored independently of sourceId; neither setter touches the other id.
	 */
	@ApiModelProperty
	private Long alertId;

	/**
	 * 事故判定节点
	 */
	@ApiModelProperty
	private String  alertStage;

	/**
	 * 事故判定节点key
	 */
	@ApiModelProperty
	private String alertStageCode;

	/**
	 * 通话时长字符串
	 */
	@ApiModelProperty
	private String telTime;
	/**
	 * 唯一标识
	 */
	@ApiModelProperty
	private String connectId;
	/**
	 * 工号
	 */
	@ApiModelProperty
	private String workNum;

	/**
	 * 通话开始时间字符串
	 */
	@ApiModelProperty
	private String telStartTimeStr;

	/**
	 * 通话结束时间字符串
	 */
	@ApiModelProperty
	private String telEndTimeStr;

	/**
	 * caller and called are free-form strings with no format check in this class.
	 */
	@ApiModelProperty
	private String caller;

	@ApiModelProperty
	private String called;

	public String getFilePath() {
		return this.filePath;
	}

	public String getFileType() {
		return this.fileType;
	}

	public Date getTelStartTime() {
		return this.telStartTime;
	}

	public Date getTelEndTime() {
		return this.telEndTime;
	}

	public Long getSourceId() {
		return this.sourceId;
	}

	public Long getAlertId() {
		return this.alertId;
	}

	public String getAlertStage() {
		return this.alertStage;
	}

	public String getAlertStageCode() {
		return this.alertStageCode;
	}

	public String getTelTime() {
		return this.telTime;
	}

	public String getConnectId() {
		return this.connectId;
	}

	public String getWorkNum() {
		return this.workNum;
	}

	public String getTelStartTimeStr() {
		return this.telStartTimeStr;
	}

	public String getTelEndTimeStr() {
		return this.telEndTimeStr;
	}

	public String getCaller() {
		return this.caller;
	}

	public String getCalled() {
		return this.called;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public void setFileType(final String fileType) {
		this.fileType = fileType;
	}

	/**
	 * The Date reference is stored as passed, not copied, so later changes to that Date object
	 * show through getTelStartTime and in equals.
	 */
	public void setTelStartTime(final Date telStartTime) {
		this.telStartTime = telStartTime;
	}

	public void setTelEndTime(final Date telEndTime) {
		this.telEndTime = telEndTime;
	}

	public void setSourceId(final Long sourceId) {
		this.sourceId = sourceId;
	}

	public void setAlertId(final Long alertId) {
		this.alertId = alertId;
	}

	public void setAlertStage(final String alertStage) {
		this.alertStage = alertStage;
	}

	public void setAlertStageCode(final String alertStageCode) {
		this.alertStageCode = alertStageCode;
	}

	public void setTelTime(final String telTime) {
		this.telTime = telTime;
	}

	public void setConnectId(final String connectId) {
		this.connectId = connectId;
	}

	public void setWorkNum(final String workNum) {
		this.workNum = workNum;
	}

	public void setTelStartTimeStr(final String telStartTimeStr) {
		this.telStartTimeStr = telStartTimeStr;
	}

	public void setTelEndTimeStr(final String telEndTimeStr) {
		this.telEndTimeStr = telEndTimeStr;
	}

	public void setCaller(final String caller) {
		this.caller = caller;
	}

	public void setCalled(final String called) {
		this.called = called;
	}

	@Override
	public String toString() {
		// Built from the getters in declaration order; Date fields print through Date.toString and
		// null fields as "null".
		return "VoiceRecordFileDto(filePath=" + this.getFilePath() + ", fileType=" + this.getFileType()
				+ ", telStartTime=" + this.getTelStartTime() + ", telEndTime=" + this.getTelEndTime()
				+ ", sourceId=" + this.getSourceId() + ", alertId=" + this.getAlertId()
				+ ", alertStage=" + this.getAlertStage() + ", alertStageCode=" + this.getAlertStageCode()
				+ ", telTime=" + this.getTelTime() + ", connectId=" + this.getConnectId()
				+ ", workNum=" + this.getWorkNum() + ", telStartTimeStr=" + this.getTelStartTimeStr()
				+ ", telEndTimeStr=" + this.getTelEndTimeStr() + ", caller=" + this.getCaller()
				+ ", called=" + this.getCalled() + ")";
	}
}
