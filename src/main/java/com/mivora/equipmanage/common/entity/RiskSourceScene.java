/*
 * Maps t_risk_source_scene rows, which are risk-source areas or points placed on a scene canvas.
 * Rows form a tree through parentId. children is not a column and holds a loaded subtree in
 * memory, so the tree can be sent as nested JSON. Lombok's equals, hashCode and toString walk the
 * whole children subtree, so a cycle in it would make them recurse without end.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 风险源场景: a risk-source area/point shown as a morphic scene; scenes nest by parentId.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RiskSourceScene对象")
@TableName("t_risk_source_scene")
public class RiskSourceScene extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "上级id，顶级为-1")
    private Long parentId;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "风险等级")
    private String riskLevel;

    @ApiModelProperty(value = "状态")
    private String status;

    /**
     * Id of the canvas the scene is drawn on, which is separate from this row's own id.
     */
    @ApiModelProperty(value = "场景（画布）id")
    private Long sceneId;

    @ApiModelProperty(value = "位置")
    private String position;

    @ApiModelProperty(value = "机构编码")
    private String orgCode;

    @ApiModelProperty(value = "创建人")
    private String createBy;

    @ApiModelProperty(value = "修改时间")
    private Date updateDate;

    /**
     * With exist = false MyBatis-Plus neither selects nor writes this field, so after a plain
     * query it stays null until code fills it.
     */
    @ApiModelProperty(value = "下级场景")
    @TableField(exist = false)
    private List<RiskSourceScene> children;
}
