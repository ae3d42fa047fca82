/*
 * Maps one count row of t_equipment_system_source_statistics. A row says how many items of one
 * category a source (an application system or a building) holds for one equipment. Setters chain,
 * and equals and hashCode include the BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 设备在应用系统/数据源下按类型的统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel
@TableName("t_equipment_system_source_statistics")
public class EquipmentSystemSourceStatistics extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "数据源（应用系统/建筑）id")
    private Long sourceId;

    @ApiModelProperty(value = "数据源类型")
    private String sourceType;

    @ApiModelProperty(value = "设备id")
    private Long equipmentSpecificId;

    @ApiModelProperty(value = "装备分类编码")
    private String categoryCode;

    /**
     * An Integer wrapper, so a row can carry null rather than zero, and code that sums amounts
     * must handle null itself.
     */
    @ApiModelProperty(value = "数量")
    private Integer amount;
}
