/*
 * Maps one row of table t_mbs_floor through MyBatis-Plus, with Lombok generating accessors,
 * equals, hashCode and toString, and setters that return this so calls can be chained. Each floor
 * refers to its building only by the string buildingId.
 */
package com.mivora.equipmanage.common.datasync.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@Accessors(chain = true)
@TableName("t_mbs_floor")
@ApiModel
public class Floor implements Serializable {

    /**
     * Changing this value stops previously serialized Floor objects from deserializing.
     */
    private static final long serialVersionUID = 2349152717288079913L;
	@TableId
    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("编码")
    @TableField("m_rid")
    private String mRid;

    @ApiModelProperty("名称")
    @TableField("name")
    private String name;

    @ApiModelProperty("楼层坐标信息")
    @TableField("coordinates")
    private String coordinates;

    @ApiModelProperty("楼层高度")
    @TableField("height")
    private BigDecimal height;

    @ApiModelProperty("楼层宽度")
    @TableField("width")
    private BigDecimal width;

    @ApiModelProperty("楼层编号")
    @TableField("no")
    private Integer no;

    @ApiModelProperty("是否矩形")
    @TableField("rect")
    private Boolean rect;

    @ApiModelProperty("疏散图")
    @TableField("exit_plan")
    private String exitPlan;

    @ApiModelProperty("逃生路线")
    @TableField("evacuation_walk")
    private String evacuationWalk;

    @ApiModelProperty("描述")
    @TableField("description")
    private String description;

    @ApiModelProperty("楼栋id")
    @TableField("building_id")
    private String buildingId;

}
