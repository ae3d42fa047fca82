/*
 * Carries the review of a reported fault between layers: the auditor and department, the time, the
 * opinion and result, the fault it belongs to, plus tenant, confirmed repair time and remark. It
 * holds no logic; Lombok generates its accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare only the fields declared here, because Lombok leaves inherited
 * BaseDto fields out by default.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FailureAuditDto extends BaseDto {

    private static final long serialVersionUID = 1L;
    /**
     * 审核人
     **/
    @ApiModelProperty
    private String auditor;

    /**
     * 审核部门
     **/
    @ApiModelProperty
    private String auditDepartment;


    /**
     * 审核部门id
     **/
    @ApiModelProperty
    private Long auditDepartmentId;

    /**
     * 审核时间
     **/
    @ApiModelProperty
    private Date auditTime;

    /**
     * 审核意见
     **/
    @ApiModelProperty
    private String auditOpinion;

    /**
     * 审核结果
     **/
    @ApiModelProperty
    private int auditResult;

    /**
     * 故障id
     **/
    @ApiModelProperty
    private Long faultId;


    /**
     * 条件
     **/
    @ApiModelProperty
    private String condition;

    /** 租户 */
    private String tenantId;

    /** 审核人id */
    private Long userId;

    /** 确认维修时间 */
    private Date ensureRepairTime;

    /** 审核意见 */
    private String auditComment;

    /** 备注 */
    private String remark;

}
