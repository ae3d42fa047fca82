/*
 * Carries one fault report or work order: its status, code and equipment, the submitter and
 * department, process and repair data, and attached SourceFile records. Lombok generates the plain
 * accessors. The hand-written methods at the end expose existing values under other names.
 * faultStatus and status both map onto currentStatus, id reads the inherited sequence number, and
 * submitter widens submissionPid. Each of these getters is marked @JsonIgnore, so serialized JSON
 * still shows the value once, under its field name.
 */
package com.mivora.amos.boot.module.common.api.dto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * Equality uses only the fields declared in this class. Inherited fields are ignored, so two
 * reports that differ only there compare equal.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FailureDetailsDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    //工单状态描述
    @ApiModelProperty
    private String currentStatusName;

    //状态
    @ApiModelProperty
    private Integer currentStatus;

    //工单号
    @ApiModelProperty
    private String failureCode;
    /**
     * 故障设备id
     **/
    @ApiModelProperty
    private Integer failureEquipmentId;

    /**
     * 故障设备
     **/
    @ApiModelProperty
    private String failureEquipment;

    /**
     * 故障时间
     **/
    @ApiModelProperty
    private String faultTime;

    /**
     * 故障现象
     **/
    @ApiModelProperty
    private String faultPhenomenon;


    /**
     * 提交人
     **/
    @ApiModelProperty
    private String submissionName;

    /**
     * 提交人pid
     **/
    @ApiModelProperty
    private Integer submissionPid;

    /**
     * 业务号
     **/
    @ApiModelProperty
    private Long bizCode;

    /**
     * 提交时间
     **/
    @ApiModelProperty
    private Date submissionTime;

    /**
     * 提交部门
     **/
    @ApiModelProperty
    private String submissionBranch;

    /**
     * 提交部门id
     **/
    @ApiModelProperty
    private Long submissionBranchId;

    /**
     * 流程id
     */
    @ApiModelProperty
    private String processId;

    /**
     * 附件
     **/
    @ApiModelProperty
    private List<SourceFile> attachment;


    /**
     * 是否提交
     **/
    @ApiModelProperty
    private Boolean isSubmit;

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

    /** The workflow status (a FailureStatuEnum statu), kept in currentStatus. */
    @JsonIgnore
    public Integer getFaultStatus() {
        // Reads the same field as getCurrentStatus, so the two can never disagree.
        return getCurrentStatus();
    }

    public void setFaultStatus(Integer faultStatus) {
        // Writes currentStatus, so a later getStatus or getCurrentStatus returns the value set
        // here.
        setCurrentStatus(faultStatus);
    }

    /** Same as getFaultStatus(). */
    @JsonIgnore
    public Integer getStatus() {
        return getCurrentStatus();
    }

    /** The id of the report (sequence_nbr). */
    @JsonIgnore
    public Long getId() {
        // The value comes from the sequence number inherited from BaseDto; this class keeps no id
        // of its own.
        return getSequenceNbr();
    }

    /** The user who submitted the report. */
    @JsonIgnore
    public Long getSubmitter() {
        // A null check comes first, because unboxing a missing pid would throw. With no pid the
        // result is null; otherwise the Integer is widened, e.g. 42 becomes 42L.
        return getSubmissionPid() == null ? null : getSubmissionPid().longValue();
    }

}
