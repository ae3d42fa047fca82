/*
 * Carries one linkage unit between the API and spreadsheet import or export. Fields marked
 * ExcelProperty become columns headed by their Chinese labels, and ExcelIgnore fields, mostly
 * codes, ids and bookkeeping values, travel only through the API. Lombok generates accessors,
 * equals, hashCode and toString over the instance fields, and the two agreement dates are read and
 * written as yyyy-MM-dd in the sheet.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * Equality and hash code cover every instance field, including the image list, so two objects that
 * differ only in attached files are not equal.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class LinkageUnitVo {

    /**
     * Being static, this constant gets no generated accessor and takes no part in equality.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;
    /**
     * 联动单位名称
     */
    @ExcelProperty(value = "联动单位名称")
    @ApiModelProperty(value = "联动单位名称")
    private String unitName;

    /**
     * Codes and ids have no sheet column, so a row read from a spreadsheet leaves them null.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "联动单位编码")
    private String unitCode;

    @ExcelIgnore
    @ApiModelProperty(value = "父级id")
    private String parentId;

    /**
     * 联动单位类型
     */
    @ExcelProperty(value = "联动单位类型")
    @ExplicitConstraint
    @ApiModelProperty(value = "联动单位类型")
    private String linkageUnitType;

    /**
     * 联动单位类型编号
     */
    @ExcelIgnore
    @ApiModelProperty(value = "联动单位类型编号")
    private String linkageUnitTypeCode;

    /**
     * 行政区域
     */
    @ExcelIgnore
    @ApiModelProperty(value = "行政区域")
    private String administrativeDivisions;

    /**
     * Both the administrative division name above and this code are API-only, so neither appears
     * as a sheet column.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "行政区域code")
    private String administrativeDivisionsCode;

    /**
     * 所在位置
     */
    @ExcelProperty(value = "所在位置")
    @ApiModelProperty(value = "所在位置")
    private String address;

    /**
     * 经度
     */
    @ExcelProperty(value = "经度")
    @ApiModelProperty(value = "经度")
    private String longitude;

    /**
     * Coordinates are held as text, so the sheet value is kept as written with no numeric check,
     * while LinkageUnitZhDto holds them as Double.
     */
    @ExcelProperty(value = "纬度")
    @ApiModelProperty(value = "纬度")
    private String latitude;

    /**
     * 协议开始日期
     */
    @ExcelProperty(value = "协议开始日期", format="yyyy-MM-dd")
    @ApiModelProperty(value = "协议开始日期")
    private Date agreementStartDate;

    /**
     * 协议结束日期
     */
    @ExcelProperty(value = "协议结束日期", format="yyyy-MM-dd")
    @ApiModelProperty(value = "协议结束日期")
    private Date agreementEndDate;

    /**
     * 紧急联络单位
     */
    @ExcelProperty(value = "紧急联络单位")
    @ExplicitConstraint
    @ApiModelProperty(value = "紧急联络单位")
    private String emergencyLinkageUnit;

    /**
     * 紧急联络单位编码
     */
    @ExcelIgnore
    @ApiModelProperty(value = "紧急联络单位编码")
    private String emergencyLinkageUnitCode;

    @ExcelProperty(value = "联系人")
    @ApiModelProperty(value = "联系人")
    private String contactUser;

    @ExcelProperty(value = "联系方式")
    @ApiModelProperty(value = "联系方式")
    private String contactPhone;

    /**
     * Has an empty API description and no sheet column.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "")
    private Long instanceId;

    @ExcelIgnore
    @ApiModelProperty(value = "所属单位编码")
    private String orgCode;

    @ExcelIgnore
    @ApiModelProperty(value = "填报人")
    private String recUserName;


    /**
     * 是否在协议内
     * */
    @ExcelIgnore
    @ApiModelProperty(value = "是否在协议内")
    private String inAgreement;
    //火救能力
    @ExcelProperty(value = "联动单位火救能力")
    @ApiModelProperty(value = "联动单位火救能力")
    private String fireRescueCapability;
    //应急服务情况
    @ExcelProperty(value = "联动单位应急服务情况")
    @ApiModelProperty(value = "联动单位应急服务情况")
    private String responsibilitiesSituation;
    //应急服务内容
    @ExcelProperty(value = "联动单位应急服务内容")
    @ApiModelProperty(value = "联动单位应急服务内容")
    private String emergencyServiceContent;
    //联动单位情况
    @ExcelProperty(value = "联动单位联动单位情况")
    @ApiModelProperty(value = "联动单位联动单位情况")
    private String unitSituation;
    //现场图
    @ExcelIgnore
    @ApiModelProperty(value = "联动单位情况")
    private List<SourceFile> image;

    /**
     * Vehicle and person counts are strings here and API-only, unlike the int counts in
     * LinkageUnitZhDto.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "车辆数量")
    private String vehicleNumber;

    @ExcelIgnore
    @ApiModelProperty(value = "人员数量")
    private String personNumber;

}
