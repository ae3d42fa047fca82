/*
 * Holds one shift handover record: instance id, two schemaless JSON payloads, remark, receiving
 * user name and duty work text; Lombok generates accessors, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.alibaba.fastjson.JSONObject;

/**
 * 交接班 dto
 */

@Data
@ApiModel
@EqualsAndHashCode(callSuper = false)
public class ShiftChangeDto  {

    private static final long serialVersionUID=1L;
    @ApiModelProperty
    private Long instanceId;
    /**
     * As fastjson JSONObjects, both payloads accept any key set without a fixed schema.
     */
    @ApiModelProperty
    private JSONObject dutyJson;
    @ApiModelProperty
    private JSONObject powerJson;
    @ApiModelProperty
    private String remark;
    @ApiModelProperty
    private String recUserName;
    @ApiModelProperty
    private String dutyWork;


}
