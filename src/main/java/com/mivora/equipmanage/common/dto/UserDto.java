/*
 * Carries a user's identity, person, company and business-organization values as nine plain
 * strings. Lombok's @Data generates the accessors, equals, hashCode and toString, and Swagger
 * annotations expose each field in the API docs.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户信息传输对象
 **/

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
    /**
     * No field has a default or any check, so every one may be null.
     */
    @ApiModelProperty
    private String bizOrgCode;
    @ApiModelProperty
    private String bizOrgType;
}
