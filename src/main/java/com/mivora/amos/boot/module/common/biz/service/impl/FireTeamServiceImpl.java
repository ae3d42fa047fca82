/*
 * Manages fire teams in fire_team, soft-deleted through isDelete, where only TRUE counts as
 * deleted and null counts as live. Saving and updating first copy parent and company details from
 * their records (fillRelations), then check that the name is unique within the company, and store
 * treeCode as the parent id, "|" and bizOrgCode. The read methods fetch live teams and link them
 * into Menu trees in memory (toTree), hang them under org_usr companies, or list each team's
 * firefighters below it. byCompany lets callers pass either a numeric company id or a company
 * code. getBizCode derives the next free 3-digit team code under a company prefix.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.mivora.amos.boot.module.common.api.dto.FireTeamCardDto;
import com.mivora.amos.boot.module.common.api.dto.FireTeamListDto;
import com.mivora.amos.boot.module.common.api.entity.FireTeam;
import com.mivora.amos.boot.module.common.api.entity.Firefighters;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.amos.boot.module.common.api.mapper.FireTeamMapper;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersMapper;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 消防队伍 (fire_team): the fire teams (作战单元) of a company or station. A team may sit below another (parent); its
 * firefighters name it by fireTeamId. company is the id of the owning org_usr company, companyCode its code (for
 * teams of a fire station, the station's code).
 */
@Service
public class FireTeamServiceImpl extends ServiceImpl<FireTeamMapper, FireTeam> {

    /**
     * Used to count and list the live firefighters of a team by fireTeamId.
     */
    @Autowired
    FirefightersMapper firefightersMapper;

    /**
     * Reads org_usr company rows for names, codes and the company trees.
     */
    @Autowired
    OrgUsrMapper orgUsrMapper;

    /**
     * Builds a new wrapper on every call because wrappers are mutable and conditions would pile up
     * across queries. The and(...) puts the OR in brackets, so later conditions are ANDed with
     * "false or null" as a whole.
     */
    private static LambdaQueryWrapper<FireTeam> alive() {
        return new LambdaQueryWrapper<FireTeam>().and(w -> w.eq(FireTeam::getIsDelete, false).or().isNull(FireTeam::getIsDelete));
    }

    /** Stores a new team; the name is required and unique within its company, the parent must exist. */
    @Transactional(rollbackFor = Exception.class)
    public FireTeam saveFireTeam(FireTeam team) {
        if (team == null || ValidationUtil.isEmpty(team.getName())) {
            throw new BadRequest("队伍名称不能为空");
        }
        // Trimmed before the uniqueness check, so " A " and "A" count as the same name.
        team.setName(team.getName().trim());
        // Must run before checkUniqueName: it may copy the company from the parent, and the
        // company sets the scope of the uniqueness check.
        fillRelations(team);
        checkUniqueName(team, null);
        // Without a code, one is generated from companyCode, or else the company id as text. If
        // both are null, getBizCode throws BadRequest. Example: companyCode "A01" with A01001 and
        // A01002 in use gives A01003.
        if (ValidationUtil.isEmpty(team.getBizOrgCode())) {
            team.setBizOrgCode(getBizCode(team.getCompanyCode() != null ? team.getCompanyCode()
                    : team.getCompany() == null ? null : String.valueOf(team.getCompany())));
        }
        // Example: parent 12 and code A01003 give "12|A01003"; a top team gives "|A01003".
        team.setTreeCode((team.getParent() == null ? "" : team.getParent()) + "|" + team.getBizOrgCode());
        // Clears any id the caller sent, so save inserts a new row with a generated id.
        team.setSequenceNbr(null);
        team.setIsDelete(false);
        team.setUpdateTime(new Date());
        this.save(team);
        return team;
    }

    /** Changes a team; the same rules as saving apply, and a team cannot be its own parent. */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateById(FireTeam team) {
        // This override sits on the service's own updateById, so every caller goes through these
        // checks. deleteById calls super to skip them.
        if (team == null || team.getSequenceNbr() == null) {
            throw new BadRequest("队伍id不能为空");
        }
        // Throws when the team is unknown or deleted; old supplies the values the request leaves
        // null.
        FireTeam old = existing(team.getSequenceNbr());
        // A null name keeps the old one; a blank name is rejected.
        if (team.getName() != null && team.getName().trim().isEmpty()) {
            throw new BadRequest("队伍名称不能为空");
        }
        if (team.getParent() != null && team.getParent().equals(team.getSequenceNbr())) {
            throw new BadRequest("上级队伍不能是自己");
        }
        Set<Long> seen = new HashSet<>();
        // Walks up from the new parent. If any ancestor's parent is this team, the move would make
        // the team its own ancestor. Example: team 5 given parent 8, where 8's parent is 5, is
        // rejected on the first step. seen stops the loop when stored data already holds a cycle,
        // and getById returning null for a deleted ancestor ends the walk.
        for (FireTeam up = team.getParent() == null ? null : getById(team.getParent()); up != null && seen.add(up.getSequenceNbr());
                up = up.getParent() == null ? null : getById(up.getParent())) {
            if (team.getSequenceNbr().equals(up.getParent())) {
                throw new BadRequest("上级队伍不能是自己的下级队伍");
            }
        }
        // Missing name and company are taken from the stored row so the uniqueness check below
        // runs in the right company.
        if (team.getName() == null) {
            team.setName(old.getName());
        }
        if (team.getCompany() == null) {
            team.setCompany(old.getCompany());
            team.setCompanyCode(old.getCompanyCode());
        }
        // Passing its own id excludes the team itself, so keeping its current name passes.
        checkUniqueName(team, team.getSequenceNbr());
        // When the old row had a company it is already set here, so fillRelations keeps it rather
        // than taking the parent's. It still refreshes parentName and companyName.
        fillRelations(team);
        String code = team.getBizOrgCode() == null ? old.getBizOrgCode() : team.getBizOrgCode();
        // A null parent in the request keeps the old parent in treeCode, and a null code keeps the
        // old bizOrgCode.
        team.setTreeCode((team.getParent() != null ? team.getParent() : old.getParent() == null ? "" : old.getParent()) + "|" + code);
        team.setUpdateTime(new Date());
        return super.updateById(team);
    }

    /** Marks a team deleted; a team with teams or firefighters below it is kept. */
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteById(Long id) {
        // Throws BadRequest for an unknown or already deleted id.
        FireTeam team = existing(id);
        // Only live child teams block deletion.
        if (this.count(alive().eq(FireTeam::getParent, id)) > 0) {
            throw new BadRequest("该队伍下还有下级队伍，不能删除");
        }
        if (firefightersMapper.selectCount(new LambdaQueryWrapper<Firefighters>().eq(Firefighters::getFireTeamId, id)
                .and(w -> w.eq(Firefighters::getIsDelete, false).or().isNull(Firefighters::getIsDelete))) > 0) {
            throw new BadRequest("该队伍下还有消防人员，不能删除");
        }
        // Soft delete. super.updateById writes the flag without the overridden checks or
        // fillRelations.
        team.setIsDelete(true);
        return super.updateById(team);
    }

    /** The team of this id when not deleted, else null. */
    @Override
    public FireTeam getById(java.io.Serializable id) {
        // Rows with isDelete TRUE look absent to every caller, including existing, fillRelations
        // and the ancestor walk; null isDelete counts as live, as in alive().
        FireTeam team = super.getById(id);
        return team == null || Boolean.TRUE.equals(team.getIsDelete()) ? null : team;
    }

    /** One page of team cards (with their number of firefighters) matching the filter. */
    public IPage<FireTeamCardDto> getFireTeamByPage(Integer pageNum, Integer pageSize, FireTeamListDto filter) {
        LambdaQueryWrapper<FireTeam> wrapper = alive();
        if (filter != null) {
            // Each condition is added only when its first argument is true, so empty filter fields
            // do not narrow the query. bizOrgCode matches by prefix.
            wrapper.like(!ValidationUtil.isEmpty(filter.getName()), FireTeam::getName, filter.getName())
                    .eq(!ValidationUtil.isEmpty(filter.getCompanyCode()), FireTeam::getCompanyCode, filter.getCompanyCode())
                    .eq(!ValidationUtil.isEmpty(filter.getTypeCode()), FireTeam::getTypeCode, filter.getTypeCode())
                    .in(!ValidationUtil.isEmpty(filter.getTypeCodes()), FireTeam::getTypeCode, filter.getTypeCodes())
                    .eq(filter.getParent() != null, FireTeam::getParent, filter.getParent())
                    .like(!ValidationUtil.isEmpty(filter.getAddress()), FireTeam::getAddress, filter.getAddress())
                    .likeRight(!ValidationUtil.isEmpty(filter.getBizOrgCode()), FireTeam::getBizOrgCode, filter.getBizOrgCode());
            // company arrives as text and is applied only when it is all digits; any other value
            // is ignored.
            if (!ValidationUtil.isEmpty(filter.getCompany()) && filter.getCompany().matches("\\d+")) {
                wrapper.eq(FireTeam::getCompany, Long.valueOf(filter.getCompany()));
            }
            // nodeId matches a team owned by that company or a team directly below that parent
            // team.
            if (filter.getNodeId() != null) {
                wrapper.and(w -> w.eq(FireTeam::getCompany, filter.getNodeId()).or().eq(FireTeam::getParent, filter.getNodeId()));
            }
        }
        wrapper.orderByDesc(FireTeam::getSequenceNbr);
        // Defaults to page 1 with 10 rows when not given.
        Page<FireTeam> teams = this.page(new Page<>(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize), wrapper);
        // Copies the paging numbers so the card page reports the same total as the team query.
        Page<FireTeamCardDto> cards = new Page<>(teams.getCurrent(), teams.getSize(), teams.getTotal());
        cards.setRecords(teams.getRecords().stream().map(t -> {
            FireTeamCardDto card = new FireTeamCardDto();
            BeanUtils.copyProperties(t, card);
            // One count query per team on the page. toIntExact throws ArithmeticException if the
            // count exceeds int range.
            card.setFighterNum(Math.toIntExact(firefightersMapper.selectCount(new LambdaQueryWrapper<Firefighters>()
                    .eq(Firefighters::getFireTeamId, t.getSequenceNbr())
                    .and(w -> w.eq(Firefighters::getIsDelete, false).or().isNull(Firefighters::getIsDelete)))));
            return card;
        }).collect(Collectors.toList()));
        return cards;
    }

    /** Every team as a tree by parent. */
    public List<Menu> listTree() {
        // Ordered by id, so siblings in the tree appear in id order.
        return toTree(this.list(alive().orderByAsc(FireTeam::getSequenceNbr)));
    }

    /** The teams of one company as a tree by parent. */
    public List<Menu> listTreeByCompanyId(String companyId) {
        return toTree(this.list(byCompany(alive(), companyId).orderByAsc(FireTeam::getSequenceNbr)));
    }

    /** The company as the root, with its teams below it. */
    public List<Menu> getlistTreeByCompanyId(String companyId) {
        // Throws unless companyId is the numeric id of a live org_usr row.
        OrgUsr company = company(companyId);
        Menu root = new Menu();
        root.setId(company.getSequenceNbr());
        root.setName(company.getBizOrgName());
        root.setChildren(listTreeByCompanyId(String.valueOf(company.getSequenceNbr())));
        // Only the top nodes of the team tree are re-pointed at the company; deeper nodes keep
        // their team parent.
        root.getChildren().forEach(m -> m.setParentId(company.getSequenceNbr()));
        // Wrapped in an ArrayList so callers get a mutable list.
        return new ArrayList<>(Collections.singletonList(root));
    }

    /** The company and every company below it (code prefix), each with its teams. */
    public List<Menu> getlistTreeByCompanyIdLike(String companyId) {
        OrgUsr company = company(companyId);
        // likeRight on bizOrgCode picks the company itself and every live company whose code
        // starts with its code.
        List<OrgUsr> companies = orgUsrMapper.selectList(new LambdaQueryWrapper<OrgUsr>()
                .likeRight(OrgUsr::getBizOrgCode, company.getBizOrgCode()).eq(OrgUsr::getBizOrgType, OrgUsrServiceImpl.COMPANY)
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete))
                .orderByAsc(OrgUsr::getBizOrgCode));
        Map<Long, Menu> nodes = new LinkedHashMap<>();
        for (OrgUsr c : companies) {
            Menu node = new Menu();
            node.setId(c.getSequenceNbr());
            node.setName(c.getBizOrgName());
            // parentId is text on OrgUsr; empty or non-numeric values make the node a root.
            node.setParentId(c.getParentId() == null || !c.getParentId().matches("\\d+") ? null : Long.valueOf(c.getParentId()));
            // One team query per company. The company's teams go into children first, and
            // sub-companies are appended after them.
            node.setChildren(listTreeByCompanyId(String.valueOf(c.getSequenceNbr())));
            node.getChildren().forEach(m -> m.setParentId(c.getSequenceNbr()));
            nodes.put(c.getSequenceNbr(), node);
        }
        List<Menu> roots = new ArrayList<>();
        nodes.values().forEach(n -> {
            // The requested company is always a root, even when its own parent is in the list. A
            // company whose parent is not among the matches is also a root.
            Menu parent = n.getParentId() == null || n.getId().equals(company.getSequenceNbr()) ? null : nodes.get(n.getParentId());
            if (parent == null) {
                roots.add(n);
            } else {
                parent.getChildren().add(n);
            }
        });
        return roots;
    }

    /**
     * The next team code below a company or station: its code (the company's bizOrgCode when an id is given, else the
     * text itself) followed by a 3-digit number one above the highest in use.
     */
    public String getBizCode(String companyId) {
        if (ValidationUtil.isEmpty(companyId)) {
            throw new BadRequest("单位不能为空");
        }
        String prefix = companyId;
        // Numeric text is looked up as an org_usr id and replaced by its bizOrgCode when found.
        // Otherwise the text itself is the prefix.
        if (companyId.matches("\\d+")) {
            OrgUsr company = orgUsrMapper.selectById(Long.valueOf(companyId));
            if (company != null && company.getBizOrgCode() != null) {
                prefix = company.getBizOrgCode();
            }
        }
        int max = 0;
        // Only the code column is read. Deleted teams are included, so their codes are not handed
        // out again.
        for (FireTeam t : this.list(new LambdaQueryWrapper<FireTeam>().select(FireTeam::getBizOrgCode).likeRight(FireTeam::getBizOrgCode, prefix))) {
            // Only exactly three digits after the prefix count. Example: with prefix A01, A01007
            // counts as 7 and A01007001 is skipped, giving A01008.
            String rest = t == null || t.getBizOrgCode() == null ? "" : t.getBizOrgCode().substring(prefix.length());
            if (rest.matches("\\d{3}")) {
                max = Math.max(max, Integer.parseInt(rest));
            }
        }
        return prefix + String.format("%03d", max + 1);
    }

    /** Every team matching the sample's non-null fields, name holding keyword and typeCode = type, on one page. */
    public IPage<FireTeam> listPageFireTeam(String keyword, String type, FireTeam sample) {
        // The non-null fields of the sample become equality conditions, as in MyBatis-Plus entity
        // wrappers.
        QueryWrapper<FireTeam> wrapper = new QueryWrapper<>(sample == null ? new FireTeam() : sample);
        wrapper.and(w -> w.eq("is_delete", false).or().isNull("is_delete"));
        wrapper.like(!ValidationUtil.isEmpty(keyword), "name", keyword);
        wrapper.eq(!ValidationUtil.isEmpty(type), "type_code", type);
        wrapper.orderByDesc("sequence_nbr");
        // The page size Long.MAX_VALUE returns every match on page 1.
        return this.page(new Page<>(1, Long.MAX_VALUE), wrapper);
    }

    /** The companies (org_usr COMPANY) as a tree; each node's remark is "company". */
    public List<MenuFrom> listCompanyTree() {
        List<OrgUsr> companies = orgUsrMapper.selectList(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getBizOrgType, OrgUsrServiceImpl.COMPANY)
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete)).orderByAsc(OrgUsr::getSequenceNbr));
        // Keyed by the id as text, so nodes can be matched against the text parent keys when
        // linking below.
        Map<String, MenuFrom> nodes = new LinkedHashMap<>();
        for (OrgUsr c : companies) {
            MenuFrom node = new MenuFrom(String.valueOf(c.getSequenceNbr()), "parentId", c.getBizOrgName(), new ArrayList<>(), c.getParentId());
            node.setRemark("company");
            nodes.put(String.valueOf(c.getSequenceNbr()), node);
        }
        List<MenuFrom> roots = new ArrayList<>();
        nodes.values().forEach(n -> {
            // A node whose parent key matches no listed company becomes a root.
            MenuFrom parent = n.getParentKey() == null ? null : nodes.get(n.getParentKey());
            if (parent == null) {
                roots.add(n);
            } else {
                parent.getChildren().add(n);
            }
        });
        return roots;
    }

    /** The top team (no parent) of a company, or null when it has none. */
    public FireTeam listFighterCompany(String companyId) {
        // When several top teams exist, the one with the lowest id is returned.
        List<FireTeam> teams = this.list(byCompany(alive(), companyId).isNull(FireTeam::getParent).orderByAsc(FireTeam::getSequenceNbr));
        return teams.isEmpty() ? null : teams.get(0);
    }

    /** The teams of a company with the given type, leaving out the team of id (when given). */
    public Object getFirstAidForTypeCodeAndCompanyId(String typeCode, String companyId, Long id) {
        if (ValidationUtil.isEmpty(companyId)) {
            throw new BadRequest("单位不能为空");
        }
        // Returns a List of FireTeam; the ne condition applies only when id is given, leaving that
        // team out.
        return this.list(byCompany(alive(), companyId).eq(!ValidationUtil.isEmpty(typeCode), FireTeam::getTypeCode, typeCode)
                .ne(id != null, FireTeam::getSequenceNbr, id).orderByAsc(FireTeam::getSequenceNbr));
    }

    /** Every team, each with its firefighters below it. */
    public List<Menu> getFirstTeamToDesignatedDepartment() {
        return withFighters(this.list(alive().orderByAsc(FireTeam::getSequenceNbr)));
    }

    /** The teams of a company with the given type, each with its firefighters below it. */
    public List<Menu> getFirstTeamToDesignatedDepartment(String companyId, String typeCode) {
        return withFighters(this.list(byCompany(alive(), companyId)
                .eq(!ValidationUtil.isEmpty(typeCode), FireTeam::getTypeCode, typeCode).orderByAsc(FireTeam::getSequenceNbr)));
    }

    /** The team types used by a company (id: the numeric type code, name: the type). */
    public List<Menu> getFireTeamType(String companyId) {
        Map<String, Menu> types = new LinkedHashMap<>();
        // Rows are ordered by typeCode, so types keep code order, and the first row of each code
        // sets its name.
        for (FireTeam t : this.list(byCompany(alive(), companyId).orderByAsc(FireTeam::getTypeCode))) {
            if (t.getTypeCode() == null || types.containsKey(t.getTypeCode())) {
                continue;
            }
            Menu m = new Menu();
            // Up to 18 digits always fits in a long. Example: "3" gives id 3, and "A1" gives a
            // null id.
            m.setId(t.getTypeCode().matches("\\d{1,18}") ? Long.valueOf(t.getTypeCode()) : null);
            m.setName(t.getType() == null ? t.getTypeCode() : t.getType());
            m.setChildren(new ArrayList<>());
            types.put(t.getTypeCode(), m);
        }
        return new ArrayList<>(types.values());
    }

    /**
     * Returns a flat list with one firefighter query per team. Each team keeps its parentId, but
     * teams are not nested into one another here.
     */
    private List<Menu> withFighters(List<FireTeam> teams) {
        List<Menu> result = new ArrayList<>();
        for (FireTeam t : teams) {
            Menu m = new Menu();
            m.setId(t.getSequenceNbr());
            m.setName(t.getName());
            m.setParentId(t.getParent());
            m.setChildren(firefightersMapper.selectList(new LambdaQueryWrapper<Firefighters>().eq(Firefighters::getFireTeamId, t.getSequenceNbr())
                    .and(w -> w.eq(Firefighters::getIsDelete, false).or().isNull(Firefighters::getIsDelete))
                    .orderByAsc(Firefighters::getSequenceNbr)).stream().map(f -> {
                Menu fm = new Menu();
                fm.setId(f.getSequenceNbr());
                fm.setName(f.getName());
                fm.setParentId(t.getSequenceNbr());
                return fm;
            }).collect(Collectors.toList()));
            result.add(m);
        }
        return result;
    }

    /**
     * Adds to the wrapper passed in and returns it, throwing for an empty id. Example: "12"
     * matches company 12 or companyCode "12"; "A01" matches companyCode only.
     */
    private static LambdaQueryWrapper<FireTeam> byCompany(LambdaQueryWrapper<FireTeam> wrapper, String companyId) {
        if (ValidationUtil.isEmpty(companyId)) {
            throw new BadRequest("单位不能为空");
        }
        if (companyId.matches("\\d+")) {
            return wrapper.and(w -> w.eq(FireTeam::getCompany, Long.valueOf(companyId)).or().eq(FireTeam::getCompanyCode, companyId));
        }
        return wrapper.eq(FireTeam::getCompanyCode, companyId);
    }

    /**
     * Two passes, so a child is linked whether it comes before or after its parent. A team whose
     * parent is not in the list (deleted or filtered out) becomes a root. Children keep the input
     * order.
     */
    private static List<Menu> toTree(List<FireTeam> teams) {
        Map<Long, Menu> nodes = new LinkedHashMap<>();
        for (FireTeam t : teams) {
            Menu m = new Menu();
            m.setId(t.getSequenceNbr());
            m.setName(t.getName());
            m.setParentId(t.getParent());
            m.setChildren(new ArrayList<>());
            nodes.put(t.getSequenceNbr(), m);
        }
        List<Menu> roots = new ArrayList<>();
        nodes.values().forEach(n -> {
            Menu parent = n.getParentId() == null ? null : nodes.get(n.getParentId());
            if (parent == null) {
                roots.add(n);
            } else {
                parent.getChildren().add(n);
            }
        });
        return roots;
    }

    /**
     * Non-numeric or empty ids, missing rows and rows with isDelete TRUE all end in BadRequest.
     */
    private OrgUsr company(String companyId) {
        OrgUsr company = ValidationUtil.isEmpty(companyId) || !companyId.matches("\\d+") ? null : orgUsrMapper.selectById(Long.valueOf(companyId));
        if (company == null || Boolean.TRUE.equals(company.getIsDelete())) {
            throw new BadRequest("单位不存在: " + companyId);
        }
        return company;
    }

    private FireTeam existing(Long id) {
        FireTeam team = id == null ? null : getById(id);
        if (team == null) {
            throw new BadRequest("队伍不存在: " + id);
        }
        return team;
    }

    /**
     * Scope: the company id when set, else the company code, else teams that have neither. self
     * leaves the team being updated out of the count.
     */
    private void checkUniqueName(FireTeam team, Long self) {
        LambdaQueryWrapper<FireTeam> same = alive().eq(FireTeam::getName, team.getName()).ne(self != null, FireTeam::getSequenceNbr, self);
        if (team.getCompany() != null) {
            same.eq(FireTeam::getCompany, team.getCompany());
        } else if (team.getCompanyCode() != null) {
            same.eq(FireTeam::getCompanyCode, team.getCompanyCode());
        } else {
            same.isNull(FireTeam::getCompany).isNull(FireTeam::getCompanyCode);
        }
        if (this.count(same) > 0) {
            throw new BadRequest("同一单位下已存在同名队伍: " + team.getName());
        }
    }

    /** Fills the parent's name and the company's name and code from their records. */
    private void fillRelations(FireTeam team) {
        if (team.getParent() != null) {
            // Uses the overridden getById, so a deleted parent is rejected like a missing one.
            FireTeam parent = getById(team.getParent());
            if (parent == null) {
                throw new BadRequest("上级队伍不存在: " + team.getParent());
            }
            team.setParentName(parent.getName());
            // The parent's company, code and name are inherited only when the team names no
            // company itself.
            if (team.getCompany() == null) {
                team.setCompany(parent.getCompany());
                team.setCompanyCode(parent.getCompanyCode());
                team.setCompanyName(parent.getCompanyName());
            }
        }
        if (team.getCompany() != null) {
            // The company name is always refreshed from org_usr; the code is filled only when
            // absent.
            OrgUsr company = orgUsrMapper.selectById(team.getCompany());
            if (company == null || Boolean.TRUE.equals(company.getIsDelete())) {
                throw new BadRequest("单位不存在: " + team.getCompany());
            }
            team.setCompanyName(company.getBizOrgName());
            if (team.getCompanyCode() == null) {
                team.setCompanyCode(company.getBizOrgCode());
            }
        }
    }
}
