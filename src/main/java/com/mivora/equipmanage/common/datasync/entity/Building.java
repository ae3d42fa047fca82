/*
 * Maps one row of the t_building table to a MyBatis-Plus entity. Each instance field is bound to
 * its column by @TableField, except id, which is the key. Sizes are held as BigDecimal, dates as
 * Date, and the coordinates as one delimited String. Swagger annotations publish the class as the
 * Building model, though every property description is empty.
 */
package com.mivora.equipmanage.common.datasync.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import java.io.Serializable;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. With chain =
 * true, each setter returns this, so calls can be strung, as in new
 * Building().setId(a).setName(b). For mRid, Lombok's accessors are getMRid and setMRid.
 */
@Data
@Accessors(chain = true)
@TableName("t_building")
@ApiModel(value="Building")
public class Building implements Serializable {

    /**
     * A fixed version ID lets serialized instances still deserialize after the class is
     * recompiled; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = -5299830808658313046L;

    /**
     * The String primary key maps to column id. No IdType is set here, so id generation follows
     * the global MyBatis-Plus setting.
     */
    @TableId("id")
    @ApiModelProperty(value = "")
    private String id;
    /**
     * Alla母系统 对应的矩阵id
     */
    @TableField("m_rid")
    @ApiModelProperty(value = "")
    private String mRid;
    /**
     * 总平面图名称
     */
    @TableField("name")
    @ApiModelProperty(value = "")
    private String name;
    /**
     * 总平面图描述
     */
    @TableField("description")
    @ApiModelProperty(value = "")
    private String description;
    /**
     * 使用用途
     */
    @TableField("use_purpose")
    @ApiModelProperty(value = "")
    private String usePurpose;
    /**
     * 设计单位
     */
    @TableField("design_unit")
    @ApiModelProperty(value = "")
    private String designUnit;
    /**
     * 施工单位
     */
    @TableField("construction_unit")
    @ApiModelProperty(value = "")
    private String constructionUnit;
    /**
     * 建筑建成时间
     */
    @TableField("build_date")
    @ApiModelProperty(value = "")
    private Date buildDate;
    /**
     * 消防检查时间
     */
    @TableField("fire_inspection_date")
    @ApiModelProperty(value = "")
    private Date fireInspectionDate;
    /**
     * 总平面图坐标坐标999|999|999,999|999|999
     */
    @TableField("coordinates")
    @ApiModelProperty(value = "")
    private String coordinates;
    /**
     * 高度
     */
    @TableField("height")
    @ApiModelProperty(value = "")
    private BigDecimal height;
    /**
     * 长度
     */
    @TableField("length")
    @ApiModelProperty(value = "")
    private BigDecimal length;
    /**
     * 是否是矩形
     */
    @TableField("rect")
    @ApiModelProperty(value = "")
    private Boolean rect;
    /**
     * 面积
     */
    @TableField("area")
    @ApiModelProperty(value = "")
    private BigDecimal area;
    /**
     * 平面剖面图
     */
    @TableField("plan")
    @ApiModelProperty(value = "")
    private String plan;
    /**
     * 立面图
     */
    @TableField("elevations")
    @ApiModelProperty(value = "")
    private String elevations;
    /**
     * 地上层数
     */
    @TableField("aboveground_floors")
    @ApiModelProperty(value = "")
    private Integer abovegroundFloors;
    /**
     * 地下层数
     */
    @TableField("underground_floors")
    @ApiModelProperty(value = "")
    private Integer undergroundFloors;
    /**
     * 建筑物的耐火等级
     */
    @TableField("fire_resistance_rating")
    @ApiModelProperty(value = "")
    private String fireResistanceRating;
    /**
     * 所属辖区id
     */
    @TableField("region_id")
    @ApiModelProperty(value = "")
    private String regionId;
    /**
     * 建筑物类型【框架结构（miscellaneous）】
     */
    @TableField("type")
    @ApiModelProperty(value = "")
    private String type;
    /**
     * 上封顶
     */
    @TableField("upper_limit")
    @ApiModelProperty(value = "")
    private String upperLimit;
    /**
     * 下封底
     */
    @TableField("inferior_limit")
    @ApiModelProperty(value = "")
    private String inferiorLimit;

}
