/*
 * Maps one row of the failure_details table through MyBatis-Plus: a reported equipment failure
 * with its alarm code, symptom, reporter and reporting department, plus the status, next handler,
 * opinion, solver and repair task and process-instance ids that follow it afterwards. faultTime is
 * held as a String, so the bare @JsonFormat sets no date pattern and the text passes through JSON
 * as stored.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok builds chained setters that return this, and equals and hashCode over fields declared
 * here only, leaving inherited BaseEntity fields out of the comparison.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode
@TableName("failure_details")
public class FailureDetails extends BaseEntity<FailureDetails> {

    /**
     * A fixed version number means Java serialization does not reject a stream just because fields
     * were added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
    * 当前状态
    */
    private Integer currentStatus;

    /**
     * 告警代码
     */
    private String failureCode;

    /**
    * 故障设备主键id
    */
    private Integer failureEquipmentId;

    /**
    * 故障设备
    */
    private String failureEquipment;

    /**
    * 故障时间
    */
    @JsonFormat
    private String faultTime;

    /**
    * 故障现象
    */
    private String faultPhenomenon;

    /**
    * 上报人名字
    */
    private String submissionName;

    /**
    * 上报人主键id
    */
    private Integer submissionPid;

    /**
    * 业务编码
    */
    private Long bizCode;

    /**
    * 提交时间
    */
    private Date submissionTime;

    /**
     * 提交人部门
     */
    private String submissionBranch;

    /**
     * 提交人部门主键id
     */
    private Long submissionBranchId;

    /**
     * 流程id
     */
    private String processId;

    /** 处理状态 */
    private Integer processStatus;

    /** 下一处理人 */
    private String processAuditor;

    /** 处理意见 */
    private String processOpinion;

    /** 处理时间 */
    private Date process_time;

    /** 备注 */
    private String remark;

    /** 解决人 */
    private Long solveUser;

    /** 维修任务id */
    private String repairTaskId;

    /** 维修流程实例id */
    private String repairProcessInstanceId;

    /** 维修结果 */
    private String repairResult;

}
