/*
 * Carries one special-position staff record for the API and for spreadsheet import or export.
 * Fields marked ExcelProperty become sheet columns, while ExcelIgnore fields, such as the ids and
 * codes, travel only through the API.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

/**
 * Lombok's EqualsAndHashCode defaults to callSuper false, so equality and hashing compare only the
 * fields declared here and ignore anything inherited from BaseDto.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class SpecialPositionStaffDto extends BaseDto {
	
	@ExcelIgnore
	private static final long serialVersionUID = 1L;

	@ExcelProperty
	@ApiModelProperty
	@ExplicitConstraint
	private String positionName;

	@ExcelIgnore
	@ApiModelProperty
	private String positionNameCode;
	
	@ExcelProperty
	@ApiModelProperty
	private Long personNumber;
	
	@ExcelProperty
	@ApiModelProperty
	@ExplicitConstraint
	private String company;

	@ExcelIgnore
	@ApiModelProperty
	private Long companyId;
	
	@ExcelIgnore
	@ApiModelProperty
	private String recUserName;
	

}
