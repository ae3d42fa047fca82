/*
 * Holds one education record for a person, linked by firefightersId. Lombok generates the
 * accessors, and equality compares only the fields declared here because @EqualsAndHashCode omits
 * callSuper.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 人员教育信息表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FirefightersEducationDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it stays null until set. Nothing here checks that it refers to an existing
     * person.
     */
    @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private String firstDegree;

    @ApiModelProperty
    private String highestEducation;

    @ApiModelProperty
    private String academicDegree;

    @ApiModelProperty
    private String school;

    @ApiModelProperty
    private String professionalName;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;

}
