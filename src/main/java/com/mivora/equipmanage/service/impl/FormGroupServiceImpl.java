/*
 * Serves form groups: lookup by code or id, a map from each group to its allowed operations,
 * tree-node helpers that derive a group's type, code and icon, and floor and room lists built from
 * form instances. Operation entries come from the system dictionary through the Systemctl Feign
 * client, keyed by the configured allowOperation code. Floor and room data come from
 * IFormInstanceService, and column definitions come from IFormGroupColumnService. Besides these
 * two services and the dictionary code, the class keeps no state.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.FormGroup;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.systemctl.Systemctl;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.entity.FormGroupColumn;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.common.enums.GroupTypeEnum;
import com.mivora.equipmanage.mapper.FormGroupMapper;
import com.mivora.equipmanage.service.IFormGroupColumnService;
import com.mivora.equipmanage.service.IFormGroupService;
import com.mivora.equipmanage.service.IFormInstanceService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;

@Service
public class FormGroupServiceImpl extends ServiceImpl<FormGroupMapper, FormGroup> implements IFormGroupService {

    /**
     * Dictionary code of the operations a form group may allow.
     */
    @Value("${form.group.allowOperation:ALLOW_OPERATION}")
    private String allowOperation;

    @Autowired
    @Lazy
    private IFormGroupColumnService iFormGroupColumnService;

    @Autowired
    @Lazy
    private IFormInstanceService iFormInstanceService;

    public FormGroupServiceImpl() {
        // nothing to prepare: the dependencies are injected
    }

    public FormGroup allowOperationByGroupCode(String groupCode) {
        // The group with its allowed operations; an unknown code gives null.
        FormGroup group = this.getOne(new QueryWrapper<FormGroup>().eq("group_code", groupCode).last("limit 1"));
        return Optional.ofNullable(group).orElse(null);
    }

    public FormGroup getByUniqueKey(String uniqueKey) {
        // The key is the group code, or the id when it is numeric.
        QueryWrapper<FormGroup> query = new QueryWrapper<FormGroup>().eq("group_code", uniqueKey);
        // "42" matches group_code = '42' OR id = 42, while a non-numeric key matches only
        // group_code.
        if (StringUtils.isNumeric(uniqueKey)) {
            query.or().eq("id", Long.valueOf(uniqueKey));
        }
        return this.getOne(query.last("limit 1"));
    }

    public Map<String, Object> getAllOperation() {
        // Group code -> the dictionary values (operations) listed in the group's allowOperation (comma-separated).
        FeignClientResult<List<DictionarieValueModel>> result = Systemctl.dictionarieClient.dictValues(allowOperation);
        // A null response or a null payload leaves an empty list, and then every group maps to an
        // empty list.
        List<DictionarieValueModel> values = Optional.ofNullable(result).map(FeignClientResult::getResult).orElse(new ArrayList<>());
        // Keyed by code in dictionary order; when a code repeats, the merge function keeps the
        // first entry.
        Map<String, DictionarieValueModel> byCode = values.stream()
                .collect(Collectors.toMap(DictionarieValueModel::getCode, Function.identity(), (a, b) -> a, LinkedHashMap::new));
        Map<String, Object> operations = new HashMap<>();
        // this.list() loads every group, so the result has one entry per distinct group code.
        for (FormGroup group : this.list()) {
            List<DictionarieValueModel> allowed = new ArrayList<>();
            if (StringUtils.isNotBlank(group.getAllowOperation())) {
                // An allowOperation of "a, b,zz" is split on commas and trimmed to a, b and zz;
                // codes missing from the dictionary are skipped, and the rest keep the group's
                // order.
                for (String code : group.getAllowOperation().split(",")) {
                    DictionarieValueModel value = byCode.get(code.trim());
                    if (value != null) {
                        allowed.add(value);
                    }
                }
            }
            // A group with a blank allowOperation still gets an entry, an empty list; a later
            // group with the same code replaces an earlier one.
            operations.put(group.getGroupCode(), allowed);
        }
        return operations;
    }

    /**
     * Because && binds tighter than ||, a group matches on equal code or on equal table id,
     * whichever holds first in list order.
     */
    String buildGroupType(String groupCode, String tableId, List<FormGroup> groups) {
        // The type of the group with this code (or source table id); the code itself when none matches.
        Optional<FormGroup> group = groups.stream()
                .filter(g -> groupCode != null && groupCode.equals(g.getGroupCode()) || tableId != null && tableId.equals(g.getTableId()))
                .findFirst();
        // A matching group whose type is null also falls back to groupCode, because map turns a
        // null into an empty Optional.
        return group.map(FormGroup::getGroupType).orElse(groupCode);
    }

    String buildGroupCode(String groupType, String tableId, List<FormGroup> groups) {
        // The code of the first group of this type (and source table when given); else the type itself.
        for (FormGroup group : groups) {
            // A null tableId drops the table check, and a null groupType never matches, so null is
            // returned.
            if (groupType != null && groupType.equals(group.getGroupType())
                    && (tableId == null || tableId.equals(group.getTableId()))) {
                return group.getGroupCode();
            }
        }
        return groupType;
    }

    /**
     * The constants sit on the left of equals, so a null type is handled and, like any unlisted
     * type, gives icon-default.
     */
    String buildIcon(String groupType) {
        // Icon name of the tree node of a group type.
        if (GroupTypeEnum.BUILDING.getType().equals(groupType) || GroupTypeEnum.ALLBUILDING.getType().equals(groupType)) {
            return "icon-building";
        }
        if (GroupTypeEnum.FLOOR.getType().equals(groupType)) {
            return "icon-floor";
        }
        if (GroupTypeEnum.ROOM.getType().equals(groupType)) {
            return "icon-room";
        }
        return "icon-default";
    }

    @Override
    public List<FormGroup> getFloorListByRegionCode(String floor, String areaCode) {
        // The floors of the area (bizOrgCode column), one FormGroup per floor instance carrying the floor's code in
        // code; only the floor with that code when floor is given.
        FormGroup floorGroup = this.getOne(new QueryWrapper<FormGroup>().eq("group_type", GroupTypeEnum.FLOOR.getType()).last("limit 1"));
        List<FormGroup> floors = new ArrayList<>();
        if (floorGroup == null) {
            return floors;
        }
        // Every instance of the floor group is loaded with an empty filter map, and the filtering
        // happens in the loop below.
        for (Map<String, Object> instance : iFormInstanceService.queryForMapList(floorGroup.getGroupCode(), new HashMap<>())) {
            Object code = instance.get("code");
            Object bizOrgCode = instance.get("bizOrgCode");
            // Instances with no code or an empty code are never listed.
            if (code == null || "".equals(code)) {
                continue;
            }
            // A blank areaCode turns this filter off; an instance without bizOrgCode compares as
            // "null", so it is excluded whenever an area is given.
            if (StringUtils.isNotBlank(areaCode) && !areaCode.equals(String.valueOf(bizOrgCode))) {
                continue;
            }
            if (StringUtils.isNotBlank(floor) && !floor.equals(String.valueOf(code))) {
                continue;
            }
            // Each floor becomes a new FormGroup carrying the floor group's code and type; a
            // missing name shows as "null".
            FormGroup item = new FormGroup();
            item.setGroupCode(floorGroup.getGroupCode());
            item.setGroupType(floorGroup.getGroupType());
            item.setGroupName(String.valueOf(instance.get("name")));
            item.setCode(String.valueOf(code));
            floors.add(item);
        }
        return floors;
    }

    @Override
    public List<FormGroupColumn> getPropListByCode(String groupCode) {
        // Same columns and order as FormGroupColumnServiceImpl.queryByGroup, built with a lambda
        // wrapper instead of column names.
        return iFormGroupColumnService.list(new LambdaQueryWrapper<FormGroupColumn>()
                .eq(FormGroupColumn::getGroupCode, groupCode)
                .orderByAsc(FormGroupColumn::getSortNum));
    }

    @Override
    public Page lsRoomPage(Page page, List<Long> ids) {
        // The rooms with these instance ids, page by page, each as its column-code map.
        page.setTotal(ids.size());
        List<Map<String, Object>> records = new ArrayList<>();
        // Current page 3 with size 10 gives from = 20; with 25 ids the page holds ids 20 to 24,
        // five rooms. A current page of 0 or less is clamped to the start.
        long from = Math.max(0, (page.getCurrent() - 1) * page.getSize());
        // Stops at the end of ids or once the page is full, so only the rooms of this page are
        // loaded.
        for (long i = from; i < ids.size() && records.size() < page.getSize(); i++) {
            Long id = ids.get((int) i);
            Map<String, Object> room = iFormInstanceService.queryForMap(id);
            // The instance id is written into the returned map, replacing any "id" key it already
            // had.
            room.put("id", id);
            records.add(room);
        }
        page.setRecords(records);
        return page;
    }

    @Override
    public List<Map<String, Object>> lsFloorRoomById(List<Long> ids) {
        List<Map<String, Object>> result = new ArrayList<>();
        // A null list gives an empty result; unlike lsRoomPage, every id is loaded, with no
        // paging.
        if (ids == null) {
            return result;
        }
        for (Long id : ids) {
            Map<String, Object> item = iFormInstanceService.queryForMap(id);
            item.put("id", id);
            result.add(item);
        }
        return result;
    }
}
