/*
 * Holds one verification record for a fault, mapped by MyBatis-Plus to the failure_verify table
 * and tied to its fault through faultId. Callers fill it with the hand-written setters, which
 * return the same object so calls can chain, and read it through the matching getters. The fields
 * declared after those methods get their accessors from Lombok's @Data instead. No value is
 * checked or derived here, so any rule on the values lies with the code that sets them.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Without callSuper, Lombok's generated equals and hashCode compare only the fields declared in
 * this class, never those inherited from BaseEntity.
 */
@Data
@Accessors
@EqualsAndHashCode
@TableName("failure_verify")
public class FailureVerify extends BaseEntity<FailureVerify> {

	private static final long serialVersionUID = 1L;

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
	 * Returns this instead of void so a record can be built in one chained expression; every
	 * hand-written setter below follows the same pattern and stores its argument, null included,
	 * unchanged.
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


	

    /** 处理人所在机构id */
    private Long orgId;

    /** 处理人职务 */
    private String duty;

    /** 验证结果（AuditResultEnum YES/NO 的 code） */
    private Integer result;

    /** 验证后的故障状态 */
    private Integer processStatus;

    /** 操作时间 */
    private Date operateTime;

    /** 下一处理人 */
    private String processAuditor;

    /** 处理意见 */
    private String processOpinion;

    /** 备注 */
    private String remark;

    /** 维修状态 */
    private Integer maintenanceStatus;

}
