package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * A duty post (岗位) used in a roster, with the number of entries holding it.
 */
@Data
@ApiModel
public class DutyPost {

    @ApiModelProperty("岗位类型")
    private String postType;

    @ApiModelProperty("岗位名称")
    private String postTypeName;

    @ApiModelProperty("人数")
    private Integer num;
}
