/*
 * Declares batch save and update of DynamicFormInstance rows on top of the CRUD inherited from
 * MyBatis-Plus IService.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;

import java.util.List;

/**
 * Values of the equipment dynamic forms.
 */
public interface IEqDynamicFormInstanceService extends IService<DynamicFormInstance> {

    /**
     * Returns a single Long for the whole batch, not one per row.
     */
    Long saveInstanceBatch(List<DynamicFormInstance> saveInstances);

    /**
     * Update takes the record id alongside the rows and returns nothing.
     */
    void updateInstanceBatch(Long recordId, List<DynamicFormInstance> updateInstances);
}
