package com.mivora.amos.boot.module.common.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.module.common.api.dto.FireStationzhDto;
import com.mivora.amos.boot.module.common.api.dto.OrgDepartmentDto;
import com.mivora.amos.boot.module.common.api.dto.OrgDepartmentFormDto;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.dto.OrgUsrDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import com.mivora.amos.boot.module.common.api.service.IOrgUsrService;
import com.mivora.amos.boot.module.common.api.service.IDataSyncService;
import org.springframework.context.annotation.Lazy;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 机构/部门/人员 (org_usr) of the common module. Records form a tree by parentId (the parent's sequenceNbr as text);
 * bizOrgType tells companies (COMPANY), departments (DEPARTMENT) and persons (PERSON) apart; bizOrgCode of a child
 * starts with its parent's code.
 */
@Service
public class OrgUsrServiceImpl extends BaseService<OrgUsrDto, OrgUsr, OrgUsrMapper> implements IOrgUsrService {

    public static final String COMPANY = "COMPANY";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String PERSON = "PERSON";

    @Autowired
    RedisUtils redisUtils;

    @Autowired
    @Lazy
    IDataSyncService dataSyncService;

    @Override
    public OrgUsr queryById(Long id) {
        if (id == null) {
            throw new BadRequest("未找到当前用户的机构信息");
        }
        OrgUsr orgUsr = this.getOne(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getSequenceNbr, id)
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete)));
        if (orgUsr == null) {
            // the organisation of the sign-in (department or company of the platform) has no org_usr row of its
            // own: it is answered from the session
            orgUsr = fromSession(id);
        }
        if (orgUsr == null) {
            throw new BadRequest("机构或人员不存在: " + id);
        }
        return orgUsr;
    }

    /** The firefighters of the station whose code is par.codeCompany. */
    public List<FireStationzhDto> getFirefightersList(Map<String, Object> par) {
        return this.baseMapper.getFirefightersList(par);
    }

    /** Saves a department (bizOrgType DEPARTMENT unless given); its code continues the parent's code. */
    @Transactional(rollbackFor = Exception.class)
    public OrgUsr saveOrgUsr(OrgDepartmentDto dto) throws Exception {
        if (dto == null || dto.getBizOrgName() == null || dto.getBizOrgName().trim().isEmpty()) {
            throw new BadRequest("机构名称不能为空");
        }
        OrgUsr parent = parentOf(dto.getParentId());
        long sameName = this.count(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getBizOrgName, dto.getBizOrgName().trim())
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete))
                .and(w -> underParent(w, parent)));
        if (sameName > 0) {
            throw new BadRequest("同一上级下已存在同名机构: " + dto.getBizOrgName());
        }
        OrgUsr orgUsr = new OrgUsr();
        BeanUtils.copyProperties(dto, orgUsr);
        orgUsr.setBizOrgName(dto.getBizOrgName().trim());
        if (orgUsr.getBizOrgType() == null || orgUsr.getBizOrgType().isEmpty()) {
            orgUsr.setBizOrgType(DEPARTMENT);
        }
        orgUsr.setParentId(parent == null ? null : String.valueOf(parent.getSequenceNbr()));
        if (orgUsr.getBizOrgCode() == null || orgUsr.getBizOrgCode().isEmpty()) {
            orgUsr.setBizOrgCode(nextCode(parent));
        }
        orgUsr.setIsDelete(false);
        this.save(orgUsr);
        syncAfterCommit(orgUsr.getSequenceNbr());
        return orgUsr;
    }

    /** Changes the department of the given id; its parent and code stay unless the body gives new ones. */
    @Transactional(rollbackFor = Exception.class)
    public OrgUsr updateByIdOrgUsr(OrgDepartmentDto dto, Long id) throws Exception {
        OrgUsr old = queryById(id);
        if (dto.getBizOrgName() != null && dto.getBizOrgName().trim().isEmpty()) {
            throw new BadRequest("机构名称不能为空");
        }
        if (dto.getParentId() != null && dto.getParentId().equals(String.valueOf(id))) {
            throw new BadRequest("上级机构不能是自己");
        }
        OrgUsr orgUsr = new OrgUsr();
        BeanUtils.copyProperties(dto, orgUsr);
        orgUsr.setSequenceNbr(id);
        if (orgUsr.getBizOrgName() == null) {
            orgUsr.setBizOrgName(old.getBizOrgName());
        }
        if (orgUsr.getBizOrgType() == null || orgUsr.getBizOrgType().isEmpty()) {
            orgUsr.setBizOrgType(old.getBizOrgType());
        }
        if (orgUsr.getParentId() == null) {
            orgUsr.setParentId(old.getParentId());
        } else if (!orgUsr.getParentId().isEmpty()) {
            parentOf(orgUsr.getParentId());
        }
        if (orgUsr.getBizOrgCode() == null || orgUsr.getBizOrgCode().isEmpty()) {
            orgUsr.setBizOrgCode(old.getBizOrgCode());
        }
        orgUsr.setIsDelete(old.getIsDelete());
        this.updateById(orgUsr);
        syncAfterCommit(id);
        return orgUsr;
    }

    /** The form view of one department. */
    public OrgDepartmentFormDto selectByIdOrgUsr(Long id) throws Exception {
        OrgUsr orgUsr = queryById(id);
        OrgDepartmentFormDto form = new OrgDepartmentFormDto(new ArrayList<>());
        form.setId(orgUsr.getSequenceNbr()).setBizOrgName(orgUsr.getBizOrgName()).setBizOrgCode(orgUsr.getBizOrgCode())
                .setAmosOrgId(orgUsr.getAmosOrgId()).setAmosOrgCode(orgUsr.getAmosOrgCode())
                .setBizOrgType(orgUsr.getBizOrgType()).setBuildName(orgUsr.getBuildName())
                .setBuildId(orgUsr.getBuildId()).setParentId(orgUsr.getParentId());
        return form;
    }

    /**
     * The tree of companies and departments of the signed-in user: rooted at the company of the user's person
     * record (org_usr PERSON with amos_org_id = user id), or every root company when the user has none.
     * Each node carries the number of persons directly below it (total).
     */
    @Override
    public List<OrgMenuDto> companyTreeByUserAndType() {
        List<OrgUsr> all = this.list(new LambdaQueryWrapper<OrgUsr>()
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete))
                .orderByAsc(OrgUsr::getSequenceNbr));
        Map<String, OrgUsr> byId = new HashMap<>();
        all.forEach(o -> byId.put(String.valueOf(o.getSequenceNbr()), o));
        Map<String, Long> persons = all.stream().filter(o -> PERSON.equals(o.getBizOrgType()) && o.getParentId() != null)
                .collect(Collectors.groupingBy(OrgUsr::getParentId, Collectors.counting()));
        Map<String, OrgMenuDto> nodes = new LinkedHashMap<>();
        for (OrgUsr o : all) {
            if (PERSON.equals(o.getBizOrgType())) {
                continue;
            }
            Long parent = o.getParentId() == null || !o.getParentId().matches("\\d+") ? null : Long.valueOf(o.getParentId());
            OrgMenuDto node = new OrgMenuDto(o.getSequenceNbr(), parent, o.getBizOrgName(), o.getBizOrgName(), new ArrayList<>());
            node.setValue(o.getSequenceNbr());
            node.setBizOrgType(o.getBizOrgType());
            node.setBizOrgCode(o.getBizOrgCode());
            node.setTotal(persons.getOrDefault(String.valueOf(o.getSequenceNbr()), 0L));
            nodes.put(String.valueOf(o.getSequenceNbr()), node);
        }
        List<OrgMenuDto> roots = new ArrayList<>();
        for (OrgMenuDto node : nodes.values()) {
            OrgMenuDto parent = node.getParentId() == null ? null : nodes.get(String.valueOf(node.getParentId()));
            if (parent == null) {
                roots.add(node);
            } else {
                parent.getChildren().add(node);
            }
        }
        nodes.values().forEach(n -> {
            n.setLeaf(n.getChildren().isEmpty());
            n.setIsLeaf(n.getChildren().isEmpty());
        });
        OrgUsr person = currentPerson();
        if (person != null) {
            // climb from the person to its top ancestor and keep that subtree only
            String id = person.getParentId();
            String top = null;
            int guard = 0;
            while (id != null && byId.containsKey(id) && guard++ < 100) {
                top = id;
                id = byId.get(id).getParentId();
            }
            if (top != null && nodes.containsKey(top)) {
                List<OrgMenuDto> mine = new ArrayList<>();
                mine.add(nodes.get(top));
                return mine;
            }
        }
        roots.sort(Comparator.comparing(OrgMenuDto::getKey));
        return roots;
    }

    @Override
    public Map<String, Object> qryRegDptOrgInfoByUserId() {
        Map<String, Object> res = new HashMap<>();
        OrgUsr person = currentPerson();
        OrgUsr org = person == null || person.getParentId() == null ? null
                : this.getOne(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getSequenceNbr, person.getParentId()).last("limit 1"));
        if (org != null) {
            res.put("id", org.getSequenceNbr());
            res.put("orgCode", org.getBizOrgCode());
            res.put("bizOrgName", org.getBizOrgName());
            res.put("bizOrgType", org.getBizOrgType());
            return res;
        }
        ReginParams reginParams = currentRegin();
        if (reginParams == null) {
            throw new BadRequest("未找到当前用户的机构信息");
        }
        if (reginParams.getDepartment() != null && reginParams.getDepartment().getSequenceNbr() != null) {
            res.put("id", reginParams.getDepartment().getSequenceNbr());
            res.put("orgCode", reginParams.getDepartment().getOrgCode());
            res.put("bizOrgName", reginParams.getDepartment().getDepartmentName());
            res.put("bizOrgType", DEPARTMENT);
        } else if (reginParams.getCompany() != null) {
            res.put("id", reginParams.getCompany().getSequenceNbr());
            res.put("orgCode", reginParams.getCompany().getOrgCode());
            res.put("bizOrgName", reginParams.getCompany().getCompanyName());
            res.put("bizOrgType", COMPANY);
        }
        return res;
    }

    /** The person record of the signed-in user, or null. */
    public OrgUsr currentPerson() {
        String userId = RequestContext.getExeUserId();
        if (userId == null) {
            return null;
        }
        return this.getOne(new QueryWrapper<OrgUsr>().eq("amos_org_id", userId).eq("biz_org_type", PERSON)
                .and(w -> w.eq("is_delete", false).or().isNull("is_delete")).orderByDesc("sequence_nbr").last("limit 1"));
    }

    private ReginParams currentRegin() {
        String userId = RequestContext.getExeUserId();
        String token = RequestContext.getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    /** The parent named by id, null for none; an unknown id is refused. */
    private OrgUsr parentOf(String parentId) {
        if (parentId == null || parentId.trim().isEmpty() || "-1".equals(parentId.trim()) || "0".equals(parentId.trim())) {
            return null;
        }
        if (!parentId.trim().matches("\\d+")) {
            throw new BadRequest("上级机构不存在: " + parentId);
        }
        OrgUsr parent = this.getOne(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getSequenceNbr, Long.valueOf(parentId.trim()))
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete)));
        if (parent == null) {
            throw new BadRequest("上级机构不存在: " + parentId);
        }
        return parent;
    }

    /** The next free code below the parent: parent code + '*' + a 3-digit number (root codes have no prefix). */
    private String nextCode(OrgUsr parent) {
        String prefix = parent == null || parent.getBizOrgCode() == null ? "" : parent.getBizOrgCode() + "*";
        List<OrgUsr> siblings = this.list(new LambdaQueryWrapper<OrgUsr>().select(OrgUsr::getBizOrgCode)
                .likeRight(!prefix.isEmpty(), OrgUsr::getBizOrgCode, prefix)
                .and(w -> underParent(w, parent)));
        int max = 0;
        for (OrgUsr s : siblings) {
            String code = s == null ? null : s.getBizOrgCode();
            if (code != null && code.startsWith(prefix) && code.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(code.substring(prefix.length())));
            }
        }
        return prefix + String.format("%03d", max + 1);
    }

    private static void underParent(LambdaQueryWrapper<OrgUsr> w, OrgUsr parent) {
        if (parent == null) {
            w.isNull(OrgUsr::getParentId).or().eq(OrgUsr::getParentId, "");
        } else {
            w.eq(OrgUsr::getParentId, String.valueOf(parent.getSequenceNbr()));
        }
    }

    /** Publishes the record to the data sync once the surrounding transaction has committed (at once without one). */
    public void syncAfterCommit(Long id) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    dataSyncService.OrgUsrSyncDtoDataSync(id);
                }
            });
        } else {
            dataSyncService.OrgUsrSyncDtoDataSync(id);
        }
    }

    /** The signed-in user's department or company when id names it, as an (unsaved) org_usr record; else null. */
    private OrgUsr fromSession(Long id) {
        ReginParams reginParams = currentRegin();
        if (reginParams == null) {
            return null;
        }
        OrgUsr org = new OrgUsr();
        if (reginParams.getDepartment() != null && id.equals(reginParams.getDepartment().getSequenceNbr())) {
            org.setBizOrgName(reginParams.getDepartment().getDepartmentName());
            org.setBizOrgCode(reginParams.getDepartment().getOrgCode());
            org.setBizOrgType(DEPARTMENT);
            org.setParentId(reginParams.getCompany() == null || reginParams.getCompany().getSequenceNbr() == null ? null
                    : String.valueOf(reginParams.getCompany().getSequenceNbr()));
        } else if (reginParams.getCompany() != null && id.equals(reginParams.getCompany().getSequenceNbr())) {
            org.setBizOrgName(reginParams.getCompany().getCompanyName());
            org.setBizOrgCode(reginParams.getCompany().getOrgCode());
            org.setBizOrgType(COMPANY);
        } else {
            return null;
        }
        org.setSequenceNbr(id);
        org.setIsDelete(false);
        return org;
    }
}
