/*
 * Maps one loading record from t_equipment_on_car, linking a piece of stock (its stock and stock
 * detail ids) to a vehicle, together with its status, target location and the time it was taken
 * off.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 车载装备：装备（库存明细）与消防车的装载关系
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel
@TableName("t_equipment_on_car")
public class EquipmentOnCar extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "车辆id")
    private Long carId;

    @ApiModelProperty(value = "消防车id")
    private Long fireCarId;

    /**
     * equipmentId is text while the other ids are numbers, so comparing it with Long ids needs a
     * conversion.
     */
    @ApiModelProperty(value = "装备id")
    private String equipmentId;

    @ApiModelProperty(value = "装备分类id")
    private Long equipmentCategoryId;

    @ApiModelProperty(value = "库存id")
    private Long stockId;

    @ApiModelProperty(value = "库存明细id")
    private Long stockDetailId;

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "目标位置")
    private String targetLocation;

    @ApiModelProperty(value = "是否有效")
    private Boolean enabled;

    @ApiModelProperty(value = "卸下时间")
    private Date detachmentTime;

    /**
     * deleted is a Long here: 0 marks a live row and 1 a deleted one.
     */
    @ApiModelProperty(value = "删除标记 0 有效 1 删除")
    private Long deleted;

    @ApiModelProperty(value = "修改时间")
    private Date lastModifiedDate;
}
