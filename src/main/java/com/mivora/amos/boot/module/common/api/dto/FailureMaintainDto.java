/*
 * Carries one maintenance record for a fault between the API and its callers: who repaired it,
 * when, the contact number, the content and the acceptance opinion, plus the workflow data sent
 * with a submission, such as the opinion, the next handler and the fault status after submitting.
 * Lombok generates the accessors. Equality compares only the fields declared here, so two records
 * that differ only in inherited base values are equal.
 */
package com.mivora.amos.boot.module.common.api.dto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * <p>
 *  故障管理维修记录表请求对象
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FailureMaintainDto extends BaseDto {

    /**
     * Fixed version stamp for Java serialization of this record.
     */
    private static final long serialVersionUID=1L;

    /**
     * 维修人
     */
    @ApiModelProperty(value = "维修人")
    private String maintainMan;

    /**
     * 维修时间
     */
    @ApiModelProperty(value = "维修时间")
    private Date maintainTime;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    private Long maintainPhone;

    /**
     * 关联主键
     */
    @ApiModelProperty(value = "关联主键")
    private Long bizId;

    /**
     * 所属部门
     */
    @ApiModelProperty(value = "所属部门")
    private String department;

    /**
     * 维修内容
     */
    @ApiModelProperty(value = "维修内容")
    private String maintainContent;

    /**
     * 记录类型
     */
    @ApiModelProperty(value = "记录类型")
    private String recoreType;

    /**
     * 验收意见
     */
    @ApiModelProperty(value = "验收意见")
    private String acceptanceOpinion;

    /**
     * 故障id
     */
    @ApiModelProperty(value = "故障id")
    private Long faultId;

    /**
     * 故障凭证
     */
    @ApiModelProperty(value = "故障凭证")
    private List<SourceFile> attachment;

    /**
     * 修复状态
     */
    @ApiModelProperty(value = "修复状态")
    private String condition;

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

    /** 维修附件 */
    private List<SourceFile> sourceFiles;

    /** The id of the record (sequence_nbr). */
    @JsonIgnore
    public Long getId() {
        // Exposes the inherited sequence number under the name id for Java callers, while
        // @JsonIgnore keeps it from adding an id property to JSON.
        return getSequenceNbr();
    }

}
