/*
 * Holds one maintenance-person row for spreadsheet import and export through the EasyExcel
 * annotations. Each field marked @ExcelProperty binds to the column with the given header text,
 * and each field marked @ExcelIgnore stays out of the sheet. Lombok @Data generates the accessors,
 * and @ApiModelProperty gives each field a Swagger label.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import lombok.Data;
import java.util.Date;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

@Data
@ApiModel
public class MaintenancePersonExcleDto{

	/**
	 * 序列化ID
	 */
	@ExcelIgnore
    private static final long serialVersionUID = 1L;

	/**
	 * Excluded from the sheet, so a row number is never read from or written to a column.
	 */
	@ApiModelProperty(value = "序号")
	@ExcelIgnore
	private Integer number;

	@ApiModelProperty(value = "人员")
	@ExcelProperty("*人员名称")
	private String name;
	
	@ApiModelProperty(value = "人员编号")
	@ExcelProperty("*工号")
	protected String code;

	/**
	 * The unit travels through the sheet by name only, and the annotation names
	 * CommonExplicitConstraint as the source of this column's constraint.
	 */
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class)
	@ApiModelProperty(value = "维保单位")
	@ExcelProperty("*所属单位")
	private String parentName;
	
	/**
	 * Excluded from the sheet, so it stays null after a row is read until code outside this class
	 * sets it; parentName is the only unit value the spreadsheet carries.
	 */
	@ApiModelProperty(value = "父类")
	@ExcelIgnore
	private Long parentId;
	
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class)
	@ApiModelProperty(value = "性别")
	@ExcelProperty("*性别")
	private String gender;
	
	@ApiModelProperty(value = "身份证号")
	@ExcelProperty("*身份证")
	private String idNumber;
	
	@ApiModelProperty(value = "电话号码")
	@ExcelProperty("电话号码")
	private String tel;
	
	@ApiModelProperty(value = "民族")
	@ExcelProperty("民族")
	private String nation;
	
	@ApiModelProperty(value = "种类")
	@ExcelProperty("种类")
	private String category;

	@ApiModelProperty(value = "系统账户")
	@ExcelProperty("系统账户")
	private String systemAccount;

	@ApiModelProperty(value = "状态")
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class)
	@ExcelProperty("*状态")
	private String status;
	
	@ApiModelProperty(value = "专业证书")
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class)
	@ExcelProperty("*专业证书")
	private String professionalCertificate;
	
	@ApiModelProperty(value = "特种设备资格证书")
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class)
	@ExcelProperty("*特种设备资格证书")
	private String qualification;
	
	@ApiModelProperty(value = "证书号")
	@ExcelProperty("证书号")
	private String certificateNo;
	
	/**
	 * Mapped as a Date cell, and together with registrationEndTime it bounds the registration
	 * period.
	 */
	@ApiModelProperty(value = "登记生效日")
	@ExcelProperty("登记生效日")
	private Date registrationStartTime;
	
	@ApiModelProperty(value = "登记到期日")
	@ExcelProperty("登记到期日")
	private Date registrationEndTime;
	
	@ApiModelProperty(value = "绑定AMOS账号")
	@ExcelProperty("*绑定AMOS账号")
	private String amosAccount;
	
}
