/*
 * Describes one row of a duty-car spreadsheet that EasyExcel reads or writes. The ExcelProperty
 * indexes fix six columns in this order: 0 sequence number, 1 team name, 2 car commander, 3 post
 * type name, 4 plate number and 5 duty area. The id fields and the post type code are marked
 * ExcelIgnore, so they live only on the object and never in the sheet. Columns 4 and 5 also carry
 * ExplicitConstraint with a matching index, which ties their values to CommonExplicitConstraint.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import lombok.Data;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

/**
 * No column maps to teamId, userId, postType or carId, so a row read from the sheet leaves all
 * four null.
 */
@Data
@ApiModel
public class DutyCarExcelDto implements Serializable {


    /**
     * ExcelIgnore keeps this field out of the column mapping.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 序号
     */
    @ExcelProperty(index=0, value = "序号")
    @ApiModelProperty
    private Integer number;

    /**
     * 班组Id
     */
    @ExcelIgnore
    @ApiModelProperty
    private String teamId;

    /**
     * 班组名称
     */
    @ExcelProperty(index=1, value = "班组名称")
    @ApiModelProperty
    private String teamName;

    /**
     * 人员Id
     */
    @ExcelIgnore
    @ApiModelProperty
    private String userId;

    /**
     * 人员名称
     */
    @ExcelProperty(index=2, value = "车长")
    @ApiModelProperty
    private String userName;

    /**
     * 值班类型
     */
    @ExcelIgnore
    @ApiModelProperty
    private String postType;

    /**
     * 值班类型名称
     */
    @ExcelProperty(index=3, value = "职务类型")
    @ApiModelProperty
    private String postTypeName;

    /**
     * 车辆id
     */
    @ExcelIgnore
    @ApiModelProperty
    private String carId;

    /**
     * 车名称
     */
    @ExplicitConstraint(indexNum = 4, sourceClass = CommonExplicitConstraint.class)
    @ExcelProperty(index=4, value = "车牌号")
    @ApiModelProperty
    private String carName;

    /**
     * 包责区域
     */
    @ExplicitConstraint(indexNum = 5, sourceClass = CommonExplicitConstraint.class)
    @ExcelProperty(index=5, value = "包责区域")
    @ApiModelProperty
    private String dutyArea;




}
