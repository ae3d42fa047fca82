/*
 * Describes one station vehicle for API responses, with Lombok accessors and an equals/hashCode
 * that includes the BaseDto fields. CarInfoVO uses the same names for the subset of these fields
 * that it carries.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireVehicleDto", description = "车辆")
public class FireVehicleDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("mrid")
    private String mrid;

    @ApiModelProperty("站场名称")
    private String stationName;

    @ApiModelProperty("站场编码")
    private String stationCode;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Holds the licence plate number, not a count.
     */
    @ApiModelProperty("车牌号")
    private String number;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("规格")
    private String standard;

    @ApiModelProperty("生产厂家")
    private String manufacturer;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("国别")
    private String country;

    @ApiModelProperty("底盘国别")
    private String chassisCountry;

    @ApiModelProperty("底盘品牌")
    private String chassisBrand;

    @ApiModelProperty("物联编码")
    private String iotCode;

    @ApiModelProperty("状态")
    private String state;

    /**
     * Separate from state; neither field has a fixed set of values in this class.
     */
    @ApiModelProperty("启动状态")
    private String startState;

    @ApiModelProperty("最近启动时间")
    private Date lastStartDate;

    @ApiModelProperty("维保单位")
    private String maintenanceUnit;

    /**
     * The m is lower case, so Lombok names the accessors getFirstmaintenanceDate and
     * setFirstmaintenanceDate. Any mapping by property name must use this spelling, not the
     * firstMaintenanceDate of FireFightingSystemDto.
     */
    @ApiModelProperty("首次维保日期")
    private Date firstmaintenanceDate;

    @ApiModelProperty("维保频率")
    private String maintenanceFrequency;

    @ApiModelProperty("维保电话")
    private String maintenancePhone;

    /**
     * The d is also lower case, so the accessors are getUpdatedate and setUpdatedate.
     */
    @ApiModelProperty("更新时间")
    private Date updatedate;

    @ApiModelProperty("经度")
    private String lng;

    @ApiModelProperty("纬度")
    private String lat;
}
