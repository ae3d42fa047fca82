/*
 * Keeps relation rows that link one equipment instance (specific id) to category ids (association
 * id). The paged and list queries pass their arguments straight to the base mapper. Deletion
 * removes rows for one category across a set of instance ids. Binding walks from the instance to
 * its detail record, then to a root category with the same name, then to every subcategory id
 * found under a fixed industry root, and inserts a relation only for category ids not already
 * linked. Both write methods run in a transaction that rolls back on any exception.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.dto.AssociatedEqpDTO;
import com.mivora.equipmanage.common.entity.vo.AssociatedEquipmentVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.collections4.CollectionUtils;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.vo.EquipmentDetailVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificRelation;
import com.mivora.equipmanage.mapper.EquipmentSpecificRelationMapper;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentSpecificRelationService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.Industry;
import com.mivora.equipmanage.mapper.IndustryMapper;
import java.util.List;
import com.google.common.collect.Lists;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class EquipmentSpecificRelationServiceImpl extends ServiceImpl<EquipmentSpecificRelationMapper, EquipmentSpecificRelation> implements IEquipmentSpecificRelationService {

    /**
     * Used only by the bind step to load the instance being bound.
     */
    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;

    @Autowired
    EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    IndustryMapper industryMapper;

    /**
     * Supplies the subcategory id list that bindRelationEquipments turns into relation rows.
     */
    @Autowired
    IEquipmentCategoryService iEquipmentCategoryService;

    /**
     * Same mapper type as the inherited baseMapper; the delete and bind paths use this field while
     * the query methods use baseMapper.
     */
    @Autowired
    EquipmentSpecificRelationMapper equipmentSpecificRelationMapper;

    @Override
    public IPage<AssociatedEquipmentVO> getAssociatedEquipmentByPage(Page page, Long diCategoryId, Integer president) {

        // The mapper method fills the given Page with the current page of rows and its total,
        // filtered by category id and the president value.
        return super.baseMapper.countByAlarmLog(page, diCategoryId, president);
    }

    @Override
    public List<EquipmentDetailVO> getAssociatedEqpList(Long id, Integer type) {

        // Both arguments go to the mapper unchanged, and its result list is returned as is.
        return super.baseMapper.getAssociatedEqpList(id, type);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelationEquipments(Long diCategoryId, List<Long> ids) {

        QueryWrapper<EquipmentSpecificRelation> queryWrapper = new QueryWrapper<>();
        // Only rows whose association id equals diCategoryId and whose specific id is in ids are
        // removed, so the same instances stay linked to other categories.
        queryWrapper.lambda().eq(EquipmentSpecificRelation::getAssociationId, diCategoryId)
                .in(EquipmentSpecificRelation::getSpecificId, ids);
        equipmentSpecificRelationMapper.delete(queryWrapper);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bindRelationEquipments(AssociatedEqpDTO associatedEqpDTO) {
        // Lookup chain: instance id from the DTO, then the detail record through the instance's
        // equipmentDetailId.
        EquipmentSpecific equipmentSpecific = equipmentSpecificMapper.selectById(associatedEqpDTO.getEqpSpecificId());

        EquipmentDetail equipmentDetail = equipmentDetailMapper.selectById(equipmentSpecific.getEquipmentDetailId());

        // A category matches by the detail's name alone, and only a root (parent id null) that is
        // not deleted; selectOne expects at most one such row.
        EquipmentCategory equipmentCategory = equipmentCategoryMapper.selectOne(new QueryWrapper<EquipmentCategory>().lambda()
                .eq(EquipmentCategory::getName, equipmentDetail.getName())
                .isNull(EquipmentCategory::getParentId)
                .eq(EquipmentCategory::getDeleteFlag, false));
        // Without a matching root category there is nothing to bind.
        if (equipmentCategory == null) {
            return;
        }


        // The industry root is picked by parent id "-1", a fixed name and not deleted; its id
        // scopes the subcategory search below.
        Industry industry = industryMapper.selectOne(new QueryWrapper<Industry>().lambda()
                .eq(Industry::getParentId, "-1")
                .eq(Industry::getName,"设备")
                .eq(Industry::getDeleted, false));

        List<Long> ids = iEquipmentCategoryService.selectAllSubcategories(equipmentCategory.getId(), industry.getId());

        List<EquipmentSpecificRelation> equipmentSpecificRelations = Lists.newArrayList();

        // With no subcategory ids nothing is queried or written.
        if (CollectionUtils.isNotEmpty(ids)){
            QueryWrapper<EquipmentSpecificRelation> queryWrapper = new QueryWrapper<>();

            // Loads only live (not deleted) relations of this instance inside the candidate ids,
            // so links to categories outside this tree do not block anything.
            queryWrapper.lambda().eq(EquipmentSpecificRelation::getSpecificId,equipmentSpecific.getId())
                    .in(EquipmentSpecificRelation::getAssociationId, ids)
                    .eq(EquipmentSpecificRelation::getDeleted, false);

            List<EquipmentSpecificRelation> old = equipmentSpecificRelationMapper.selectList(queryWrapper);

            // Association ids already linked; contains on this list is a linear scan per candidate
            // id.
            List<Long> oldIds = Lists.newArrayList();
            for (EquipmentSpecificRelation oldRelation : old) {
                oldIds.add(oldRelation.getAssociationId());
            }

            // Example: ids [10, 11, 12] with an existing relation to 11 gives new relations for 10
            // and 12 only, so repeated binds add no duplicates.
            for (Long id:ids) {
                    // categories that are already associated are not bound again
                    if (oldIds.contains(id)) {
                        continue;
                    }
                    EquipmentSpecificRelation relation = new EquipmentSpecificRelation();

                    relation.setSpecificId(equipmentSpecific.getId());
                    relation.setAssociationId(id);

                    equipmentSpecificRelations.add(relation);
            }
            // saveBatch is skipped when every candidate was already linked.
            if (CollectionUtils.isNotEmpty(equipmentSpecificRelations)) {
                this.saveBatch(equipmentSpecificRelations);
            }
        }
    }

    @Override
    public List<EquipmentDetailVO> getEqpDetailListByCategoryIdAndEqpName(Long categoryId, String eqpName) {

        // Category id and equipment name go to the mapper query unchanged.
        return super.baseMapper.getEqpDetailListByCategoryIdAndEqpName(categoryId, eqpName);
    }

}
