/*
 * Manages a tree of dynamic-form groups whose parent id 0 marks the root level. Saving refuses
 * blank names and duplicate names among siblings. Deletion first checks every id for child groups,
 * form instances that use the group, and fire-fighting systems that reference it. Both checks look
 * up siblings or children through findChildren.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.context.annotation.Lazy;
import java.util.ArrayList;
import java.util.Date;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import com.mivora.equipmanage.mapper.EqDynamicFormGroupMapper;
import org.apache.commons.collections4.CollectionUtils;
import org.typroject.tyboot.core.restful.exception.BaseException;

/**
 * <p>
 * 动态表单分组 服务实现
 * </p>
 */
@Service
public class EqEqDynamicFormGroupServiceImpl extends ServiceImpl<EqDynamicFormGroupMapper, DynamicFormGroup> implements IEqDynamicFormGroupService {

    @Autowired
    IEqDynamicFormInstanceService iEqDynamicFormInstanceService;
    /**
     * The service injects itself lazily so that removeByIds is called through the Spring proxy
     * rather than through this.
     */
    @Autowired
    @Lazy
    IEqDynamicFormGroupService iEqDynamicFormGroupService;
    @Autowired
    @Lazy
    IFireFightingSystemService iFireFightingSystemService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean checkAndRemoveById(List<Long> ids) {
        // A null or empty id list deletes nothing and returns false.
        if (CollectionUtils.isEmpty(ids)) {
            return false;
        }

        // Every id is checked before any removal, so one referenced id aborts the whole batch with
        // BaseException, and nothing is deleted.
        for (Long id : ids) {
            List<DynamicFormGroup> children = this.findChildren(id);
            List<Long> childIds = children.stream().map(BaseEntity::getId).collect(Collectors.toList());
            // 存在下级分组、表单实例或消防系统引用时不可删除
            long formCount = iEqDynamicFormInstanceService.count(new LambdaQueryWrapper<DynamicFormInstance>().eq(DynamicFormInstance::getGroupId, id));
            // A fire-fighting system counts as a reference when key_system_group_type is 11 and
            // its system_type_code equals the group id.
            long fireFightingCount = iFireFightingSystemService.count(new QueryWrapper<FireFightingSystemEntity>().eq("key_system_group_type", 11).eq("system_type_code", id));
            if (CollectionUtils.isNotEmpty(childIds) || formCount > 0 || fireFightingCount > 0) {
                throw new BaseException("有下级引用,无法删除");
            }
        }
        return iEqDynamicFormGroupService.removeByIds(ids);
    }

    @Override
    public void saveAndCheck(DynamicFormGroup dynamicFormGroup) {
        List<DynamicFormGroup> groups = this.findChildren(dynamicFormGroup.getParent());
        if (CollectionUtils.isNotEmpty(groups)) {
            // Names are compared exactly and case-sensitively, so "Pump" and "pump" can be
            // siblings.
            boolean isExist = groups
                    .stream()
                    .anyMatch(e -> e.getGroupName().equals(dynamicFormGroup.getGroupName()));
            if (isExist) {
                throw new BaseException("同级分组名称重复");
            }
        }
        this.save(dynamicFormGroup);
    }

    /**
     * 查询下级分组
     */
    List<DynamicFormGroup> findChildren(Long id) {
        // A null id is treated as 0, so a group without a parent is checked against root-level
        // groups.
        if (id == null) {
            id = 0L;
        }

        List<DynamicFormGroup> groups = this.list(new LambdaQueryWrapper<DynamicFormGroup>().eq(DynamicFormGroup::getParent, id));

        if (CollectionUtils.isNotEmpty(groups)) {
            return groups;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public DynamicFormGroup saveDynamicFormGroup(DynamicFormGroup dynamicFormGroup) {
        // A blank name is refused; the name must be unique among its siblings (saveAndCheck).
        if (dynamicFormGroup.getGroupName() == null || dynamicFormGroup.getGroupName().trim().isEmpty()) {
            throw new BaseException("分组名称不能为空");
        }
        // A group saved without a parent is placed at the root level. Its name is stored
        // untrimmed, so " A" and "A" count as different names.
        if (dynamicFormGroup.getParent() == null) {
            dynamicFormGroup.setParent(0L);
        }
        dynamicFormGroup.setIsDelete(false);
        dynamicFormGroup.setRecDate(new Date());
        saveAndCheck(dynamicFormGroup);
        return dynamicFormGroup;
    }

    @Override
    public boolean deleteById(List<Long> ids) {
        // Deletion follows the same all-or-nothing reference checks as checkAndRemoveById.
        return checkAndRemoveById(ids);
    }
}
