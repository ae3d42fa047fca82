package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 设备关联装备 ：根据特定装备类型，相关的设备类型数量信息
 * </p>
 *
 */

@Data
public class AssociatedEquipmentVO extends EquipTypeImgAmountVO {

    /**
     * 关联设备类型：1.位置关联关系 2，用料关联关系，
     *
     */
    @ApiModelProperty(value = "关联设备类型：1.位置关联关系 2，用料关联关系")
    private String associateType;

    /**
     * 装备id
     *
     */
    @ApiModelProperty(value = "装备id")
    private Long eqpSpecificId;


}
