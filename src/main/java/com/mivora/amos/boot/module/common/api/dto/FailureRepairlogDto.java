/*
 * Holds one step in a fault's handling flow: the fault it belongs to, the reviewer, department,
 * results, times, remark and the fault state at that moment. It declares two status fields (statu
 * and status) and two operator fields (userId and operatorId), each a separate value, so whoever
 * reads one must be sure the writer filled that same one. Attachments are kept as a single string
 * rather than a list.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

/**
 * <p>
 *  故障处理流程请求对象
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FailureRepairlogDto extends BaseDto {

    /**
     * Fixed serialization version stamp; Lombok equality here also ignores inherited base fields
     * because callSuper is false.
     */
    private static final long serialVersionUID=1L;

    /**
     * 处理审查人id
     */
    @ApiModelProperty(value = "处理审查人id")
    private Integer processAuditorId;

    /**
     * 处理部门
     */
    @ApiModelProperty(value = "处理部门")
    private String processDepartment;

    /**
     * 处理部门Id
     */
    @ApiModelProperty(value = "处理部门Id")
    private Long processDepartmentId;

    /**
     * 处理结果
     */
    @ApiModelProperty(value = "处理结果")
    private String processResult;

    /**
     * 处理时间
     */
    @ApiModelProperty(value = "处理时间")
    private Date processTime;

    /**
     * 故障单id
     */
    @ApiModelProperty(value = "故障单id")
    private Long faultId;

    /**
     * 处理审查人
     */
    @ApiModelProperty(value = "处理审查人")
    private String processAuditorName;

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
