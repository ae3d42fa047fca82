/*
 * Maps t_equipment_on_car. The fields are renamed from their columns, and @TableField ties each
 * one to its column.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 车载装备的旧视图（t_equipment_on_car）：装备、卸载时间与删除标记
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("t_equipment_on_car")
public class TEquipmentOnCar extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @TableField("equipment_id")
    private String equId;

    @TableField("detachment_time")
    private Date detachmentTime;

    /**
     * A Boolean wrapper named isDelete, so Lombok generates getIsDelete and setIsDelete. A null
     * value is neither deleted nor live.
     */
    @TableField("deleted")
    private Boolean isDelete;
}
