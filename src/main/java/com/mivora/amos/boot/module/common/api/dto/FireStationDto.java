/*
 * Carries one fire station's record between the API layer and spreadsheet import and export.
 * Swagger annotations describe each field for the API model, while EasyExcel annotations decide
 * which fields become sheet columns and under what header. Identifiers, codes, coordinates and
 * counts are kept out of the sheet with @ExcelIgnore, whereas names and contact details are
 * exposed as columns. Three of the readable columns also carry @ExplicitConstraint, which points
 * at CommonExplicitConstraint with a column name and gives the error message for when the entered
 * value is not found.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import com.fasterxml.jackson.annotation.JsonFormat;

@Data
@EqualsAndHashCode
@ApiModel
public class FireStationDto extends BaseDto {

    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    @ExcelProperty( value = "消防站名称")
    @ApiModelProperty(value = "消防站名称")
    private String name;

    /**
     * The id stays out of the sheet while the matching name below is the visible column; the same
     * id and name split repeats for the person in charge and for the company.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "所属建筑物id")
    private String whereBuildingId;

    @ExplicitConstraint(sourceClass = CommonExplicitConstraint.class,
        column = "name",
        message = "所属建筑物中不存在该建筑")
    @ExcelProperty( value = "所属建筑物")
    @ApiModelProperty(value = "所属建筑物")
    private String whereBuilding;

    @ExcelIgnore
    private String parentBuildingId;

    @ExcelProperty( value = "站址")
    @ApiModelProperty(value = "站址")
    private String address;

    @ExcelProperty( value = "值班室电话")
    @ApiModelProperty(value = "值班室电话")
    private String dutyRoomTelephone;

    @ExcelIgnore
    @ApiModelProperty(value = "负责人id")
    private String personChargeId;

    @ExplicitConstraint(sourceClass = CommonExplicitConstraint.class,
        column = "",
        message = "该负责人不存在")
    @ExcelProperty( value = "负责人")
    @ApiModelProperty(value = "负责人")
    private String personChargeName;

    @ExcelProperty( value = "负责人电话")
    @ApiModelProperty(value = "负责人电话")
    private String personChargeTelephone;

    @ExcelIgnore
    @ApiModelProperty(value = "单位ID")
    private Long bizCompanyId;

    @ExplicitConstraint(sourceClass = CommonExplicitConstraint.class,
        column = "name",
        message = "该单位不存在")
    @ExcelProperty( value = "单位名称")
    @ApiModelProperty(value = "单位名称")
    private String bizCompany;
    
    @ExcelIgnore
    @ApiModelProperty(value = "单位CODE")
    private String bizCompanyCode;

    @ExcelProperty( value = "建造时间")
    @ApiModelProperty(value = "建造时间")
    @JsonFormat
    private Date buildTime;

    @ExcelProperty( value = "启用时间")
    @ApiModelProperty(value = "启用时间")
    @JsonFormat
    private Date enableTime;

    @ExcelProperty( value = "车辆简要")
    @ApiModelProperty(value = "车辆简要")
    private String equipmentBrief;

    @ExcelIgnore
    @ApiModelProperty(value = "展示图片")
    private String img;

    @ExcelIgnore
    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ExcelIgnore
    @ApiModelProperty(value = "维度")
    private Double latitude;

    @ExcelIgnore
    @ApiModelProperty(value = "管理区划")
    private String administrativeDivisions;

    @ExcelIgnore
    @ApiModelProperty(value = "管理区划code")
    private String administrativeDivisionsCode;

    @ExcelIgnore
    @ApiModelProperty(value = "消防站设置时间")
    private Date updateTime;
    @ExcelIgnore
    @ApiModelProperty(value = "录入人")
    private String recUserName;

    @ExcelIgnore
    @ApiModelProperty(value = "车辆数量")
    private Integer eqNum;

    @ExcelIgnore
    @ApiModelProperty(value = "值勤人员数量")
    private Integer userNum;

    @ExcelIgnore
    @ApiModelProperty(value = "消防设施数量")
    private Integer carNum;
    
    @ExcelIgnore
    @ApiModelProperty(value = "bizOrgName")
    private String bizOrgName;

    @ExcelIgnore
    @ApiModelProperty(value = "bizOrgCode")
    private String bizOrgCode;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "所属单位id")
    private Long belongCompany;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;
}
