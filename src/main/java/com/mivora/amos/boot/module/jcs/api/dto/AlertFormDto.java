/*
 * Describes one form field set up for an alert type: its name, code, input type, who entered it,
 * whether it blocks and its display order, which is a primitive int that defaults to 0 when unset.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here, so instances
 * that differ only in inherited BaseDto fields count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class AlertFormDto extends BaseDto {
	
	/**
	 * Fixed version id for Java serialization; keep it unchanged while serialized copies must stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 警情编码
	 */
	@ApiModelProperty
	private String alertTypeCode;

	/**
	 * 表单字段名称
	 */
	@ApiModelProperty
	private String fieldName;
	/**
	 * 表单字段code
	 */
	@ApiModelProperty
	private String fieldCode;

	/**
	 * 表单字段类型
	 */
	@ApiModelProperty
	private String fieldType;
	/**
	 * 录入人
	 */
	@ApiModelProperty
	private String recUserName;
	/**
	 * 是否阻断
	 */
	@ApiModelProperty
	private Boolean block;
	/**
	 * 显示顺序
	 */
	@ApiModelProperty
	private int sortNum;
	
}
