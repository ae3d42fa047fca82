package com.mivora.amos.boot.module.common.api.entity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Setters return this, so calls can chain. equals and hashCode use every field, and auditResult is
 * a primitive int that reads 0 until set.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode
public class FailureAudit  {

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


}
