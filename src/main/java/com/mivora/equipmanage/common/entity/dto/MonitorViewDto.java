/*
 * Carries a monitor view: its name, how often it cycles, the ids of its videos and who last
 * changed it.
 */
package com.mivora.equipmanage.common.entity.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * A monitor view with the ids of its videos.
 */
@Data
@ApiModel
public class MonitorViewDto {

    @ApiModelProperty("主键id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("视图名称")
    private String viewName;

    /**
     * An Integer wrapper, so null means no period was given.
     */
    @ApiModelProperty("轮询周期 (秒)")
    private Integer pollingPeriod;

    /**
     * Each video id is written as a JSON number, unlike id above.
     */
    @ApiModelProperty("视频id列表")
    private List<Long> videoIds;

    @ApiModelProperty("最后修改人")
    private Long lastUser;

    @ApiModelProperty("创建时间")
    private Date createDate;
}
