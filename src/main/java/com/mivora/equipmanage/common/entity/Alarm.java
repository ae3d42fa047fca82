/*
 * Maps one row of the wl_alarm table through MyBatis-Plus as a Lombok data object. It carries the
 * alarm's text, type, grade, source and organization and department codes and names, plus its
 * publish and creation times, on top of what BaseEntity supplies.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Equals and hashCode use only the fields declared here because callSuper is false, so alarms that
 * differ only in inherited BaseEntity fields compare equal. The generated setters return this, so
 * calls can be chained.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
@TableName("wl_alarm")
    public class Alarm extends BaseEntity {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "")
    private String title;

    @ApiModelProperty(value = "")
    private String content;

    @ApiModelProperty(value = "")
    private Long typeId;

    @ApiModelProperty(value = "")
    private String platform;

    /**
     * The two flags are Integer rather than int, so they can be null when unset.
     */
    @ApiModelProperty(value = "")
    private Integer isRecovery;

    @ApiModelProperty(value = "")
    private Integer isInvalid;

    @ApiModelProperty(value = "")
    private Long warningId;

    @ApiModelProperty(value = "")
    private Long creatorId;

    @ApiModelProperty(value = "")
    private Date publishTime;

    @ApiModelProperty(value = "")
    private String orgCode;

    @ApiModelProperty(value = "")
    private Date dateCreated;

    @ApiModelProperty(value = "")
    private String rfid;

    @ApiModelProperty(value = "")
    private Integer alarmGradeTypeId;

    @ApiModelProperty(value = "")
    private String relativeOrgCode;

    @ApiModelProperty(value = "")
    private String readed;

    @ApiModelProperty(value = "")
    private String companyName;

    @ApiModelProperty(value = "")
    private String departmentOrgcode;

    @ApiModelProperty(value = "")
    private String departmentName;

}
