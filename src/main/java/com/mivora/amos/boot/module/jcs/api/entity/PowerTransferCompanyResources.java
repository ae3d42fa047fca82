/*
 * Holds one resource record for a power transfer company, with all nine documented fields and four
 * extra ones stored as Strings, including quantity and arrival time, so any parsing or formatting
 * falls to callers. Lombok @Data generates accessors, toString, equals and hashCode over every
 * instance field, so two records are equal only when all thirteen fields match.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * 力联队物资
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class PowerTransferCompanyResources {

    private static final long serialVersionUID = 1L;

    /**
     * 物资类型
     */
    @ApiModelProperty(value = "物资类型")
    private String type;

    /**
     * 物资id
     */
    @ApiModelProperty(value = "物资id")
    private String resourcesId;

    /**
     * 力联队Id
     */
    @ApiModelProperty(value = "力联队Id")
    protected Long powerTransferCompanyId;

    /**
     * 物资名称
     */
    @ApiModelProperty(value = "物资名称")
    private String resourcesName;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    private String resourcesNum;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private String status;

    /**
     * 车状态
     */
    @ApiModelProperty(value = "车状态")
    private String carStatus;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * 到达时间
     */
    @ApiModelProperty(value = "到达时间")
    private String arrivalTime;

    @ApiModelProperty
    @TableField
    private String statusName;

    @ApiModelProperty
    @TableField
    private String carStatusName;


    @ApiModelProperty
    @TableField
    private String pw;

    @ApiModelProperty
    @TableField
    private String taskInformation;
}
