/*
 * Describes one device bound to a controller through the numeric controllerSeq, with Lombok
 * generating accessors and field-wise equality.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;

/**
 * <p>控制器设备类</p >
 */
@Data
@EqualsAndHashCode
@ApiModel
public class ControllerEquipDto {

    /**
     * Static, so Lombok creates no accessor for it and leaves it out of equals and hashCode.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 控制器id
     */
    @ApiModelProperty
    private java.lang.Long controllerSeq;

    /**
     * 设备编号
     */
    @ApiModelProperty
    private String num;

    /**
     * 设备名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 设备状态
     */
    @ApiModelProperty
    private String state;

}
