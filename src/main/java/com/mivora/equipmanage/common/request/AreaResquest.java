package com.mivora.equipmanage.common.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Body of the area save / update requests and row of the area page. The parent is sent as parent_id.
 */
@Data
@ApiModel("分区请求")
public class AreaResquest {

    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("分区名称")
    private String name;

    @ApiModelProperty("分区编码")
    private String code;

    @ApiModelProperty("分区类型")
    private String type;

    @ApiModelProperty("显示名称")
    private String label;

    @ApiModelProperty("父分区id")
    @JsonProperty("parent_id")
    private Long parent_id;

    @ApiModelProperty("层级 (1-9)")
    private Integer tier;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("排序")
    private Integer orderBy;

    @ApiModelProperty("扩展字段1")
    private String def1;

    @ApiModelProperty("所属单位名称")
    private String bizOrgName;

    @ApiModelProperty("所属单位编码")
    private String bizOrgCode;

    @ApiModelProperty("所属组织编码")
    private String orgCode;

    @ApiModelProperty("父分区名称")
    private String parentName;

    /**
     * The parent under the entity's name, so a copy of the request into an Area carries it.
     */
    public Long getParentId() {
        return parent_id;
    }
}
