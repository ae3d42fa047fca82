/*
 * Maps one row of table t_mbs_room through MyBatis-Plus, with Lombok accessors and chained setters
 * as in Floor. Region, building and floor are held only as string ids, and nothing here checks
 * that they exist or agree with each other.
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
@TableName("t_mbs_room")
@ApiModel
public class Room implements Serializable {

    /**
     * Fixes the serialized form; changing it breaks reading Room objects serialized earlier.
     */
    private static final long serialVersionUID = 889948530358677464L;
	@TableId
    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("编码")
    @TableField("m_rid")
    private String mRid;

    @ApiModelProperty("名称")
    @TableField("name")
    private String name;

    @ApiModelProperty("别名")
    @TableField("alias_name")
    private String aliasName;

    @ApiModelProperty("房间坐标信息")
    @TableField("coordinates")
    private String coordinates;

    @ApiModelProperty("房间高度")
    @TableField("height")
    private BigDecimal height;

    @ApiModelProperty("房间面积(平方米)")
    @TableField("area")
    private BigDecimal area;

    @ApiModelProperty("房间平面图")
    @TableField("plan")
    private String plan;

    @ApiModelProperty("房间立面图")
    @TableField("elevations")
    private String elevations;

    @ApiModelProperty("区域id")
    @TableField("region_id")
    private String regionId;

    @ApiModelProperty("楼栋id")
    @TableField("building_id")
    private String buildingId;

    @ApiModelProperty("楼层id")
    @TableField("floor_id")
    private String floorId;

    @ApiModelProperty("是否矩形")
    @TableField("rect")
    private Boolean rect;

    @ApiModelProperty("描述")
    @TableField("description")
    private String description;

}
