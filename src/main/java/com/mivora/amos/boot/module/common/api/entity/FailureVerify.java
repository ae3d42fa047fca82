package com.mivora.amos.boot.module.common.api.entity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors
@EqualsAndHashCode
public class FailureVerify {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is nullable, and equals compares nulls as well as values.
	 */
	private String acceptor;
	
	private String verifyDepartment;
	
	private Long verifyDepartmentId;
	
	private Integer verifyResult;
	
	private Date verifyTime;
	
	private String verifyOpinion;
	/** 故障id **/
	private Long faultId;

	public String getAcceptor() {
		return acceptor;
	}

	public String getVerifyDepartment() {
		return verifyDepartment;
	}

	public Long getVerifyDepartmentId() {
		return verifyDepartmentId;
	}

	public Integer getVerifyResult() {
		return verifyResult;
	}

	public Date getVerifyTime() {
		return verifyTime;
	}

	public String getVerifyOpinion() {
		return verifyOpinion;
	}

	
	public Long getFaultId() {
		return faultId;
	}

	/**
	 * Setters return this so calls can be chained.
	 */
	public FailureVerify setAcceptor(String acceptor) {
		this.acceptor = acceptor;
		return this;
	}

	public FailureVerify setVerifyDepartment(String verifyDepartment) {
		this.verifyDepartment = verifyDepartment;
		return this;
	}

	public FailureVerify setVerifyDepartmentId(Long verifyDepartmentId) {
		this.verifyDepartmentId = verifyDepartmentId;
		return this;
	}

	public FailureVerify setVerifyResult(Integer verifyResult) {
		this.verifyResult = verifyResult;
		return this;
	}

	public FailureVerify setVerifyTime(Date verifyTime) {
		this.verifyTime = verifyTime;
		return this;
	}

	public FailureVerify setVerifyOpinion(String verifyOpinion) {
		this.verifyOpinion = verifyOpinion;
		return this;
	}

	public FailureVerify setFaultId(Long faultId) {
		this.faultId = faultId;
		return this;
	}


	
}
