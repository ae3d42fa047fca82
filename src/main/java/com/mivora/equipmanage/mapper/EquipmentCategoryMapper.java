/*
 * Category table CRUD plus one lookup by id.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import org.apache.ibatis.annotations.Param;

/**
 * 装备分类 Mapper（SQL: mapper/equipment/EquipmentCategoryMapper.xml）
 */
public interface EquipmentCategoryMapper extends BaseMapper<EquipmentCategory> {

    /**
     * Looks a category up by an id passed as a String; one row is expected.
     */
    EquipmentCategory getCategoryById(@Param("id") String id);
}
