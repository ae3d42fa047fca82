/*
 * Maps t_equipment_category. The field names differ from the columns, so @TableField names each
 * column.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 装备分类的旧视图（t_equipment_category）：名称与所属类型（另一分类行的 id）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("t_equipment_category")
public class TEquipmentCategory extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @TableField("name")
    private String categoryName;

    /**
     * A Long id of another category row, not a text type name.
     */
    @TableField("category_type")
    private Long categoryType;
}
