/*
 * Carries one duty person's user, department, post type and duty area, plus a list of shift
 * entries, as a Swagger-documented model whose getters, setters, equals, hashCode and toString are
 * generated by Lombok's @Data.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel
public class DutyPersonDto {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("用户ID")
	private String userId;

	@ApiModelProperty("用户名")
	private String userName;

	@ApiModelProperty("部门id")
	private String deptId;

	@ApiModelProperty("部门名称")
	private String deptName;

	@ApiModelProperty("岗位类型")
	private String postType;

	@ApiModelProperty("岗位类型名称")
	private String postTypeName;

	@ApiModelProperty("值班类型")
	private List<DutyPersonShiftDto> dutyShift;

	/**
	 * Start and end times are plain strings, so no date format is checked or parsed here.
	 */
	@ApiModelProperty("开始时间")
	private String startTime;

	@ApiModelProperty("结束时间")
	private String endTime;

	@ApiModelProperty("值班区域")
	private String dutyArea;

	@ApiModelProperty("值班区域id")
	private String dutyAreaId;
}
