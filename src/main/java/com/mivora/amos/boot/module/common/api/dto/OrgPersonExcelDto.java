/*
 * A data transfer object for importing and exporting organisation personnel through EasyExcel
 * spreadsheets. Each field marked @ExcelProperty becomes one sheet column titled by its header
 * text, and fields marked @ExcelIgnore have no column at all. Most columns marked
 * @ExplicitConstraint sit directly before an ignored field of the same name ending in "Code",
 * pairing the text shown in the cell with a separate value that code must set itself.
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
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@ApiModel(value = "")
public class OrgPersonExcelDto {

    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 单位名称
     */
    @ApiModelProperty(value = "单位名称")
    @ExcelProperty("单位名称*")
    private String bizOrgName;

    /**
     * Has no column, so after an import it stays null unless code assigns it.
     */
    @ApiModelProperty(value = "单位编号")
    @ExcelIgnore
    private String bizOrgCode;

    @ApiModelProperty(value = "amos单位id")
    @ExcelProperty("AMOS单位ID*")
    private String amosOrgId;

    @ApiModelProperty(value = "amos单位编码")
    @ExcelIgnore
    private String amosOrgCode;

    @ApiModelProperty(value = "单位类型")
    @ExcelIgnore
    private String bizOrgType;

    /**
     * Unless an explicit order is set, EasyExcel places columns in field declaration order, so
     * moving fields here moves their columns in the sheet.
     */
    @ApiModelProperty(value = "单位部门ID")
    @ExcelProperty("单位部门ID*")
    private String parentId;

    @ApiModelProperty(value = "人员工号")
    @ExcelProperty("人员工号*")
    private String personNumber;

    /**
     * The cell holds only this text; genderCode has no cell of its own and only gets a value when
     * code sets it. The same split applies to each …Code field below, so rename or remove the two
     * fields of a pair together.
     */
    @ApiModelProperty(value = "人员性别")
    @ExcelProperty("人员性别*")
    @ExplicitConstraint
    private String gender;

    @ApiModelProperty(value = "人员性别E")
    @ExcelIgnore
    private String genderCode;

    @ApiModelProperty(value = "证件类型")
    @ExcelProperty("证件类型*")
    @ExplicitConstraint
    private String certificatesType;

    @ApiModelProperty(value = "证件类型E")
    @ExcelIgnore
    private String certificatesTypeCode;

    @ApiModelProperty(value = "证件编码")
    @ExcelProperty("证件编码*")
    private String certificatesNumber;

    @ApiModelProperty(value = "联系电话")
    @ExcelProperty("联系电话*")
    private String telephone;

    @ApiModelProperty(value = "身份状态")
    @ExcelProperty("身份状态*")
    @ExplicitConstraint
    private String state;

    @ApiModelProperty(value = "身份状态E")
    @ExcelIgnore
    private String stateCode;

    @ApiModelProperty(value = "是否参加过安全培训")
    @ExplicitConstraint
    @ExcelProperty("是否参加过安全培训*")
    private String safetyTraining;

    @ApiModelProperty(value = "是否参加过安全培训E")
    @ExcelIgnore
    private String safetyTrainingCode;

    @ApiModelProperty(value = "行政职务")
    @ExplicitConstraint
    @ExcelProperty("行政职务*")
    private String administrativePosition;

    @ApiModelProperty(value = "行政职务E")
    @ExcelIgnore
    private String administrativePositionCode;

    @ApiModelProperty(value = "单位内部职务")
    @ExplicitConstraint
    @ExcelProperty("单位内部职务*")
    private String internalPosition;

    @ApiModelProperty(value = "单位内部职务E")
    @ExcelIgnore
    private String internalPositionCode;

    @ApiModelProperty(value = "消防管理岗位")
    @ExplicitConstraint
    @ExcelProperty("消防管理岗位*")
    private String fireManagementPost;

    @ApiModelProperty(value = "消防管理岗位E")
    @ExcelIgnore
    private String fireManagementPostCode;

    @ApiModelProperty(value = "岗位类型")
    @ExplicitConstraint
    @ExcelProperty("岗位类型*")
    private String positionType;

    @ApiModelProperty(value = "岗位类型E")
    @ExcelIgnore
    private String positionTypeCode;

    @ApiModelProperty(value = "证书类型")
    @ExplicitConstraint
    @ExcelProperty("证书类型*")
    private String certificateType;

    @ApiModelProperty(value = "证书类型E")
    @ExcelIgnore
    private String certificateTypeCode;

    /**
     * The header only states the expected date format; no format annotation is set here, so cells
     * are converted with the library's default Date handling.
     */
    @ApiModelProperty(value = "持证时间")
    @ExcelProperty("持证时间*(yyyy-mm-dd)")
    private Date holdingTime;

    @ApiModelProperty(value = "资格复审周期")
    @ExcelProperty("资格复审周期*")
    @ExplicitConstraint
    private String auditCycle;

    @ApiModelProperty(value = "资格复审周期E")
    @ExcelIgnore
    private String auditCycleCode;

    @ApiModelProperty(value = "人员照片ID")
    @ExcelProperty("人员照片ID*")
    private String personImg;

    @ApiModelProperty("岗位证书照片ID")
    @ExcelProperty("岗位证书照片ID*")
    private String certificateImg;

    /**
     * Carries the MyBatis-Plus field marker but is excluded from the sheet, so it is never read
     * from or written to a cell.
     */
    @TableField
    @ApiModelProperty(value = "创建人")
    @ExcelIgnore
    private String recUserName;

}
