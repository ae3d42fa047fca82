/*
 * Lombok data holder with one company's car and user totals and a nested list of per-car counts;
 * Swagger documents each field.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 保电企业统计数据
 */
@Data
@ApiModel
public class PowerCompanyCountDto {

	@ApiModelProperty
	protected Long companyId;

	@ApiModelProperty
	protected String companyName;

	/**
	 * A primitive int, so an unset count reads as 0, while companyId stays null until set.
	 */
	@ApiModelProperty
	protected int carNum;

	@ApiModelProperty
	protected int userNum;

	@ApiModelProperty
	List<PowerCarCountDto> PowerCarCountDto;

}
