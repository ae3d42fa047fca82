/*
 * Maps wl_point_system, which pairs a point's global code and name with a converter station
 * number. @TableField pins each column name.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 点位（换流站点位与设备编码对照，站端预警用）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
@TableName("wl_point_system")
public class PointSystem extends BaseEntity {

    @ApiModelProperty("点位编码（全局ID）")
    @TableField("code")
    private String code;

    @ApiModelProperty("点位名称")
    @TableField("name")
    private String name;

    /**
     * The station number is text, so compare it as a String.
     */
    @ApiModelProperty("换流站编号")
    @TableField("station_id")
    private String stationId;
}
