/*
 * Builds, reads and saves dynamic forms held as a tree of groups, where each group owns ordered
 * columns, and reads stored field values back into that tree. Reads fetch one group, recurse
 * through loadChildren by parentFid, and then let buildGroupTreeWithColumn attach each group's
 * non-deleted columns. Saves flatten the posted tree with transferTreeToList and give new groups
 * and columns ids from the shared Sequence. They then relink children and columns to their
 * parents' ids, insert or update in batches, and remove rows left out of the tree.
 * saveGroupAndColumnByOrgCodes stamps org code and delete flags on the tree before handing it to
 * saveGroupAndColumn.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import org.typroject.tyboot.core.restful.exception.BaseException;
import org.springframework.beans.BeanUtils;
import com.mivora.equipmanage.common.utils.CodeGenerate;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;
import com.mivora.equipmanage.common.vo.DynamicFormGroupVo;
import com.mivora.equipmanage.common.entity.DynamicFormInstance;
import java.util.function.Function;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEqDynamicFormColumnService;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.mivora.equipmanage.service.IEqDynamicFormService;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import org.typroject.tyboot.core.foundation.context.RequestContext;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class EqEqDynamicFormServiceImpl implements IEqDynamicFormService {

    @Autowired
    Sequence sequence;
    @Autowired
    IEqDynamicFormGroupService iEqDynamicFormGroupService;
    @Autowired
    IEqDynamicFormColumnService iEqDynamicFormColumnService;
    @Autowired
    IEqDynamicFormInstanceService iEqDynamicFormInstanceService;

    @Override
    public Object nextIdCode() {
        // The map holds a fresh sequence id under initId and a generated code under index;
        // generateSeqAndCode returns this same shape.
        Map<String, Object> map = new HashMap();
        map.put("initId", sequence.nextId());
        map.put("index", CodeGenerate.nextIdCode());
        return map;
    }

    @Override
    public DynamicFormGroup getGroupsAndColumns(Long groupId) {
        //根据分组id查询分组
        DynamicFormGroup formGroup = iEqDynamicFormGroupService.getById(groupId);
        if (formGroup == null) {
            throw new BaseException("当前分组不存在！");
        }
        // Children must be loaded first, because buildGroupTreeWithColumn walks getChildren to
        // fill columns level by level. Unlike queryGroupsAndOptions, this does not turn the root's
        // groupCfg into JSON, although loadChildren does so for every descendant.
        loadChildren(formGroup);
        buildGroupTreeWithColumn(formGroup);
        return formGroup;
    }

    void stringToJsonGroupConfig(DynamicFormGroup group){
        // A null parse result is replaced by an empty object, so readers of jsonGroupCfg always
        // get an object.
        JSONObject jsonObject = JSONObject.parseObject(group.getGroupCfg());
        if (jsonObject == null){
            jsonObject = new JSONObject();
        }
        group.setJsonGroupCfg(jsonObject);
    }

    @Override
    public DynamicFormGroup saveGroupAndColumn(DynamicFormGroup formGroup, String userId) {
        List<DynamicFormGroup> children = formGroup.getChildren();
        List<DynamicFormGroup> formGroupList = new ArrayList<>();
        List<DynamicFormColumn> columnList = new ArrayList<>();
        //收集当前分组及所有子孙分组和字段
        formGroupList.add(formGroup);
        if (!CollectionUtils.isEmpty(formGroup.getColumns())) {
            columnList.addAll(formGroup.getColumns());
        }
        // After this call, formGroupList holds the root and then every descendant in depth-first
        // pre-order, and columnList holds every column of those groups.
        transferTreeToList(children, columnList, formGroupList);
        //按是否新增拆分分组，新增分组生成编号
        Map<Boolean, List<DynamicFormGroup>> groupMap = formGroupList.stream().collect(Collectors.partitioningBy(group -> group.getFdId() == null));
        List<DynamicFormGroup> saveGroups = groupMap.get(true);
        saveGroups.forEach(group -> {
            group.setFdId(sequence.nextId());
            group.setUserId(userId);
        });
        //子分组和字段关联到所属分组
        formGroupList.forEach(group -> {
            if (!CollectionUtils.isEmpty(group.getChildren())) {
                group.getChildren().forEach(child -> child.setParentFid(group.getFdId()));
            }
            if (!CollectionUtils.isEmpty(group.getColumns())) {
                group.getColumns().forEach(column -> column.setDomainFid(group.getFdId()));
            }
        });
        // An empty list skips the batch call; a false result from either batch aborts with an
        // error.
        if (!saveGroups.isEmpty() && !iEqDynamicFormGroupService.saveBatch(saveGroups)) {
            throw new BaseException("分组信息修改失败");
        }
        List<DynamicFormGroup> updateGroups = groupMap.get(false);
        if (!updateGroups.isEmpty() && !iEqDynamicFormGroupService.updateBatchById(updateGroups)) {
            throw new BaseException("分组信息修改失败");
        }
        //删除已移除的子级分组
        List<Long> groupIds = formGroupList.stream().map(BaseEntity::getFdId).collect(Collectors.toList());
        // Removes groups whose parent is in the posted tree but which are themselves absent from
        // it. Example: stored children 11 and 12 sit under root 10, and the posted tree holds 10
        // and 11, so 12 is removed. groupIds always holds at least the root.
        iEqDynamicFormGroupService.remove(Wrappers.<DynamicFormGroup>query().lambda().in(DynamicFormGroup::getParentFid, groupIds).notIn(BaseEntity::getFdId, groupIds));
        //按是否新增拆分字段，新增字段生成编号
        Map<Boolean, List<DynamicFormColumn>> columnMap = columnList.stream().collect(Collectors.partitioningBy(column -> column.getFdId() == null));
        List<DynamicFormColumn> saveColumns = columnMap.get(true);
        saveColumns.forEach(column -> {
            column.setFdId(sequence.nextId());
            // A column keeps any userId it already carries; only a missing one takes the caller's.
            column.setUserId(column.getUserId() == null ? userId : column.getUserId());
        });
        if (!saveColumns.isEmpty() && !iEqDynamicFormColumnService.saveBatch(saveColumns)) {
            throw new BaseException("字段信息修改失败");
        }
        List<DynamicFormColumn> updateColumns = columnMap.get(false);
        if (!updateColumns.isEmpty() && !iEqDynamicFormColumnService.updateBatchById(updateColumns)) {
            throw new BaseException("字段信息修改失败");
        }
        //删除已移除的字段
        List<Long> columnIds = columnList.stream().map(DynamicFormColumn::getFdId).collect(Collectors.toList());
        // Removes columns of the posted groups that were left out of the tree. When columnList is
        // empty the notIn is skipped, so every column under those groups is removed.
        iEqDynamicFormColumnService.remove(Wrappers.<DynamicFormColumn>query().lambda().in(DynamicFormColumn::getDomainFid, groupIds).notIn(!CollectionUtils.isEmpty(columnIds), DynamicFormColumn::getFdId, columnIds));

        // Only the root's config is converted; descendants keep their groupCfg strings as posted.
        stringToJsonGroupConfig(formGroup);
        return formGroup;
    }

    @Override
    public Object getInstanceDetail(String recordId, Long fdcId) {
        if (recordId == null) {
            throw new BaseException("实例编号不可为空");
        }
        if (fdcId == null) {
            throw new BaseException("字段编号不可为空");
        }
        // Matches only the non-deleted row for this record and field.
        return iEqDynamicFormInstanceService.getOne(Wrappers.<DynamicFormInstance>query().lambda().
                eq(DynamicFormInstance::getRecordIdentifies, recordId).
                eq(DynamicFormInstance::getFdcId, fdcId).
                eq(DynamicFormInstance::getIsDelete, false));
    }

    DynamicFormGroupVo getGroupsAndColumnsWithValue(Long dynamicFormId, List<DynamicFormInstance> instances) {
        //根据表单id查询出所有表单分组
        List<DynamicFormGroup> formGroups = iEqDynamicFormGroupService.list(Wrappers.<DynamicFormGroup>query().lambda().
                eq(DynamicFormGroup::getDomainFid, dynamicFormId).
                eq(DynamicFormGroup::getIsDelete, false).
                orderByAsc(DynamicFormGroup::getSortNum, DynamicFormGroup::getFdId));
        //取出顶层分组
        DynamicFormGroupVo formGroupVo = new DynamicFormGroupVo();
        // The first group with no parentFid, in sortNum then fdId order, is taken as the top; with
        // none the form is refused.
        Optional<DynamicFormGroup> topGroupOptional = formGroups.stream().filter(s -> s.getParentFid() == null).findFirst();
        DynamicFormGroup group = null;
        if (topGroupOptional.isPresent()) {
            group = topGroupOptional.get();
        } else {
            throw new BaseException("该表单顶层结构不存在！");
        }
        // Properties with matching names are copied onto the value object, which then drives the
        // recursive fill.
        BeanUtils.copyProperties(group, formGroupVo);
        buildGroupsAndColumnsTreeWithValue(formGroupVo, instances);
        return formGroupVo;
    }

    void buildGroupsAndColumnsTreeWithValue(DynamicFormGroupVo rootGroup, List<DynamicFormInstance> instances) {
        List<DynamicFormColumn> columnList = iEqDynamicFormColumnService.list(Wrappers.<DynamicFormColumn>query().lambda().
                eq(DynamicFormColumn::getDomainFid, rootGroup.getFdId()).
                eq(DynamicFormColumn::getIsDelete, false).
                orderByAsc(DynamicFormColumn::getSortNum, DynamicFormColumn::getFdId));
        //填充表单字段的实例值
        Map<Long, DynamicFormInstance> instanceMap = instances.stream().collect(Collectors.toMap(DynamicFormInstance::getFdcId, Function.identity()));
        // The map built just above is rebuilt from the same instance list at every level of the
        // recursion. Collectors.toMap throws IllegalStateException if two instances share an
        // fdcId.
        fillFormColumnWithFiledValue(rootGroup, instanceMap);
        rootGroup.setColumns(columnList);
        // getChildren on the value object must be non-null here, or the loop throws.
        for (DynamicFormGroupVo child : rootGroup.getChildren()) {
            buildGroupsAndColumnsTreeWithValue(child, instances);
        }
    }

    void fillFormColumnWithFiledValue(DynamicFormGroupVo rootGroup, Map<Long, DynamicFormInstance> instanceMap) {
        // The values of the group: the instances whose group is this group.
        List<DynamicFormInstance> values = new ArrayList<>();
        // Every instance is scanned for each group, and a group with no fdId gets an empty list.
        // The order follows the map's iteration, not the input list.
        for (DynamicFormInstance instance : instanceMap.values()) {
            if (rootGroup.getFdId() != null && rootGroup.getFdId().equals(instance.getGroupId())) {
                values.add(instance);
            }
        }
        rootGroup.setFormInstances(values);
    }

    void transferTreeToList(List<DynamicFormGroup> formGroups, List<DynamicFormColumn> columnList, List<DynamicFormGroup> formGroupChildren) {
        // A null or empty list ends the recursion.
        if (CollectionUtils.isEmpty(formGroups)) {
            return;
        }
        for (DynamicFormGroup formGroup : formGroups) {
            formGroupChildren.add(formGroup);
            if (!CollectionUtils.isEmpty(formGroup.getColumns())) {
                columnList.addAll(formGroup.getColumns());
            }
            // Each group is added before its descendants, which gives pre-order.
            transferTreeToList(formGroup.getChildren(), columnList, formGroupChildren);
        }
    }

    void buildGroupTreeWithColumn(DynamicFormGroup rootGroup) {
        fillFormColumns(rootGroup);
        // Relies on loadChildren having set a children list on every node.
        for (DynamicFormGroup child : rootGroup.getChildren()) {
            buildGroupTreeWithColumn(child);
        }
    }

    void fillFormColumns(DynamicFormGroup rootGroup) {
        Long dataId = rootGroup.getFdId();
        List<DynamicFormColumn> columnList = iEqDynamicFormColumnService.list(Wrappers.<DynamicFormColumn>query().lambda().
                eq(DynamicFormColumn::getDomainFid, dataId).
                eq(DynamicFormColumn::getIsDelete, false).
                orderByAsc(DynamicFormColumn::getSortNum, DynamicFormColumn::getFdId));
        rootGroup.setColumns(columnList);
    }

    @Override
    public Object generateSeqAndCode() {
        return nextIdCode();
    }

    @Override
    public DynamicFormGroup queryGroupsAndOptions(Long groupId) {
        // The group with its sub-groups (by parentFid, recursively) and every group's columns.
        DynamicFormGroup formGroup = iEqDynamicFormGroupService.getById(groupId);
        if (formGroup == null) {
            throw new BaseException("当前分组不存在！");
        }
        loadChildren(formGroup);
        buildGroupTreeWithColumn(formGroup);
        stringToJsonGroupConfig(formGroup);
        return formGroup;
    }

    void loadChildren(DynamicFormGroup group) {
        // Runs one query per group in the tree. Unlike the column queries, this one does not
        // filter on isDelete.
        List<DynamicFormGroup> children = iEqDynamicFormGroupService.list(Wrappers.<DynamicFormGroup>query().lambda()
                .eq(DynamicFormGroup::getParentFid, group.getFdId())
                .orderByAsc(DynamicFormGroup::getSortNum));
        for (DynamicFormGroup child : children) {
            // Recursion goes depth first, and each child gets its own children and JSON config
            // before the list is set on the parent.
            loadChildren(child);
            stringToJsonGroupConfig(child);
        }
        group.setChildren(children);
    }

    @Override
    public DynamicFormGroup saveGroupAndColumnByOrgCodes(DynamicFormGroup formGroup, String orgCode) {
        // Every group of the tree is saved under the caller's org code; a group without a name is refused.
        List<DynamicFormGroup> groups = new ArrayList<>();
        groups.add(formGroup);
        // Columns collected by the walk go to a throwaway list; only the groups are needed here,
        // and each group's columns are reached through the group.
        transferTreeToList(formGroup.getChildren(), new ArrayList<>(), groups);
        for (DynamicFormGroup group : groups) {
            // Every group is checked and stamped before any write, so a blank name anywhere aborts
            // before saveGroupAndColumn touches the database.
            if (group.getGroupName() == null || group.getGroupName().trim().isEmpty()) {
                throw new BaseException("分组名称不能为空");
            }
            group.setOrgCode(orgCode);
            if (group.getIsDelete() == null) {
                group.setIsDelete(false);
            }
            if (group.getColumns() != null) {
                group.getColumns().forEach(column -> {
                    column.setOrgCode(orgCode);
                    if (column.getIsDelete() == null) {
                        column.setIsDelete(false);
                    }
                });
            }
        }
        // The saving user comes from the request context, not from a parameter.
        return saveGroupAndColumn(formGroup, RequestContext.getExeUserId());
    }
}
