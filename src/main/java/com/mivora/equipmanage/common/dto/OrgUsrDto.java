package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 机构用户表
 */
@Data
@EqualsAndHashCode
@ApiModel
public class OrgUsrDto {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty
	private String code;
	
	@ApiModelProperty
	private String  bizOrgName;

	@ApiModelProperty
	private String  bizOrgCode;
	
	@ApiModelProperty
	private String  amosOrgId;
	
	@ApiModelProperty
	private String  amosOrgCode;
	
	@ApiModelProperty
	private String  bizOrgType;
	
	/**
	 * parentId, like the other ids here, is held as a string, so compare with equals; it is null
	 * when unset, since nothing here assigns defaults.
	 */
	@ApiModelProperty
	private String  parentId;
	
	@ApiModelProperty
	private String  pczCode;
	
	@ApiModelProperty
	private String  pczName;

	@ApiModelProperty
	private String buildId;
	
	
}
