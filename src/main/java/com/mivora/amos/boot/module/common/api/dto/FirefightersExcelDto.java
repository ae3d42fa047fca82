/*
 * Holds one firefighter personnel record as it moves between a spreadsheet row and the API layer.
 * EasyExcel binds each @ExcelProperty field to the column whose header text equals the annotation
 * value. @ExcelIgnore fields, such as the system account, company codes, ID-card images, photos,
 * update time and record id, are not mapped to any column and must be set or read by other code.
 * Lombok @Data adds getters, setters and a no-argument constructor, @EqualsAndHashCode compares
 * every instance field, and the Swagger annotations describe each field for API docs. Many
 * dictionary-style columns also carry this module's @ExplicitConstraint annotation.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * <p>
 * 记录数据传输对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FirefightersExcelDto {

    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 用户系统账号
     */
    @ExcelIgnore
    @ApiModelProperty(value = "用户系统账号")
    private String systemAccount;

    /**
     * 姓名
     */
    @ExcelProperty(value = "姓名")
    @ApiModelProperty(value = "姓名")
    private String name;

    /**
     * 工号
     */
    @ExcelProperty(value = "工号")
    @ApiModelProperty(value = "工号")
    private String employeeNumber;

    /**
     * 所属消防队
     */
    @ExcelProperty(value = "所属消防队")
    @ApiModelProperty(value = "所属消防队")
    @ExplicitConstraint
    private String fireTeam;

    /**
     * 所属公司code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "所属公司code")
    private String company;

    /**
     * 所属工程名code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "所属工程名code")
    private String companyCode;

    /**
     * 所属公司名
     */
    @ExcelProperty(value = "所属单位")
    @ApiModelProperty(value = "所属单位")
    @ExplicitConstraint
    private String companyName;

    /**
     * 证件类型
     */
    @ExcelProperty(value = "证件类型")
    @ApiModelProperty(value = "证件类型")
    @ExplicitConstraint
    private String certificatesType;

    /**
     * 证件号
     */
    @ExcelProperty(value = "证件号")
    @ApiModelProperty(value = "证件号")
    private String certificateNumber;

    /**
     * 出生日期
     */
    @ExcelProperty(value = "出生日期")
    @ApiModelProperty(value = "出生日期")
    private Date birthdayTime;


    /**
     * 性别
     */
    @ExcelProperty(value = "性别")
    @ApiModelProperty(value = "性别")
    @ExplicitConstraint
    private String gender;

    /**
     * 民族
     */
    @ExcelProperty(value = "民族")
    @ApiModelProperty(value = "民族")
    @ExplicitConstraint
    private String nation;


    /**
     * 婚姻状态
     */
    @ExcelProperty(value = "婚姻状态")
    @ApiModelProperty(value = "婚姻状态")
    @ExplicitConstraint
    private String maritalStatus;

    /**
     * 籍贯值
     */
    @ExplicitConstraint
    @ExcelProperty(value = "籍贯")
    @ApiModelProperty(value = "籍贯值")
    private String nativePlaceValue;

    /**
     * 籍贯名称
     */
    @ExcelProperty(value = "籍贯名称")
    @ApiModelProperty(value = "籍贯名称")
    private String nativePlaceVal;

    /**
     * 政治面貌
     */
    @ExcelProperty(value = "政治面貌")
    @ApiModelProperty(value = "政治面貌")
    @ExplicitConstraint
    private String politicalOutlook;

    /**
     * 居住地
     */
    @ExcelProperty(value = "居住地")
    @ApiModelProperty(value = "居住地")
    @ExplicitConstraint
    private String residence;


    /**
     * 居住地详细地址
     */
    @ExcelProperty(value = "居住地详细地址")
    @ApiModelProperty(value = "居住地详细地址")
    private String residenceDetailVal;


    /**
     * 机场住宿详细地址
     */
    @ExcelProperty(value = "机场住宿详细地址")
    @ApiModelProperty(value = "机场住宿详细地址")
    private String airportAccommodation;

    /**
     * 移动电话
     */
    @ExcelProperty(value = "移动电话")
    @ApiModelProperty(value = "移动电话")
    private String mobilePhone;


    /**
     * 在职状态
     */
    @ExcelProperty(value = "在职状态")
    @ApiModelProperty(value = "在职状态")
    @ExplicitConstraint
    private String state;

    /**
     * 员工状态code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "在职状态code")
    private String stateCode;

    /**
     * 岗位职务
     */
    @ExcelProperty(value = "岗位职务")
    @ApiModelProperty(value = "岗位职务")
    @ExplicitConstraint
    private String jobTitle;

    /**
     * 紧急联系人
     */
    @ExcelProperty(value = "紧急联系人")
    @ApiModelProperty(value = "紧急联系人")
    private String emergencyContact;

    /**
     * 与消防人员关系
     */
    @ExcelProperty(value = "与联系人关系")
    @ApiModelProperty(value = "与联系人关系")
    @ExplicitConstraint
    private String relationship;

    /**
     * 紧急联系人电话
     */
    @ExcelProperty(value = "紧急联系人电话")
    @ApiModelProperty(value = "紧急联系人电话")
    private String emergencyContactPhone;

    /**
     * 身份证正面
     */
    @ExcelIgnore
    @ApiModelProperty(value = "身份证正面")
    private String idPositive;

    /**
     * 身份证反面
     */
    @ExcelIgnore
    @ApiModelProperty(value = "身份证反面")
    private String idReverse;

    /**
     * 办公室固话
     */
    @ExcelIgnore
    @ApiModelProperty(value = "办公室固话")
    private String officeTelephone;

    /**
     * 邮箱
     */
    @ExcelIgnore
    @ApiModelProperty(value = "邮箱")
    private String email;

    /**
     * 人员照片
     */
    @ExcelIgnore
    @ApiModelProperty(value = "人员照片")
    private String personnelPhotos;


    /**
     * 更新时间
     */
    @ExcelIgnore
    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * 创建人
     */
    @ExcelIgnore
    @ApiModelProperty(value = "创建人")
    private String recUserName;


    /**
     * 消防人员ID
     */
    @ExcelIgnore
    @ApiModelProperty(value = "ID")
    private Long firefightersId;

    /*------------------------人员能力与特征模块---------------------------*/
    /**
     * 员工层次
     */
    @ApiModelProperty(value = "员工层次")
    @ExplicitConstraint
    @ExcelProperty(value = "员工层次")
    private String employeeHierarchy;
    /**
     * 行政职位
     */
    @ApiModelProperty(value = "行政职位")
    @ExplicitConstraint
    @ExcelProperty(value = "行政职位")
    private String administrativePosition;
    /**
     * 岗位资质
     */
    @ApiModelProperty(value = "岗位资质")
    @ExplicitConstraint
    @ExcelProperty(value = "岗位资质")
    private String postQualification;
    /**
     * 紧缺类别
     */
    @ApiModelProperty(value = "紧缺类别")
    @ExplicitConstraint
    @ExcelProperty(value = "紧缺类别")
    private String category;
    /**
     * 级别
     */
    @ApiModelProperty(value = "级别")
    @ExplicitConstraint
    @ExcelProperty(value = "级别")
    private String level;
    /**
     * 专业领域
     */
    @ApiModelProperty(value = "专业领域")
    @ExplicitConstraint
    @ExcelProperty(value = "专业领域")
    private String areasExpertise;

    /**
     * 从事本岗位第一次学历
     */
    @ApiModelProperty(value = "从事本岗位第一次学历")
    @ExplicitConstraint
    @ExcelProperty(value = "从事本岗位第一次学历")
    private String firstDegree;
    /**
     * 最高学历
     */
    @ApiModelProperty(value = "最高学历")
    @ExplicitConstraint
    @ExcelProperty(value = "最高学历")
    private String highestEducation;

    /**
     * 学位
     */
    @ApiModelProperty(value = "学位")
    @ExplicitConstraint
    @ExcelProperty(value = "学位")
    private String academicDegree;
    /**
     * 毕业院校
     */
    @ApiModelProperty(value = "毕业院校")
    @ExcelProperty(value = "毕业院校")
    private String school;
    /**
     * 专业名称
     */
    @ApiModelProperty(value = "专业名称")
    @ExcelProperty(value = "专业名称")
    private String professionalName;
    /**
     * 从事本岗位时间
     */
    @ApiModelProperty(value = "从事本岗位时间")
    @ExcelProperty(value = "从事本岗位时间")
    @DateTimeFormat("yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd" ,timezone = "GMT+8")
    private Date workingHours;
    /**
     * 从事消防工作时间
     */
    @ApiModelProperty(value = "从事消防工作时间")
    @ExcelProperty(value = "从事消防工作时间")
    @DateTimeFormat("yyyy-MM-dd")
    @JsonFormat(pattern="yyyy-MM-dd" ,timezone = "GMT+8")
    private Date fireWorkingHours;

    @Override
    public String toString() {
        // The string is built by plain concatenation, so a null field prints as the word null
        // rather than throwing. Most values are wrapped in single quotes, but state, updateTime,
        // firefightersId, workingHours and fireWorkingHours are appended bare, while birthdayTime,
        // though a Date, is quoted. For example, a record whose name is A and whose state is null
        // yields name='A' and state=null. Fields are listed in declaration order, starting with
        // systemAccount and ending with fireWorkingHours, and the result is closed with a single
        // brace character.
        return "FirefightersExcelDto{" +
                "systemAccount='" + systemAccount + '\'' +
                ", name='" + name + '\'' +
                ", employeeNumber='" + employeeNumber + '\'' +
                ", fireTeam='" + fireTeam + '\'' +
                ", company='" + company + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", certificatesType='" + certificatesType + '\'' +
                ", certificateNumber='" + certificateNumber + '\'' +
                ", birthdayTime='" + birthdayTime + '\'' +
                ", gender='" + gender + '\'' +
                ", nation='" + nation + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", nativePlaceValue='" + nativePlaceValue + '\'' +
                ", nativePlaceVal='" + nativePlaceVal + '\'' +
                ", politicalOutlook='" + politicalOutlook + '\'' +
                ", residence='" + residence + '\'' +
                ", residenceDetailVal='" + residenceDetailVal + '\'' +
                ", airportAccommodation='" + airportAccommodation + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", state=" + state +
                ", stateCode='" + stateCode + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", emergencyContact='" + emergencyContact + '\'' +
                ", relationship='" + relationship + '\'' +
                ", emergencyContactPhone='" + emergencyContactPhone + '\'' +
                ", idPositive='" + idPositive + '\'' +
                ", idReverse='" + idReverse + '\'' +
                ", officeTelephone='" + officeTelephone + '\'' +
                ", email='" + email + '\'' +
                ", personnelPhotos='" + personnelPhotos + '\'' +
                ", updateTime=" + updateTime +
                ", recUserName='" + recUserName + '\'' +
                ", firefightersId=" + firefightersId +
                ", employeeHierarchy='" + employeeHierarchy + '\'' +
                ", administrativePosition='" + administrativePosition + '\'' +
                ", postQualification='" + postQualification + '\'' +
                ", category='" + category + '\'' +
                ", level='" + level + '\'' +
                ", areasExpertise='" + areasExpertise + '\'' +
                ", firstDegree='" + firstDegree + '\'' +
                ", highestEducation='" + highestEducation + '\'' +
                ", academicDegree='" + academicDegree + '\'' +
                ", school='" + school + '\'' +
                ", professionalName='" + professionalName + '\'' +
                ", workingHours=" + workingHours +
                ", fireWorkingHours=" + fireWorkingHours +
                '}';
    }
}
