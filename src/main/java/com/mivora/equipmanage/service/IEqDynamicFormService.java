package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.entity.DynamicFormGroup;

/**
 * Equipment dynamic forms: groups with their columns, and the values of one record.
 */
public interface IEqDynamicFormService {

    /** A fresh id ("initId") and code ("index"). */
    Object nextIdCode();

    /** Same as nextIdCode. */
    Object generateSeqAndCode();

    /** The group with its sub-groups and columns. */
    DynamicFormGroup getGroupsAndColumns(Long groupId);

    /** Same as getGroupsAndColumns. */
    DynamicFormGroup queryGroupsAndOptions(Long groupId);

    /** Saves the group tree with its columns. */
    DynamicFormGroup saveGroupAndColumn(DynamicFormGroup formGroup, String userId);

    /** Saves the group tree with its columns under the caller's org code. */
    DynamicFormGroup saveGroupAndColumnByOrgCodes(DynamicFormGroup formGroup, String orgCode);

    /** The form of the record with its values. */
    Object getInstanceDetail(String recordId, Long fdcId);
}
