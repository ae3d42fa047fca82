/*
 * Lombok-generated API model holding a person's identity and company fields plus one field code
 * and value pair. Every field, companyId included, is a String.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class UserDto {

	@ApiModelProperty
	private String identityType;
	@ApiModelProperty
	private String personSeq;
	@ApiModelProperty
	private String personName;
	@ApiModelProperty
	private String companyId;
	@ApiModelProperty
	private String companyName;
	@ApiModelProperty
	private String fieldCode;
	@ApiModelProperty
	private String fieldValue;
	@ApiModelProperty
	private String bizOrgCode;
	@ApiModelProperty
	private String bizOrgType;

}
