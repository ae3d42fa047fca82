/*
 * Lombok generates the accessors, and the Swagger annotations only document the fields.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扫码结果的附加信息：装备所在的车辆或库房，以及出入库计划的状态
 */
@Data
@ApiModel
public class ScanEquipEdditionalInfo {

    @ApiModelProperty("附加信息一")
    private String baseInfo1;

    @ApiModelProperty("附加信息二")
    private String baseInfo2;

    /**
     * All values are plain strings, so nothing here checks planStatus, carType or warehouseType
     * against a set of allowed values.
     */
    @ApiModelProperty("计划状态")
    private String planStatus;

    @ApiModelProperty("车辆类型")
    private String carType;

    @ApiModelProperty("库房类型")
    private String warehouseType;

    @ApiModelProperty("库房")
    private String warehouse;
}
