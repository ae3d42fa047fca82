/*
 * Lombok data holder pairing a company name and car name with a java.util.Date, exposed to
 * Swagger.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * 保电应急推送数据
 */
@Data
@ApiModel
public class PowerTodayData {
    @ApiModelProperty
    private String companyName;
    @ApiModelProperty
    private String carName;
    @ApiModelProperty
    private Date time;
}
