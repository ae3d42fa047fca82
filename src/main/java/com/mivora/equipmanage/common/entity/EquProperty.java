package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 设备物模型属性表
 * </p>
 *
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="EquProperty对象", description="设备物模型属性表")
public class EquProperty{

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "设备详情")
    private Long equipmentDetailId;

    /**
     * Kept as text for every index, so numeric readings must be parsed by the reader.
     */
    @ApiModelProperty(value = "设备详情对应值")
    private String value;

    /**
     * Boxed Boolean, so null means the networking state is unknown; unboxing it into a boolean
     * would throw.
     */
    @ApiModelProperty(value = "是否联网")
    @TableField()
    private Boolean isIot;

    @ApiModelProperty(value = "设备指标id")
    private Long equipmentIndexId;

    @ApiModelProperty(value = "设备分组名称")
    @TableField()
    private String groupName;

    @ApiModelProperty(value = "单位")
    @TableField()
    private String unitName;

    @ApiModelProperty(value = "指标名称")
    @TableField()
    private String perfQuotaName;

    @ApiModelProperty(value = "设备指标key")
    @TableField()
    private String equipmentIndexKey;

    @ApiModelProperty(value = "设备指标key")
    @TableField()
    private String equipmentIndexName;




}
