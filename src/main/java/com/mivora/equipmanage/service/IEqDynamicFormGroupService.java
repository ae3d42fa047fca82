package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;

import java.util.List;

/**
 * Groups (units) of the equipment dynamic forms.
 */
public interface IEqDynamicFormGroupService extends IService<DynamicFormGroup> {

    /** Removes the groups and their sub-groups unless a form instance uses them. */
    boolean checkAndRemoveById(List<Long> ids);

    /** Saves a group whose code is not taken yet. */
    void saveAndCheck(DynamicFormGroup dynamicFormGroup);

    /** Saves a group (orgCode already set) and returns it with its id. */
    DynamicFormGroup saveDynamicFormGroup(DynamicFormGroup dynamicFormGroup);

    /** Removes the groups: same as checkAndRemoveById. */
    boolean deleteById(List<Long> ids);
}
