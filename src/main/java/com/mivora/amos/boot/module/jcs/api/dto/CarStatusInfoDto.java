/*
 * Holds a sequence number and a status, both as strings, with accessors generated by Lombok's
 * @Data.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class CarStatusInfoDto {
	@ApiModelProperty
    private String sequenceNbr;
	@ApiModelProperty
	private String status;

}
