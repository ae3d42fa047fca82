/*
 * Carries one enterprise safety report as an API-facing bean: Lombok generates accessors, equals
 * and hashCode from the fields, and the Swagger annotations describe each field in the generated
 * API docs.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import lombok.Data;
import java.util.Date;
import com.alibaba.excel.annotation.format.DateTimeFormat;
import lombok.EqualsAndHashCode;
import java.util.List;
import java.util.Map;

/**
 * 企业安全报告书响应实体
 *
 * @title OrgUsrSafeReport
 */
@Data
@EqualsAndHashCode
@ApiModel
public class OrgUsrSafeReportDto {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "报告书名称")
	private String name;

	@ApiModelProperty(value = "报告书分类")
	private String type;

	@ApiModelProperty(value = "报告书分类字典code")
	private String typeCode;

	/**
	 * The yyyy pattern means only the year part of this Date is meaningful, e.g. 2022.
	 */
	@ApiModelProperty(value = "年份")
	@DateTimeFormat(value = "yyyy")
	private Date takeEffectYear;

	@ApiModelProperty(value = "签订日期")
	private Date signedDate;

	@ApiModelProperty(value = "机构代码")
	private String orgCode;

	@ApiModelProperty(value = "所属企业")
	private String company;

	@ApiModelProperty(value = "所属企业id")
	private Long companyId;

	@ApiModelProperty(value = "所属企业类型")
	private String companyType;

	@ApiModelProperty(value = "责任人")
	private String dutyPerson;

	@ApiModelProperty(value = "责任人ID")
	private String dutyPersonId;

	/**
	 * Keys attachment lists by string, so one report can carry several named groups of files.
	 */
	@ApiModelProperty(value = "附件", name = "附件")
	private Map<String, List<AttachmentDto>> attachments;

	/**
	 * Hidden from the Swagger docs, so clients do not see this string form next to the attachments
	 * map.
	 */
	@ApiModelProperty(hidden = true)
	private String attachment;

}
