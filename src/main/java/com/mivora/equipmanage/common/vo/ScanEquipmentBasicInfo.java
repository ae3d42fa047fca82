/*
 * Lombok generates the accessors; the equipment's performance parameters nest as a list of
 * EquPropertyResponse name, value and unit entries.
 */
package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 扫到的装备的基本信息
 */
@Data
@ApiModel
public class ScanEquipmentBasicInfo {

    /**
     * Written as a JSON string, so long ids beyond JavaScript's 2^53 safe-integer range keep their
     * exact digits in browser clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("装备名称")
    private String equipName;

    @ApiModelProperty("装备编码")
    private String equipCode;

    @ApiModelProperty("二维码")
    private String qrCode;

    @ApiModelProperty("型号")
    private String model;

    @ApiModelProperty("序列号")
    private String serialNumber;

    @ApiModelProperty("图片")
    private String imageUrl;

    @ApiModelProperty("装备分类")
    private String equipmentCategory;

    /**
     * Null until set, since no default list is created here.
     */
    @ApiModelProperty("性能参数")
    private List<EquPropertyResponse> equipmentPerformance;
}
