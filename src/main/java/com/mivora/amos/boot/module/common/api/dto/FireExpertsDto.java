/*
 * A data-transfer object for fire-safety expert records that serves both as an API model and as a
 * row for EasyExcel import and export. Fields marked with ExcelProperty bind to a sheet column by
 * its header text, and fields marked with ExcelIgnore are left out of the sheet.
 * ExplicitConstraint attaches an allowed-value source to a column. Lombok generates the accessors,
 * and equality is built from this class's fields only, because callSuper is false.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

/**
 * 消防专家管理表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireExpertsDto extends BaseDto {

    @ExcelProperty(value = "姓名")
    @ApiModelProperty(value = "姓名")
    private String name;

    @ExcelProperty(value = "单位名称")
    @ApiModelProperty(value = "单位名称")
    private String companyName;


    /**
     * The sheet carries only this label column, checked against the CERTIFICATESTYPE source, while
     * the matching code field below is ignored by Excel. The same pattern holds for jobs/jobsCode
     * and expert/expertCode.
     */
    @ExcelProperty(value = "证件类型")
    @ApiModelProperty(value = "证件类型")
    @ExplicitConstraint(source = CommonExplicitConstraint.CERTIFICATESTYPE)
    private String certificatesType;

    @ExcelIgnore
    @ApiModelProperty(value = "证件类型code")
    private String certificatesTypeCode;

  @ExcelProperty(value = "证件号码")
    @ApiModelProperty(value = "证件号码")
    private String certificatesNum;

  /**
   * The allowed values here come from an inline list of the two literals rather than from a
   * CommonExplicitConstraint source.
   */
  @ExcelProperty(value = "性别")
    @ApiModelProperty(value = "性别")
  @ExplicitConstraint(source = {"男", "女"})
    private String gender;

  @ExcelProperty(value = "出生日期")
    @ApiModelProperty(value = "出生日期")
    private Date birthdayTime;

    @ExcelProperty(value = "民族")
    @ApiModelProperty(value = "民族")
    @ExplicitConstraint(source = CommonExplicitConstraint.NATION)
    private String nation;

    @ExcelProperty(value = "政治面貌")
    @ApiModelProperty(value = "政治面貌")
    @ExplicitConstraint(source = CommonExplicitConstraint.POLITICALOUTLOOK)
    private String politicalOutlook;

    @ExcelIgnore
    @ApiModelProperty(value = "籍贯")
    private String nativePlace;

    /**
     * The "籍贯" column binds to this field, not to nativePlace above, which is excluded from the
     * sheet and is only exposed through the API.
     */
    @ExplicitConstraint(source = CommonExplicitConstraint.AREA)
    @ExcelProperty(value = "籍贯")
    @ApiModelProperty(value = "籍贯val")
    private String nativePlaceVal;

  @ApiModelProperty(value = "住址")
    @ExcelIgnore
    private String residence;

  @ExcelProperty(value = "住址详情")
    @ApiModelProperty(value = "住址详情")
    private String residenceDetails;

    /**
     * Two address columns exist: "住址" binds here and is checked against AREA, while "住址详情" binds
     * to residenceDetails as free text, and residence itself is not in the sheet.
     */
    @ExcelProperty(value = "住址")
    @ApiModelProperty(value = "住址详情val")
    @ExplicitConstraint(source = CommonExplicitConstraint.AREA)
    private String residenceDetailVal;

  @ExcelProperty(value = "单位电话")
    @ApiModelProperty(value = "单位电话")
    private String officePhone;

  @ExcelProperty(value = "联系方式")
    @ApiModelProperty(value = "联系方式")
    private String mobilePhone;

  @ExcelProperty(value = "最高学历")
    @ApiModelProperty(value = "最高学历")
  @ExplicitConstraint(source = CommonExplicitConstraint.HIGHESTEDUCATION)
    private String highestEducation;

    /**
     * The sheet header differs from the API label, so a template column must carry exactly this
     * longer text to bind.
     */
    @ExcelProperty(value = "职务对应注册消防工程师情况")
    @ApiModelProperty(value = "职务")
    @ExplicitConstraint(source = CommonExplicitConstraint.JOBS)
    private String jobs;

    @ExcelIgnore
    @ApiModelProperty(value = "职务code")
    private String jobsCode;

  @ExcelProperty(value = "专家类型")
    @ApiModelProperty(value = "专家类型")
    @ExplicitConstraint(source = CommonExplicitConstraint.EXPERT)
    private String expert;

    @ExcelIgnore
    @ApiModelProperty(value = "专家类型code")
    private String expertCode;

  @ExcelIgnore
    @ApiModelProperty(value = "照片")
    private String personnelPhotos;

  @ExcelIgnore
    @ApiModelProperty(value = "资格证书照片")
    private String qualificationCertificate;

    /**
     * Neither the status label nor its code appears in the sheet, so imported rows leave both
     * unset.
     */
    @ExcelIgnore
    @ApiModelProperty(value = "状态")
    private String state; //状态

    @ApiModelProperty(value = "stateCode")
    @ExcelIgnore
    private String stateCode;

  @ExcelIgnore
    @ApiModelProperty(value = "消防队id")
    private Long fireTeamId;

  @ExcelIgnore
    @ApiModelProperty(value = "消防队主体名称")
    private String fireTeamName;

  @ExcelProperty(value = "备注")
    @ApiModelProperty(value = "备注")
    private String note;

  @ExcelIgnore
   @ApiModelProperty(value = "更新时间")
    private Date updateTime;

  @ExcelIgnore
   @ApiModelProperty(value = "录入人")
    private String recUserName;

    @ExcelIgnore
    @ApiModelProperty(value = "年龄")
    private Integer age;

    @ApiModelProperty(value = "所属机构编码")
    @ExcelIgnore
    private String bizOrgCode;

}
