/*
 * Maps one repair or upkeep record of a device from t_device_servicing: which device by code and
 * name, what was done, by whom and when. Equality includes the BaseEntity fields, and setters
 * chain.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 设备维保信息表(维修保养记录)
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DeviceServicing对象", description = "设备维保信息")
@TableName("t_device_servicing")
public class DeviceServicing extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The device is named by its code and name text, not by an id, so a record keeps whatever name
     * was stored when it was written.
     */
    @ApiModelProperty(value = "设备编号")
    private String equipmentCode;

    @ApiModelProperty(value = "设备名称")
    private String equipmentName;

    @ApiModelProperty(value = "维保类型(维修/保养)")
    private String servicingType;

    @ApiModelProperty(value = "维保内容")
    private String content;

    @ApiModelProperty(value = "维保人")
    private String servicingPerson;

    @ApiModelProperty(value = "维保时间")
    private Date servicingTime;

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "备注")
    private String remark;
}
