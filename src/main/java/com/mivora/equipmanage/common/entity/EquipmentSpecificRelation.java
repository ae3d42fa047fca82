/*
 * Maps one row of t_equipment_specific_relation through MyBatis-Plus. Each row links one equipment
 * instance id to one associated category id. Lombok supplies the accessors, and its equals and
 * hashCode also take in the fields inherited from BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Link of one equipment instance to one associated category.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EquipmentSpecificRelation对象")
@TableName("t_equipment_specific_relation")
public class EquipmentSpecificRelation extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "装备实例id")
    private Long specificId;

    @ApiModelProperty(value = "关联分类id")
    private Long associationId;

    /**
     * Defaults to false, so a relation built in code is live until the flag is set.
     */
    @ApiModelProperty(value = "是否删除")
    private Boolean deleted = false;
}
