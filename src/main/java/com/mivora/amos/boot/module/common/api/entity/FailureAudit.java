/*
 * Maps one row of the failure_audit table through MyBatis-Plus, recording who reviewed a failure,
 * from which department, when, with what opinion, result and status, and for which tenant.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors; because of chain accessors each setter returns this, and the
 * generated equals and hashCode compare only fields declared in this class, not inherited
 * BaseEntity fields, since callSuper stays false. auditResult is a primitive int and reads 0 when
 * never set, whereas auditStatus is an Integer and can be null.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode
@TableName("failure_audit")
public class FailureAudit extends BaseEntity<FailureAudit> {

    private static final long serialVersionUID = 1L;

    /**
     * 审核人
     */
    private String auditor;

    /**
     * 审核部门
     */
    private String auditDepartment;

    /**
     * 审核部门id
     */
    private Long auditDepartmentId;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 意见
     */
    private String auditOpinion;

    /**
     * 故障详情主键
     */
    private Long faultId;

    /**
     * 审核结果
     */
    private int auditResult;

    /** 审核记录状态（AuditResultEnum 的 code） */
    private Integer auditStatus;

    /** 审核意见 */
    private String auditComment;

    /** 备注 */
    private String remark;

    /** 审核人id */
    private Long auditorId;

    /** 故障id */
    private Long failureId;

    /** 确认维修时间 */
    private Date ensureRepairtime;

    /** 租户 */
    private String tenantId;

}
