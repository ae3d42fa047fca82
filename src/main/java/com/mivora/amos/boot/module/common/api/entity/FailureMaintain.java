/*
 * Maps one maintenance record onto the failure_maintain table through MyBatis-Plus, with the
 * shared columns inherited from BaseEntity. The nine fields declared first have hand-written
 * getters and setters. Lombok's @Data does not generate an accessor that is already written, so it
 * supplies accessors only for the eight fields declared after them.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@SuppressWarnings("serial")
@Data
@EqualsAndHashCode
@Accessors
@TableName("failure_maintain")
public class FailureMaintain extends BaseEntity<FailureMaintain> {

    /**
     * Fixed at 1L, so serialized instances stay readable while this value is unchanged; changing
     * it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

	private String maintainMan;

	private Date maintainTime;

	/**
	 * Held as a Long, so only a numeric value can be stored.
	 */
	private Long maintainPhone;
	
	private Long bizId;

	private String department;

	private String maintainContent;

	private String recoreType;

	private String acceptanceOpinion;
	
	private Long faultId;

	public String getMaintainMan() {
		return maintainMan;
	}

	public Date getMaintainTime() {
		return maintainTime;
	}

	public Long getMaintainPhone() {
		return maintainPhone;
	}

	public Long getBizId() {
		return bizId;
	}

	public String getDepartment() {
		return department;
	}

	public String getMaintainContent() {
		return maintainContent;
	}

	public String getRecoreType() {
		return recoreType;
	}

	public String getAcceptanceOpinion() {
		return acceptanceOpinion;
	}

	public Long getFaultId() {
		return faultId;
	}

	/**
	 * Returns this, so a record can be built in one expression, e.g. new
	 * FailureMaintain().setFaultId(7L).setMaintainMan(name).
	 */
	public FailureMaintain setMaintainMan(String maintainMan) {
		this.maintainMan = maintainMan;
		return this;
	}

	public FailureMaintain setMaintainTime(Date maintainTime) {
		this.maintainTime = maintainTime;
		return this;
	}

	public FailureMaintain setMaintainPhone(Long maintainPhone) {
		this.maintainPhone = maintainPhone;
		return this;
	}

	public FailureMaintain setBizId(Long bizId) {
		this.bizId = bizId;
		return this;
	}

	public FailureMaintain setDepartment(String department) {
		this.department = department;
		return this;
	}

	public FailureMaintain setMaintainContent(String maintainContent) {
		this.maintainContent = maintainContent;
		return this;
	}

	public FailureMaintain setRecoreType(String recoreType) {
		this.recoreType = recoreType;
		return this;
	}

	public FailureMaintain setAcceptanceOpinion(String acceptanceOpinion) {
		this.acceptanceOpinion = acceptanceOpinion;
		return this;
	}

	public FailureMaintain setFaultId(Long faultId) {
		this.faultId = faultId;
		return this;
	}

    /** 处理意见 */
    private String processOpinion;

    /** 下一处理人 */
    private String processAuditor;

    /** 备注 */
    private String remark;

    /** 处理人所在机构id */
    private Long orgId;

    /** 处理人职务 */
    private String duty;

    /** 提交后的故障状态 */
    private Integer faultStatus;

    /** 操作时间 */
    private Date operateTime;

    /** 维修状态（2 = 维修完成） */
    private Integer maintenanceStatus;

}
