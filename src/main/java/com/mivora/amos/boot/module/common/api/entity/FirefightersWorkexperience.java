/*
 * Maps rows of the firefighters_workexperience table to a MyBatis-Plus entity on BaseEntity; both
 * Date fields accept Spring form binding and Jackson JSON formatting, and firefightersId holds a
 * firefighter key.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Without callSuper, the Lombok equals and hashCode compare only the four fields declared here,
 * not those inherited from BaseEntity.
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("firefighters_workexperience")
public class FirefightersWorkexperience extends BaseEntity<FirefightersWorkexperience> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    @DateTimeFormat
    @JsonFormat
    private Date workingHours;

    @ApiModelProperty
    @DateTimeFormat
    @JsonFormat
    private Date fireWorkingHours;


    @ApiModelProperty
    private Long firefightersId;


    @ApiModelProperty
    @TableField
    private Date updateTime;

}
