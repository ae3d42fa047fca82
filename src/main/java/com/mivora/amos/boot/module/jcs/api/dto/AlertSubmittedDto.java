/*
 * Carries one alert submission record between layers and into the API docs: ids tying it to a call
 * and a call log, text and code pairs for business, scheduling and submission method, times,
 * sender names, target companies and message content. Lombok's @Data fills in only members not
 * written here, so the explicit accessors below are the ones in use, while @EqualsAndHashCode
 * compares every instance field.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

@Data
@EqualsAndHashCode
@ApiModel
public class AlertSubmittedDto {


	/**
	 * Static, so it plays no part in the generated equals, hashCode or toString.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "id")
	private Long sequenceNbr;

	@ApiModelProperty(value = "报警id")
	private Long alertCalledId;

	/**
	 * Each readable value and its code are separate fields; no setter keeps a pair such as
	 * businessType and businessTypeCode in step, so callers set both.
	 */
	@ApiModelProperty(value = "提交类型")
	private String businessType;

	@ApiModelProperty(value = "提交类型代码")
	private String businessTypeCode;

	@ApiModelProperty(value = "联动类型")
	private String schedulingType;

	@ApiModelProperty(value = "联动类型代码")
	private String schedulingTypeCode;

	/**
	 * Date is mutable and the getter returns the same instance, so a caller changing it changes
	 * this record.
	 */
	@ApiModelProperty(value = "提交时间")
	private Date submissionTime;

	@ApiModelProperty(value = "通话id")
	private String callLogId;

	@ApiModelProperty(value = "发起人")
	private String sender;

	@ApiModelProperty(value = "提交方式")
	private String submissionMethod;

	@ApiModelProperty(value = "提交方式代码")
	private String submissionMethodCode;

	/**
	 * Plain string content; submitContent below holds a JSON object, and this class never keeps
	 * the two in sync.
	 */
	@ApiModelProperty(value = "提交内容")
	private String submissionContent;

	@ApiModelProperty(value = "更新时间")
	private Date updateTime;

	@ApiModelProperty(value = "发送人")
	private String recUserName;

	/**
	 * The setter and getter pass the list reference through unchanged, so null stays null and
	 * later edits by the caller show up here and in equality checks.
	 */
	@ApiModelProperty(value = "提交接收对象")
	private List<SubmitTargetCompanyDto> submitCompanyList;

	@ApiModelProperty(value = "提交消息内容")
	private JSONObject submitContent ;

	@ApiModelProperty(value = "提交模板类型")
	private String type;




	public Long getSequenceNbr() {
		return this.sequenceNbr;
	}

	public Long getAlertCalledId() {
		return this.alertCalledId;
	}

	public String getBusinessType() {
		return this.businessType;
	}

	public String getBusinessTypeCode() {
		return this.businessTypeCode;
	}

	public String getSchedulingType() {
		return this.schedulingType;
	}

	public String getSchedulingTypeCode() {
		return this.schedulingTypeCode;
	}

	public Date getSubmissionTime() {
		return this.submissionTime;
	}

	public String getCallLogId() {
		return this.callLogId;
	}

	public String getSender() {
		return this.sender;
	}

	public String getSubmissionMethod() {
		return this.submissionMethod;
	}

	public String getSubmissionMethodCode() {
		return this.submissionMethodCode;
	}

	public String getSubmissionContent() {
		return this.submissionContent;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	public String getRecUserName() {
		return this.recUserName;
	}

	public List<SubmitTargetCompanyDto> getSubmitCompanyList() {
		return this.submitCompanyList;
	}

	public JSONObject getSubmitContent() {
		return this.submitContent;
	}

	public String getType() {
		return this.type;
	}

	/**
	 * AlertSubmittedExtDto overrides this pair, so on such objects this setter no longer touches
	 * the field above.
	 */
	public void setSequenceNbr(final Long sequenceNbr) {
		this.sequenceNbr = sequenceNbr;
	}

	public void setAlertCalledId(final Long alertCalledId) {
		this.alertCalledId = alertCalledId;
	}

	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	public void setBusinessTypeCode(final String businessTypeCode) {
		this.businessTypeCode = businessTypeCode;
	}

	public void setSchedulingType(final String schedulingType) {
		this.schedulingType = schedulingType;
	}

	public void setSchedulingTypeCode(final String schedulingTypeCode) {
		this.schedulingTypeCode = schedulingTypeCode;
	}

	public void setSubmissionTime(final Date submissionTime) {
		this.submissionTime = submissionTime;
	}

	public void setCallLogId(final String callLogId) {
		this.callLogId = callLogId;
	}

	public void setSender(final String sender) {
		this.sender = sender;
	}

	public void setSubmissionMethod(final String submissionMethod) {
		this.submissionMethod = submissionMethod;
	}

	public void setSubmissionMethodCode(final String submissionMethodCode) {
		this.submissionMethodCode = submissionMethodCode;
	}

	public void setSubmissionContent(final String submissionContent) {
		this.submissionContent = submissionContent;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setRecUserName(final String recUserName) {
		this.recUserName = recUserName;
	}

	public void setSubmitCompanyList(final List<SubmitTargetCompanyDto> submitCompanyList) {
		this.submitCompanyList = submitCompanyList;
	}

	public void setSubmitContent(final JSONObject submitContent) {
		this.submitContent = submitContent;
	}

	public void setType(final String type) {
		this.type = type;
	}
}
