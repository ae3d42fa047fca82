/*
 * Holds a person's identity type, sequence and name alongside a company id and name, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class UserUnitDto {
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
}
