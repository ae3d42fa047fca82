package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentCategory;

import java.util.List;

/**
 * <p>
 * 装备分类 服务类
 * </p>
 */
public interface IEquipmentCategoryService extends IService<EquipmentCategory> {

    /**
     * 分类 id 及其全部下级分类的 id（只取该行业的分类；行业 id 为 null 时不限行业）
     */
    List<Long> selectAllSubcategories(Long categoryId, Long industryId);
}
