/*
 * Holds one step of the fault repair workflow log, mapped to the failure_repairlog table via
 * MyBatis-Plus, with shared columns from BaseEntity. Seven fields have hand-written getters and
 * setters, and Lombok's @Data generates accessors for the eleven fields declared later. As in the
 * maintenance record entity, equals and hashCode use only this class's own fields, and faultId is
 * a Long there too.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 资源缺陷替换报修流程记录表
 * </p>
 */
@SuppressWarnings("serial")
@Data
@EqualsAndHashCode
@TableName("failure_repairlog")
public class FailureRepairlog extends BaseEntity<FailureRepairlog> {

    private static final long serialVersionUID = 1L;

    /**
     * 流程审核人id
     */
	private Integer processAuditorId;

    /**
     * 流程审核人姓名
     */
	private String processAuditorName;

    /**
     * 进行当前环节的部门
     */
	private String processDepartment;

    /**
     * 进行当前环节的部门ID
     */
	private Long processDepartmentId;

    /**
     * 延期日志，事件，历史记录
     */
	private String processResult;

    /**
     * 创建时间
     */
	private Date processTime;

    /**
     * 缺陷表id
     */
	private Long faultId;

	
	/**
	 * This is an Integer, while userId and operatorId are Long, so an id stored here must fit the
	 * int range (at most 2147483647).
	 */
	public Integer getProcessAuditorId() {
		return processAuditorId;
	}

	public String getProcessAuditorName() {
		return processAuditorName;
	}

	public String getProcessDepartment() {
		return processDepartment;
	}

	public Long getProcessDepartmentId() {
		return processDepartmentId;
	}

	public String getProcessResult() {
		return processResult;
	}

	public Date getProcessTime() {
		return processTime;
	}

	public Long getFaultId() {
		return faultId;
	}

	/**
	 * Setters in this class return void, unlike the chainable hand-written setters of the
	 * maintenance record, so each field is set in its own statement.
	 */
	public void setProcessAuditorId(Integer processAuditorId) {
		this.processAuditorId = processAuditorId;
	}

	public void setProcessAuditorName(String processAuditorName) {
		this.processAuditorName = processAuditorName;
	}

	public void setProcessDepartment(String processDepartment) {
		this.processDepartment = processDepartment;
	}

	public void setProcessDepartmentId(Long processDepartmentId) {
		this.processDepartmentId = processDepartmentId;
	}

	public void setProcessResult(String processResult) {
		this.processResult = processResult;
	}

	public void setProcessTime(Date processTime) {
		this.processTime = processTime;
	}

	/**
	 * statu and status below are two separate Integer fields, each with its own generated
	 * accessors, so setting one leaves the other unchanged.
	 */
	public void setFaultId(Long faultId) {
		this.faultId = faultId;
	}

    /** 记录时的故障状态 */
    private Integer statu;

    /** 操作人 */
    private Long userId;

    /** 维修时间 */
    private Date repairTime;

    /** 维修结果 */
    private String repairResult;

    /** 备注 */
    private String remark;

    /** 附件 */
    private String attachments;

    /** 故障状态 */
    private Integer status;

    /** 操作人id */
    private Long operatorId;

    /** 操作时间 */
    private Date operateTime;

    /** 下一处理人 */
    private String processAuditor;

    /** 处理意见 */
    private String processOpinion;

}
