/*
 * Carries the record of a fault's acceptance check (who accepted it, from which unit, with what
 * result, time and opinion) together with the follow-up processing fields, tied to the fault
 * through faultId.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, the generated equals and hashCode compare only the fields declared here,
 * so two instances that differ only in inherited BaseDto fields count as equal.
 */
@Data()
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FailureVerifyDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "验收人")
    private String acceptor;
    @ApiModelProperty(value = "验收单位")
    private String verifyDepartment;
    @ApiModelProperty(value = "验收单位Id")
    private Long verifyDepartmentId;
    /**
     * Integer rather than int, so an unset result stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "验收结果")
    private Integer verifyResult;
    @ApiModelProperty(value = "验收时间")
    private Date verifyTime;
    @ApiModelProperty(value = "验收意见")
    private String verifyOpinion;
    @ApiModelProperty(value = "故障主键ID")
    private Long faultId;
    @ApiModelProperty(value = "验收信息扩展")
    private String condition;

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
