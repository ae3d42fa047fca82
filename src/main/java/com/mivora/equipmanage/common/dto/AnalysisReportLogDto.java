/*
 * Carries one analysis-report log record between layers: which station it belongs to, the report's
 * name, type and category, the period it covers, where its file is stored, and who created it and
 * when. Lombok @Data generates getters, setters, equals, hashCode and toString, and the Swagger
 * @ApiModelProperty labels describe each field in generated API docs.
 */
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


	@ApiModelProperty(value = "id")
	private Long id;

	@ApiModelProperty(value = "报告类型 0 日报 1 周报 2 月报")
	private Integer reportType;

	@ApiModelProperty(value = "报告分类")
	private Integer type;

	@ApiModelProperty(value = "报告时间描述")
	private String reportDateDesc;

	@ApiModelProperty(value = "开始时间")
	private java.util.Date startDate;

	@ApiModelProperty(value = "结束时间")
	private java.util.Date endDate;

	@ApiModelProperty(value = "报告地址")
	private String url;

	@ApiModelProperty(value = "报告文件名")
	private String fileName;

	@ApiModelProperty(value = "创建人")
	private String createUser;

	@ApiModelProperty(value = "创建时间")
	private java.util.Date createDate;
}
