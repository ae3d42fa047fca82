/*
 * Maps one duty-person spreadsheet row for EasyExcel: columns 0 to 5 hold the row number, person
 * id, name, department, post type name and duty area, while the department id and post type code
 * are kept out of the sheet.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

@Data
@ApiModel
public class DutyPersonExcelDto {

	@ExcelIgnore
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("序号")
	@ExcelProperty(index = 0, value = { "序号" })
	private Integer number;

	@ApiModelProperty("人员id")
	@ExcelProperty(index = 1, value = { "人员id" })
	private String userId;

	@ApiModelProperty("用户名")
	@ExcelProperty(index = 2, value = { "人员姓名" })
	private String userName;

	/**
	 * Excluded from the sheet, so only the department name travels, in column 3.
	 */
	@ApiModelProperty("部门id")
	@ExcelIgnore
	private String deptId;

	@ApiModelProperty("部门名称")
	@ExcelProperty(index = 3, value = { "部门" })
	private String deptName;

	/**
	 * Also excluded, so only the readable post type name reaches column 4.
	 */
	@ApiModelProperty("岗位类型")
	@ExcelIgnore
	private String postType;

	@ApiModelProperty("岗位类型名称")
	@ExplicitConstraint
	@ExcelProperty(index = 4, value = { "岗位类型" })
	private String postTypeName;

	@ApiModelProperty("值班区域")
	@ExplicitConstraint
	@ExcelProperty(index = 5, value = { "值班区域" })
	private String dutyArea;

}
