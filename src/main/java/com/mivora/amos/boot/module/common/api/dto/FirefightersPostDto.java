/*
 * Holds a firefighter's post and qualification details together with when and by whom they were
 * last updated. Apart from the id and the update time, every detail, including isnoExpert, is a
 * String, so this class enforces no format or value range. Lombok generates the accessors, and
 * equals and hashCode ignore BaseDto's fields because callSuper is false.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 消防员职务信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FirefightersPostDto extends BaseDto {

    /**
     * Fixed serialization version; altering it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Id of the firefighter these post details belong to.
     */
    @ApiModelProperty
    private Long firefightersId;
    /**
     * 雇员级别
     */
    @ApiModelProperty
    private String employeeHierarchy;
    /**
     * 行政职务
     */
    @ApiModelProperty
    private String administrativePosition;
    /**
     * 岗位资格
     */
    @ApiModelProperty
    private String postQualification;
    /**
     * 类别
     */
    @ApiModelProperty
    private String category;
    /**
     * 状态
     */
    @ApiModelProperty
    private String state;
    /**
     * 级别
     */
    @ApiModelProperty
    private String level;
    /**
     * 资格证书
     */
    @ApiModelProperty
    private String qualificationCertificate;
    /**
     * 专业领域
     */
    @ApiModelProperty
    private String areasExpertise;
    /**
     * 是否专家
     */
    @ApiModelProperty
    private String isnoExpert;

    /**
     * 上次维护时间
     */
    @ApiModelProperty
    private Date updateTime;

    /**
     * 上次维护人
     */
    @ApiModelProperty
    private String recUserName;

}
