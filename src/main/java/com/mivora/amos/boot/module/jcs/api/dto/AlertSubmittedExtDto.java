/*
 * Extends the alert submission record with one notified recipient's details: the owning submission
 * id, company, user name and phone, notification time as text, extra info and a JSON form of the
 * content. It declares its own sequenceNbr and overrides that pair of accessors, so the id read or
 * written through them lives in this class, while the parent's field of the same name stays
 * untouched.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.alibaba.fastjson.JSONObject;

@Data
public class AlertSubmittedExtDto extends AlertSubmittedDto {

	// Own id field; shadows the parent's sequenceNbr and is served by the overridden accessors below
	@ApiModelProperty(value = "提交表")
	private Long sequenceNbr;

	@ApiModelProperty(value = "报警表id")
	private Long alertSubmittedId;

	@ApiModelProperty(value = "区域公司名称")
	private String companyName;

	@ApiModelProperty(value = "用户名称")
	private String userName;

	@ApiModelProperty(value = "用户电话")
	private String userPhone;

	@ApiModelProperty(value = "通知时间")
	private String communicationTime;

	@ApiModelProperty(value = "额外信息")
	private String extraInfo;

	@ApiModelProperty(value = "提交内容")
	private JSONObject submissionContentValue;

	/**
	 * Because this overrides the parent getter, code holding an AlertSubmittedDto reference to
	 * this type reads this class's id, not the parent's.
	 */
	@Override
	public Long getSequenceNbr() {
		return this.sequenceNbr;
	}

	public Long getAlertSubmittedId() {
		return this.alertSubmittedId;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public String getUserName() {
		return this.userName;
	}

	public String getUserPhone() {
		return this.userPhone;
	}

	public String getCommunicationTime() {
		return this.communicationTime;
	}

	public String getExtraInfo() {
		return this.extraInfo;
	}

	public JSONObject getSubmissionContentValue() {
		return this.submissionContentValue;
	}

	@Override
	public void setSequenceNbr(final Long sequenceNbr) {
		this.sequenceNbr = sequenceNbr;
	}

	public void setAlertSubmittedId(final Long alertSubmittedId) {
		this.alertSubmittedId = alertSubmittedId;
	}

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public void setUserPhone(final String userPhone) {
		this.userPhone = userPhone;
	}

	public void setCommunicationTime(final String communicationTime) {
		this.communicationTime = communicationTime;
	}

	public void setExtraInfo(final String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setSubmissionContentValue(final JSONObject submissionContentValue) {
		this.submissionContentValue = submissionContentValue;
	}

}
