package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 分析报告日志数据传输对象
 * </p>
 */
@Data
public class AnalysisReportLogDto {

	private static final long serialVersionUID = 214456306850625504L;

	@ApiModelProperty(value = "所属变电站编号")
	private String stationCode;

	@ApiModelProperty(value = "分析报告名称")
	private String reportName;

	@ApiModelProperty(value = "所属变电站名称")
	private String stationName;

	@ApiModelProperty(value = "巡检报告类型名称")
	private String reportTypeName;

}
