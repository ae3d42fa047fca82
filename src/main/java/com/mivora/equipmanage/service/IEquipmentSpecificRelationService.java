/*
 * Service contract for links between equipment instances and categories: paged and list lookups of
 * associated equipment, binding from a DTO, and unbinding by category id plus instance ids.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentSpecificRelation;
import com.mivora.equipmanage.common.entity.dto.AssociatedEqpDTO;
import com.mivora.equipmanage.common.entity.vo.AssociatedEquipmentVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentDetailVO;

import java.util.List;

/**
 * Links between equipment instances and the categories they are associated with.
 */
public interface IEquipmentSpecificRelationService extends IService<EquipmentSpecificRelation> {

    IPage<AssociatedEquipmentVO> getAssociatedEquipmentByPage(Page page, Long diCategoryId, Integer president);

    List<EquipmentDetailVO> getAssociatedEqpList(Long id, Integer type);

    /**
     * Unbinding needs both the category id and the instance ids, while binding takes everything in
     * one AssociatedEqpDTO.
     */
    void deleteRelationEquipments(Long diCategoryId, List<Long> ids);

    void bindRelationEquipments(AssociatedEqpDTO associatedEqpDTO);

    List<EquipmentDetailVO> getEqpDetailListByCategoryIdAndEqpName(Long categoryId, String eqpName);
}
