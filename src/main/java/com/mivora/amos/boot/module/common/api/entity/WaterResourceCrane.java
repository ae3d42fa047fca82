package com.mivora.amos.boot.module.common.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 水鹤: the record of a water resource of that kind (resourceId names the water resource it belongs to).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("water_resource_crane")
public class WaterResourceCrane extends BaseEntity<WaterResourceCrane> {

    private static final long serialVersionUID = 1L;

    /** WatResource点式Id */
    private Long resourceId;

    /** 水鹤井盖标高 */
    private Float height;

    /** 工作状态编码 */
    private String statusCode;

    /** 工作状态 */
    private String status;

    /** 段号 */
    private String section;

    /** 管网名称 */
    private String pipeNetwork;

    /** 管道类型 */
    private String pipeTypeCode;

    /** 管道类型名称 */
    private String pipeTypeName;

    /** 管径尺寸 */
    private Float pipeDiameter;

    /** 进水管尺寸 */
    private Float inletPipeDiameter;

    /** 出水管尺寸 */
    private Float outletPipeDiameter;

    /** 加水车道数量 */
    private Integer waterfillingLaneNum;

    /** 供水单位 */
    private String waterSupplyName;

}
