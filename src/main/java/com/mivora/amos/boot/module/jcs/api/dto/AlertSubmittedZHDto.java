package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * @description: 首长接警提交Dto
 */
@Data
@ApiModel
public class AlertSubmittedZHDto {
    /**
     * 首长接警Id
     **/
    @ApiModelProperty
    protected Long sequenceNbr;

    /**
     * 上报业务类型
     **/
    @ApiModelProperty
    private String businessType;

    /**
     * 上报时间
     **/
    @ApiModelProperty
    private Date submissionTime;

    /**
     * 上报内容
     **/
    @ApiModelProperty
    private String submissionContent;

    /**
     * 上报单位
     **/
    @ApiModelProperty
    private String companyName;

    /**
     * 上报人员
     **/
    @ApiModelProperty
    private String userName;

    /**
     * 首长接警单Dto
     **/
    @ApiModelProperty
    private AlertCalledFormDto alertCalledFormDto;
}
