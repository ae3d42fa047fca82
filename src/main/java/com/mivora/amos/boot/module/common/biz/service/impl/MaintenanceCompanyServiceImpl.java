/*
 * Keeps maintenance companies, their departments and persons as rows of one table, told apart by
 * type, linked through parentId and soft-deleted through isDelete. Saves and updates first pass
 * check, which requires a name and a live non-person parent for departments and persons, and keeps
 * company names, person codes and accounts unique among live rows. saveRecord then derives code,
 * bizCode and orgCode from the parent, and attachments go to SourceFileServiceImpl under the
 * record id. Reads return records as flat maps (toMap) or as OrgMenuDto trees linked in memory.
 * descendantIds follows parentId links downward one query per level.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.entity.MaintenanceCompany;
import com.mivora.amos.boot.module.common.api.mapper.MaintenanceCompanyMapper;
import com.mivora.amos.boot.module.common.api.service.IMaintenanceCompanyService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 维保单位: maintenance companies (type COMPANY), their departments (DEPARTMENT, below a company or department) and
 * persons (PERSON, below a company or department), all in maintenance_company linked by parentId. code is the
 * record's code (a company's code prefixes the codes below it; a person's code is the person's account).
 */
@Service
public class MaintenanceCompanyServiceImpl extends ServiceImpl<MaintenanceCompanyMapper, MaintenanceCompany> implements IMaintenanceCompanyService {

    /**
     * Values stored in the type column; every query filters by them.
     */
    public static final String COMPANY = "COMPANY";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String PERSON = "PERSON";

    /**
     * Stores and reads attachments keyed by the record's sequenceNbr.
     */
    @Autowired
    SourceFileServiceImpl sourceFileService;

    /**
     * New wrapper per call; the bracketed OR treats null isDelete as live.
     */
    private static LambdaQueryWrapper<MaintenanceCompany> alive() {
        return new LambdaQueryWrapper<MaintenanceCompany>()
                .and(w -> w.eq(MaintenanceCompany::getIsDelete, false).or().isNull(MaintenanceCompany::getIsDelete));
    }

    /** Stores a record of the given kind after checking it; the saved record (with its id and code). */
    @Transactional(rollbackFor = Exception.class)
    public MaintenanceCompany saveRecord(MaintenanceCompany record, String type) {
        // Runs before any field is set, so a rejected record is left unchanged.
        check(record, type, null);
        // Clears any id the caller sent so save inserts a new row.
        record.setSequenceNbr(null);
        record.setType(type);
        record.setIsDelete(false);
        MaintenanceCompany parent = record.getParentId() == null ? null : getById(record.getParentId());
        record.setParentName(parent == null ? null : parent.getName());
        // Together the two tests generate a code whenever none is given, for every type. A person
        // keeps a supplied code, its account. Example: parent code 001 with children 001001 and
        // 001002 gives 001003.
        if (!PERSON.equals(type) || ValidationUtil.isEmpty(record.getCode())) {
            if (ValidationUtil.isEmpty(record.getCode())) {
                record.setCode(nextCode(parent));
            }
        }
        if (ValidationUtil.isEmpty(record.getBizCode())) {
            record.setBizCode(record.getCode());
        }
        // orgCode is inherited from the parent, or the parent's code when the parent has none, so
        // a whole subtree shares the top company's code. Example: company 002 without orgCode
        // gives its departments 002, and their persons 002 too.
        if (parent != null && ValidationUtil.isEmpty(record.getOrgCode())) {
            record.setOrgCode(parent.getOrgCode() == null ? parent.getCode() : parent.getOrgCode());
        }
        this.save(record);
        // Runs after save because the generated id is needed as the attachment key.
        if (record.getAttachments() != null) {
            sourceFileService.saveAttachments(record.getSequenceNbr(), record.getAttachments());
        }
        return record;
    }

    /** Changes a record of the given kind; its kind cannot change. */
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateRecord(MaintenanceCompany record, String type) {
        if (record == null || record.getSequenceNbr() == null) {
            throw new BadRequest("id不能为空");
        }
        MaintenanceCompany old = existing(record.getSequenceNbr());
        // The caller's type must match the stored one; a record cannot move between kinds.
        if (!type.equals(old.getType())) {
            throw new BadRequest("记录类型不符: " + old.getType());
        }
        // A missing name or parent is taken from the stored row, so check sees a complete record.
        // A null parentId therefore keeps the old parent.
        if (record.getName() == null) {
            record.setName(old.getName());
        }
        if (record.getParentId() == null) {
            record.setParentId(old.getParentId());
        }
        if (record.getParentId() != null && record.getParentId().equals(record.getSequenceNbr())) {
            throw new BadRequest("上级不能是自己");
        }
        // Only department links are followed. Example: department 10 with sub-department 11 cannot
        // be moved under 11.
        if (record.getParentId() != null && descendantIds(record.getSequenceNbr(), DEPARTMENT).contains(record.getParentId())) {
            throw new BadRequest("上级不能是自己的下级部门");
        }
        // self excludes the record's own name, code and account from the uniqueness counts.
        check(record, type, record.getSequenceNbr());
        MaintenanceCompany parent = record.getParentId() == null ? null : getById(record.getParentId());
        record.setParentName(parent == null ? null : parent.getName());
        // type and isDelete are forced, so an update cannot change the kind or revive or delete
        // through these fields.
        record.setType(type);
        record.setIsDelete(false);
        if (record.getAttachments() != null) {
            sourceFileService.saveAttachments(record.getSequenceNbr(), record.getAttachments());
        }
        return this.updateById(record);
    }

    /** Is an account (amosId) already bound to a maintenance record? */
    public Boolean amosIdExists(String amosId) {
        return this.count(alive().eq(MaintenanceCompany::getAmosId, amosId)) > 0;
    }

    /** Is a person code (account) in use? */
    public Boolean personCodeExists(String personCode) {
        // Only live PERSON rows count; a department with the same code does not.
        return this.count(alive().eq(MaintenanceCompany::getType, PERSON).eq(MaintenanceCompany::getCode, personCode)) > 0;
    }

    /** Companies and persons whose name holds keyword. */
    public List<Map<String, Object>> getAllMaintenanceList(String keyword) {
        // Ordering by type puts COMPANY rows before PERSON rows, since the strings sort that way.
        return this.list(alive().in(MaintenanceCompany::getType, COMPANY, PERSON)
                .like(!ValidationUtil.isEmpty(keyword), MaintenanceCompany::getName, keyword)
                .orderByAsc(MaintenanceCompany::getType).orderByAsc(MaintenanceCompany::getSequenceNbr))
                .stream().map(MaintenanceCompanyServiceImpl::toMap).collect(Collectors.toList());
    }

    /** The persons of a company, directly below it or below its departments. */
    public List<Map<String, Object>> getPersonListByCompanyId(Long companyId) {
        // Throws when the id is unknown or deleted; the record's type is not checked.
        MaintenanceCompany company = existing(companyId);
        // Persons may sit directly under the company or under any of its departments at any depth,
        // so all those ids are candidate parents.
        List<Long> parents = new ArrayList<>(descendantIds(company.getSequenceNbr(), DEPARTMENT));
        parents.add(company.getSequenceNbr());
        return this.list(alive().eq(MaintenanceCompany::getType, PERSON).in(MaintenanceCompany::getParentId, parents)
                .orderByAsc(MaintenanceCompany::getSequenceNbr))
                .stream().map(MaintenanceCompanyServiceImpl::toMap).collect(Collectors.toList());
    }

    /** One page of records: params pageNum/current, pageSize/size, name (part), type, parentId. */
    public IPage<Map<String, Object>> getPageMaintenanceList(Map<String, Object> params) {
        // pageNum wins over current, and pageSize over size. Missing or non-digit values fall
        // back. Example: {"current":"3"} gives page 3 of 10.
        long current = number(params, "pageNum", number(params, "current", 1L));
        long size = number(params, "pageSize", number(params, "size", 10L));
        Object name = params.get("name");
        Object type = params.get("type");
        Object parentId = params.get("parentId");
        // Each filter is applied only when its value is non-empty; name matches as a substring.
        Page<MaintenanceCompany> page = this.page(new Page<>(current, size), alive()
                .like(!ValidationUtil.isEmpty(name), MaintenanceCompany::getName, name)
                .eq(!ValidationUtil.isEmpty(type), MaintenanceCompany::getType, type)
                .eq(!ValidationUtil.isEmpty(parentId), MaintenanceCompany::getParentId, parentId)
                .orderByDesc(MaintenanceCompany::getSequenceNbr));
        Page<Map<String, Object>> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(page.getRecords().stream().map(MaintenanceCompanyServiceImpl::toMap).collect(Collectors.toList()));
        return result;
    }

    /** Every company as id / name / code. */
    public List<Map<String, Object>> getCompanyDropDownList() {
        return this.list(alive().eq(MaintenanceCompany::getType, COMPANY).orderByAsc(MaintenanceCompany::getSequenceNbr))
                .stream().map(c -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", String.valueOf(c.getSequenceNbr()));
                    m.put("name", c.getName());
                    m.put("code", c.getCode());
                    return m;
                }).collect(Collectors.toList());
    }

    /** Marks a record deleted; one with records below it is kept. */
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteRecord(Long sequenceNbr) {
        MaintenanceCompany record = existing(sequenceNbr);
        // Any live child of any type blocks deletion.
        if (this.count(alive().eq(MaintenanceCompany::getParentId, sequenceNbr)) > 0) {
            throw new BadRequest("该单位或部门下还有部门或人员，不能删除");
        }
        record.setIsDelete(true);
        return this.updateById(record);
    }

    /** One record as a map, with its attachments. */
    public Map<String, Object> selectOne(long sequenceNbr) {
        MaintenanceCompany record = existing(sequenceNbr);
        Map<String, Object> map = toMap(record);
        // toMap does not carry attachments, so they are added under their own key.
        map.put("attachments", sourceFileService.getAttachments(record.getSequenceNbr()));
        return map;
    }

    /** Companies with their departments below them. */
    public List<OrgMenuDto> getCompanyAndDepartmentTree() {
        // Persons are left out. A department below another department nests under it.
        List<MaintenanceCompany> records = this.list(alive().in(MaintenanceCompany::getType, COMPANY, DEPARTMENT)
                .orderByAsc(MaintenanceCompany::getSequenceNbr));
        return tree(records, null);
    }

    /** The departments of a company as a tree. */
    public List<OrgMenuDto> getDepartmentTree(long companyId) {
        // Throws for an unknown or deleted id before the tree is built.
        existing(companyId);
        List<Long> ids = descendantIds(companyId, DEPARTMENT);
        // Returns early with an empty list instead of running an in() query over no ids.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        // Departments whose parent is the company become roots; the company itself is not in the
        // list.
        return tree(this.list(alive().in(MaintenanceCompany::getSequenceNbr, ids).orderByAsc(MaintenanceCompany::getSequenceNbr)), companyId);
    }

    /** The departments of a company as a flat list. */
    public List<OrgMenuDto> getDepartmentList(long companyId) {
        existing(companyId);
        List<Long> ids = descendantIds(companyId, DEPARTMENT);
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        // Nodes are built with leaf true and no children linked.
        return this.list(alive().in(MaintenanceCompany::getSequenceNbr, ids).orderByAsc(MaintenanceCompany::getSequenceNbr))
                .stream().map(d -> node(d, true)).collect(Collectors.toList());
    }

    /** The company of this id (as a one-element list) when it is a company. */
    public List<Map<String, Object>> selectCompanys(Long companyId) {
        MaintenanceCompany company = existing(companyId);
        if (!COMPANY.equals(company.getType())) {
            throw new BadRequest("不是维保单位: " + companyId);
        }
        return new ArrayList<>(Collections.singletonList(toMap(company)));
    }

    /** One page of companies: the given one and those below it. */
    public Page<Map<String, Object>> selectCompanyPages(int pageNo, int pageSize, Long companyId) {
        // When companyId is given, the page holds that company and the companies directly below
        // it, one level only. With null, every company is listed.
        Page<MaintenanceCompany> page = this.page(new Page<>(pageNo, pageSize), alive().eq(MaintenanceCompany::getType, COMPANY)
                .and(companyId != null, w -> w.eq(MaintenanceCompany::getSequenceNbr, companyId).or().eq(MaintenanceCompany::getParentId, companyId))
                .orderByAsc(MaintenanceCompany::getSequenceNbr));
        Page<Map<String, Object>> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(page.getRecords().stream().map(MaintenanceCompanyServiceImpl::toMap).collect(Collectors.toList()));
        return result;
    }

    /** Every company as a map. */
    public List<Map<String, Object>> selectCompanyList() {
        return this.list(alive().eq(MaintenanceCompany::getType, COMPANY).orderByAsc(MaintenanceCompany::getSequenceNbr))
                .stream().map(MaintenanceCompanyServiceImpl::toMap).collect(Collectors.toList());
    }

    /** The accounts (amosId) of the records of these ids, in the order of the ids; ids without one are skipped. */
    public List<String> getAmosIdsByIds(List<String> ids) {
        // Ids are trimmed, and null or non-numeric entries are dropped.
        List<Long> seqs = ids.stream().filter(i -> i != null && i.trim().matches("\\d+")).map(i -> Long.valueOf(i.trim())).collect(Collectors.toList());
        if (seqs.isEmpty()) {
            return new ArrayList<>();
        }
        // The merge function keeps the first value for a repeated key instead of throwing
        // IllegalStateException.
        Map<Long, String> byId = this.list(alive().in(MaintenanceCompany::getSequenceNbr, seqs)).stream()
                .filter(r -> r.getAmosId() != null)
                .collect(Collectors.toMap(MaintenanceCompany::getSequenceNbr, MaintenanceCompany::getAmosId, (a, b) -> a));
        // Output follows the input order, so a repeated id repeats its account. Example: ids
        // ["5","x","7","5"] give the accounts of 5, 7 and 5 when all are set.
        return seqs.stream().map(byId::get).filter(a -> a != null).collect(Collectors.toList());
    }

    /** The id of the record bound to this account, or null. */
    public String getIdByAmosId(String amosId) {
        // When several live records share the account, the lowest id is returned.
        List<MaintenanceCompany> found = this.list(alive().eq(MaintenanceCompany::getAmosId, amosId).orderByAsc(MaintenanceCompany::getSequenceNbr));
        return found.isEmpty() ? null : String.valueOf(found.get(0).getSequenceNbr());
    }

    /**
     * Every node starts as a leaf and is flipped on its first child. A node whose parent is
     * rootParent or is not in records becomes a root.
     */
    private List<OrgMenuDto> tree(List<MaintenanceCompany> records, Long rootParent) {
        Map<Long, OrgMenuDto> nodes = new LinkedHashMap<>();
        records.forEach(r -> nodes.put(r.getSequenceNbr(), node(r, true)));
        List<OrgMenuDto> roots = new ArrayList<>();
        nodes.values().forEach(n -> {
            OrgMenuDto parent = n.getParentId() == null || n.getParentId().equals(rootParent) ? null : nodes.get(n.getParentId());
            if (parent == null) {
                roots.add(n);
            } else {
                parent.getChildren().add(n);
                parent.setLeaf(false);
                parent.setIsLeaf(false);
            }
        });
        return roots;
    }

    /**
     * bizOrgCode on the node carries the record's code.
     */
    private static OrgMenuDto node(MaintenanceCompany r, boolean leaf) {
        OrgMenuDto node = new OrgMenuDto(r.getSequenceNbr(), r.getName(), r.getSequenceNbr(), r.getName(), leaf, r.getType());
        node.setParentId(r.getParentId());
        node.setBizOrgCode(r.getCode());
        node.setIsLeaf(leaf);
        node.setChildren(new ArrayList<>());
        return node;
    }

    /** Ids of the records of the given type below this one (any depth through records of that type). */
    private List<Long> descendantIds(Long id, String type) {
        // Breadth-first, one query per level. Example: company 1 with departments 2 and 3, and 4
        // under 2, gives level [2,3], then [4], then empty, so the result is [2,3,4].
        List<Long> result = new ArrayList<>();
        List<Long> level = Collections.singletonList(id);
        int guard = 0;
        // The 50-level guard and the contains filter stop the walk if parentId links form a cycle.
        while (!level.isEmpty() && guard++ < 50) {
            List<Long> next = this.list(alive().eq(MaintenanceCompany::getType, type).in(MaintenanceCompany::getParentId, level))
                    .stream().map(MaintenanceCompany::getSequenceNbr).filter(i -> !result.contains(i)).collect(Collectors.toList());
            result.addAll(next);
            level = next;
        }
        return result;
    }

    /**
     * Rows whose type is not COMPANY need a parent; only companies may be top-level.
     */
    private void check(MaintenanceCompany record, String type, Long self) {
        if (record == null || ValidationUtil.isEmpty(record.getName())) {
            throw new BadRequest("名称不能为空");
        }
        if (COMPANY.equals(type)) {
            // Company names must be unique among live companies only.
            if (this.count(alive().eq(MaintenanceCompany::getType, COMPANY).eq(MaintenanceCompany::getName, record.getName())
                    .ne(self != null, MaintenanceCompany::getSequenceNbr, self)) > 0) {
                throw new BadRequest("维保单位已存在: " + record.getName());
            }
        } else {
            if (record.getParentId() == null) {
                throw new BadRequest(PERSON.equals(type) ? "维保人员所属单位不能为空" : "维保部门所属单位不能为空");
            }
            // Throws when the parent is unknown or deleted.
            MaintenanceCompany parent = existing(record.getParentId());
            if (PERSON.equals(parent.getType())) {
                throw new BadRequest("上级不能是人员");
            }
        }
        // A person's code, its account, must be unique among live persons.
        if (PERSON.equals(type) && !ValidationUtil.isEmpty(record.getCode())
                && this.count(alive().eq(MaintenanceCompany::getType, PERSON).eq(MaintenanceCompany::getCode, record.getCode())
                .ne(self != null, MaintenanceCompany::getSequenceNbr, self)) > 0) {
            throw new BadRequest("维保人员账号已存在: " + record.getCode());
        }
        // An account may be bound to only one live record of any type.
        if (!ValidationUtil.isEmpty(record.getAmosId()) && this.count(alive().eq(MaintenanceCompany::getAmosId, record.getAmosId())
                .ne(self != null, MaintenanceCompany::getSequenceNbr, self)) > 0) {
            throw new BadRequest("账号已绑定: " + record.getAmosId());
        }
    }

    private MaintenanceCompany existing(Long id) {
        // getById is the inherited one, so the deleted flag is checked here.
        MaintenanceCompany record = id == null ? null : getById(id);
        if (record == null || Boolean.TRUE.equals(record.getIsDelete())) {
            throw new BadRequest("记录不存在: " + id);
        }
        return record;
    }

    /** The code of a new record: the parent's code + a 3-digit number (top companies: a 3-digit number). */
    private String nextCode(MaintenanceCompany parent) {
        // Lists siblings with the same parent, or top-level rows when parent is null. Deleted rows
        // are included, so their codes are not reused. Example: prefix "" with top codes 001, 002
        // and abc gives 003; prefix 001 with sibling 001012 gives 001013.
        String prefix = parent == null || parent.getCode() == null ? "" : parent.getCode();
        int max = 0;
        for (MaintenanceCompany sibling : this.list(new LambdaQueryWrapper<MaintenanceCompany>()
                .select(MaintenanceCompany::getCode)
                .eq(parent != null, MaintenanceCompany::getParentId, parent == null ? null : parent.getSequenceNbr())
                .isNull(parent == null, MaintenanceCompany::getParentId))) {
            String code = sibling == null ? null : sibling.getCode();
            // At most nine digits after the prefix, so parseInt cannot overflow.
            if (code != null && code.startsWith(prefix) && code.substring(prefix.length()).matches("\\d{1,9}")) {
                max = Math.max(max, Integer.parseInt(code.substring(prefix.length())));
            }
        }
        return prefix + String.format("%03d", max + 1);
    }

    private static long number(Map<String, Object> params, String key, long fallback) {
        Object v = params == null ? null : params.get(key);
        // Negative, decimal and non-digit values all fall back. A digit string too long for a long
        // makes parseLong throw NumberFormatException.
        if (v == null || !String.valueOf(v).trim().matches("\\d+")) {
            return fallback;
        }
        return Long.parseLong(String.valueOf(v).trim());
    }

    /**
     * The ids sequenceNbr and parentId are written as text; a null parentId stays null.
     */
    private static Map<String, Object> toMap(MaintenanceCompany r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sequenceNbr", String.valueOf(r.getSequenceNbr()));
        m.put("name", r.getName());
        m.put("code", r.getCode());
        m.put("type", r.getType());
        m.put("parentId", r.getParentId() == null ? null : String.valueOf(r.getParentId()));
        m.put("parentName", r.getParentName());
        m.put("bizCode", r.getBizCode());
        m.put("orgCode", r.getOrgCode());
        m.put("latitude", r.getLatitude());
        m.put("longitude", r.getLongitude());
        m.put("amosId", r.getAmosId());
        m.put("amosName", r.getAmosName());
        m.put("recDate", r.getRecDate());
        return m;
    }
}
