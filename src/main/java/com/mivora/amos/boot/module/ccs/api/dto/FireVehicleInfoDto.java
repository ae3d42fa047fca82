/*
 * One attribute row of a vehicle's basic information: a field name, label and value keyed by the
 * vehicle mrid, with the same shape as FireEquipmentInfo for equipment.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireVehicleInfoDto", description = "车辆基本信息")
public class FireVehicleInfoDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("车辆mrid")
    private String fireVehicleMrid;

    @ApiModelProperty("字段名")
    private String fieldName;

    @ApiModelProperty("字段标签")
    private String fieldLabel;

    /**
     * Held as text whatever dataType states; this class does no conversion.
     */
    @ApiModelProperty("值")
    private String value;

    @ApiModelProperty("数据类型")
    private String dataType;

    @ApiModelProperty("计量单位")
    private String measureUnit;

    @ApiModelProperty("是否必填")
    private Boolean isMust;

    /**
     * Display order among one vehicle's rows; it is an Integer, so it may be null.
     */
    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("更新时间")
    private Date updateDate;
}
