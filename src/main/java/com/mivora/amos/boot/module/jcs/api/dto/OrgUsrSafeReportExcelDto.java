/*
 * Maps one row of an enterprise safety report spreadsheet for EasyExcel. Fields with ExcelProperty
 * become columns headed by their text, and an asterisk in the header marks a column as required.
 * Fields with ExcelIgnore have no column, so the sheet never supplies the type code, org code,
 * company id, company type or duty person id. Swagger annotations describe the same fields for the
 * API docs.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

@Data
@EqualsAndHashCode
@ApiModel
public class OrgUsrSafeReportExcelDto {
	@ExcelIgnore
	private static final long serialVersionUID = 1L;

	@ExcelProperty(value = "報告書名稱*")
	@ApiModelProperty(value = "报告书名称")
	private String name;

	@ExcelProperty(value = "報告書分類* (从下拉框中选择)")
	@ApiModelProperty(value = "报告书分类")
	private String type;

	@ExcelIgnore
	@ApiModelProperty(value = "报告书分类字典code")
	private String typeCode;

	/**
	 * The yyyy pattern means the cell holds only a year, e.g. 2022, read into a Date.
	 */
	@ExcelProperty(value = "年份* (例：2022)")
	@DateTimeFormat("yyyy")
	@ApiModelProperty(value = "年份")
	private Date takeEffectYear;

	/**
	 * Unlike the year column, there is no pattern annotation here, so the header's year-month-day
	 * example is the only format guidance.
	 */
	@ExcelProperty(value = "簽訂日期（年-月-日）* (例：2022-08-05)")
	@ApiModelProperty(value = "签订日期")
	private Date signedDate;

	@ExcelIgnore
	@ApiModelProperty(value = "机构代码")
	private String orgCode;

	/**
	 * This is the only column carrying ExplicitConstraint, keyed companyName; the header asks for
	 * a dropdown choice.
	 */
	@ExplicitConstraint(value = "companyName")
	@ExcelProperty(value = "所屬企業* (从下拉框中选择)")
	@ApiModelProperty(value = "所属企业")
	private String company;

	@ExcelIgnore
	@ApiModelProperty(value = "所属企业id")
	private Long companyId;

	@ExcelIgnore
	@ApiModelProperty(value = "所属企业类型")
	private String companyType;

	/**
	 * This is the only column whose header has no asterisk, so it is not marked as required.
	 */
	@ExcelProperty(value = "責任人")
	@ApiModelProperty(value = "责任人")
	private String dutyPerson;

	@ExcelIgnore
	@ApiModelProperty(value = "责任人ID")
	private String dutyPersonId;
}
