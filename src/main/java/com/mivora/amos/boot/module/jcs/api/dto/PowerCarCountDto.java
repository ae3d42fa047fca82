/*
 * Holds one count row for special-purpose vehicles: a type name, its quantity and a plate number.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 专用属性
 * 动力车专用车统计信息
 *
 */
@Data
@ApiModel
public class PowerCarCountDto {
	@ApiModelProperty(value = "车辆类型名称")
	protected String carName;

	/**
	 * A primitive int, so an unset count reads as 0 rather than null.
	 */
	@ApiModelProperty(value = "数量")
	protected int carNum;
	@ApiModelProperty(value = "车牌号")
	protected String plateNumber;

}
