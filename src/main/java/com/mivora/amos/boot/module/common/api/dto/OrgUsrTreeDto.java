/*
 * Holds one organisation node for a tree view: its name, code, type, parent id and a person count.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Equality and hash code cover all five fields. Because num is a primitive int, an unset count
 * reads as zero, not null.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
public class OrgUsrTreeDto  {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 单位名称
	 */
	@ApiModelProperty
	private String bizOrgName;

	/**
	 * 单位code
	 */
	@ApiModelProperty
	private String bizOrgCode;

	/**
	 * 单位type
	 */
	@ApiModelProperty
	private String bizOrgType;
	
	/**
	 * 上级单位id
	 */
	@ApiModelProperty
	private String parentId;

	/**
	 * 人员数量
	 */
	@ApiModelProperty
	private int num;

}
