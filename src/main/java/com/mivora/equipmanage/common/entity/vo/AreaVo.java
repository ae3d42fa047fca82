/*
 * Holds one area's data for API exchange; parentId points to the parent node, so areas, rooms and
 * shelves can nest.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok adds accessors, and the chain setting makes each setter return this object, so several
 * setters can be called in one chain.
 */
@Data
@Accessors(chain = true)
@ApiModel
public class AreaVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "区域编码")
    private String code;

    @ApiModelProperty(value = "类型。区域/房间/货架")
    private String type;

    @ApiModelProperty(value = "父节点ID")
    private Long parentId;

    @ApiModelProperty(value = "")
    private String remark;

    @ApiModelProperty(value = "")
    private Boolean isDelete;

    @ApiModelProperty(value = "所属机构编码。")
    private String orgCode;

    @ApiModelProperty(value = "创建人ID")
    private Long creatorId;
}
