/*
 * Carries the hydrant attributes of a water resource, on top of the common fields inherited from
 * BaseDto. Most categorical attributes come in pairs, a display string beside its code value, such
 * as type and typeCode or placeForm and placeFormCode. Each half of a pair has its own setter, and
 * nothing here keeps the two halves in step. Numeric values use wrapper types, so resourceId and
 * pipeDiameter may be null.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceHydrantDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Id of the resource these hydrant details belong to; it is null until set.
     */
    @ApiModelProperty
    private Long resourceId;

    /**
     * @apiNote 种类
     */
    @ApiModelProperty
    private String type;

    /**
     * @apiNote 种类代码
     */
    @ApiModelProperty
    private String typeCode;

    /**
     * @apiNote 系统制式
     */
    @ApiModelProperty
    private String systemType;

    /**
     * @apiNote 系统制式代码
     */
    @ApiModelProperty
    private String systemTypeCode;

    /**
     * @apiNote 设施分类
     */
    @ApiModelProperty
    private String facilitiesCategory;

    /**
     * @apiNote 设施分类代码
     */
    @ApiModelProperty
    private String facilitiesCategoryCode;

    /**
     * @apiNote 道路路口声明
     */
    @ApiModelProperty
    private String roadJunctionInfo;

    /**
     * 设置地点形式（字符串）
     */
    @ApiModelProperty
    private String placeForm;
    /**
     * 设置地点形式（码值）
     */
    @ApiModelProperty
    private String placeFormCode;

    /**
     * 设置吸水管接口（字符串）
     */
    @ApiModelProperty
    private String hoseConnection;
    /**
     * 设置吸水管接口（码值）
     */
    @ApiModelProperty
    private String hoseConnectionCode;
    /**
     * 取水形式
     */
    @ApiModelProperty
    private String intakeForm;

    /** 接管管网 */
    @ApiModelProperty
    private String pipeNetwork;

    /**
     * 管道材料码值
     */
    @ApiModelProperty
    private String pipeTypeCode;
    /**
     * 管道材料
     */
    @ApiModelProperty
    private String pipeTypeName;
    /**
     * 接管管径
     */
    @ApiModelProperty
    private Float pipeDiameter;

    /**
     * @apiNote 供水单位名称
     */
    @ApiModelProperty
    private String waterSupplyName;

    /**
     * @apiNote 备案人姓名
     */
    @ApiModelProperty
    private String recUserName;
}
