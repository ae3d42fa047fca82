/*
 * Queries the links between equipment instances and categories. BaseMapper gives CRUD, and three
 * custom statements bound by @Param name return either a page of associated equipment or lists of
 * equipment details.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.EquipmentSpecificRelation;
import com.mivora.equipmanage.common.entity.vo.AssociatedEquipmentVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentDetailVO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * Links of equipment instances to categories (t_equipment_specific_relation). SQL in
 * mapper/specific/EquipmentSpecificRelationMapper.xml.
 */
public interface EquipmentSpecificRelationMapper extends BaseMapper<EquipmentSpecificRelation> {

    /**
     * The raw Page as the first argument drives MyBatis-Plus pagination: the plugin counts, fills
     * that page and returns it as the IPage.
     */
    IPage<AssociatedEquipmentVO> countByAlarmLog(Page page, @Param("diCategoryId") Long diCategoryId, @Param("president") Integer president);

    /**
     * Parameters reach the statement as id and type.
     */
    List<EquipmentDetailVO> getAssociatedEqpList(@Param("id") Long id, @Param("type") Integer type);

    /**
     * Parameters reach the statement as categoryId and eqpName.
     */
    List<EquipmentDetailVO> getEqpDetailListByCategoryIdAndEqpName(@Param("categoryId") Long categoryId, @Param("eqpName") String eqpName);
}
