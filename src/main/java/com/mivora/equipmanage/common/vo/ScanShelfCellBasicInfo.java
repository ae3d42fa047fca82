/*
 * Lombok generates the accessors; the Swagger annotations only document code, name and
 * warehouseName.
 */
package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扫到的货位的基本信息
 */
@Data
@ApiModel
public class ScanShelfCellBasicInfo {

    /**
     * Written as a JSON string so that large Long ids are not rounded when JavaScript parses
     * numbers.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("货位编码")
    private String code;

    @ApiModelProperty("货位名称")
    private String name;

    @ApiModelProperty("库房名称")
    private String warehouseName;
}
