/*
 * Login request body that carries a login name and a password as strings. Lombok adds the
 * accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * app登录参数
 */
@Data
@ApiModel(value = "AppLoginUserParam", description = "app登录参数")
public class AppLoginUserParam {

    @ApiModelProperty(value = "登录名")
    private String loginName;

    @ApiModelProperty(value = "密码")
    private String passWord;
}
