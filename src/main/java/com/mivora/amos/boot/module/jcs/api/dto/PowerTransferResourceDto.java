/*
 * Describes one resource item listed for a unit during dispatch, as a Lombok bean whose generated
 * accessors, equals and hashCode cover all ten string fields.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 动力调度下单位的所有资源获取
 */
@Data
@EqualsAndHashCode
@ApiModel
public class PowerTransferResourceDto {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "类别")
    private String type;
    /**
     * API docs show the label text, owning unit, rather than the field name address.
     */
    @ApiModelProperty(value = "所属单位")
    private String address;
    @ApiModelProperty(value = "图片")
    private String img;
    @ApiModelProperty(value = "联系电话")
    private String tel;
    @ApiModelProperty(value = "负责人")
    private String chargePerson;
    @ApiModelProperty(value = "驾驶员")
    private String driver;
    @ApiModelProperty(value = "车辆状态")
    private String carState;
    @ApiModelProperty(value = "岗位")
    private String post;
    @ApiModelProperty(value = "性别")
    private String gender;

}
