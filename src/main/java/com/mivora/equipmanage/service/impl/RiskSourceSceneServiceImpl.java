/*
 * Serves the risk-source map. Scenes are read through the mapper and built into trees in memory by
 * linking each one to its parentId; the equipment placed in them is counted and paged. Equipment
 * figures follow one path: subtreeIds collects a scene and its descendants, equipmentIn turns
 * those scene ids into non-deleted equipment instances through the link table, and isAlarm picks
 * the alarming ones. createMorphic and updateMorphic are the only methods that write, each inside
 * a transaction; every other method only reads.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.entity.DataDictionary;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.Privilege;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.RiskSourceScene;
import com.mivora.equipmanage.common.entity.SourceScene;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import com.mivora.equipmanage.common.entity.vo.RiskSourceTreeVO;
import com.mivora.equipmanage.common.response.RiskSourceTreeResponse;
import com.mivora.equipmanage.common.vo.PersonVo;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.RiskSourceSceneMapper;
import com.mivora.equipmanage.mapper.SourceSceneMapper;
import com.mivora.equipmanage.service.IRiskSourceSceneService;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Risk-source scenes: areas and points of the risk-source map (t_risk_source_scene, nested by
 * parentId, -1 for the top), the resources (equipment ...) placed in them (t_source_scene) and the
 * status figures built on those.
 */
@Slf4j
@Service
public class RiskSourceSceneServiceImpl implements IRiskSourceSceneService {

    /** parentId of the top-level scenes */
    static final long ROOT = -1L;

    /** t_source_scene.type of an equipment instance placed in a scene */
    static final String EQUIPMENT = "equipment";

    @Autowired
    private RiskSourceSceneMapper riskSourceSceneMapper;

    @Autowired
    private SourceSceneMapper sourceSceneMapper;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    private DataDictionaryServiceImpl dataDictionaryService;

    private List<RiskSourceScene> scenesOf(String orgCode) {
        // Sorting by parent_id groups siblings, and code then id fixes their order in the trees
        // built from this list.
        QueryWrapper<RiskSourceScene> wrapper = new QueryWrapper<RiskSourceScene>().orderByAsc("parent_id", "code", "id");
        if (StringUtils.isNotBlank(orgCode)) {
            // likeRight is a prefix match, so orgCode 01 also takes scenes with org codes such as
            // 0102. A blank orgCode takes every scene.
            wrapper.likeRight("org_code", orgCode);
        }
        return riskSourceSceneMapper.selectList(wrapper);
    }

    private List<RiskSourceScene> childrenOf(Long id) {
        // Direct children only, in code then id order.
        return riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>().eq("parent_id", id).orderByAsc("code", "id"));
    }

    /** ids of the scene and of every scene under it */
    private List<Long> subtreeIds(Long id) {
        List<Long> ids = new ArrayList<>();
        List<Long> level = new ArrayList<>();
        level.add(id);
        // Breadth-first, one query per level. Example: scene 1 has children 2 and 3, and 3 has
        // child 4; ids grow from [1] to [1,2,3] to [1,2,3,4], then the next level is empty and the
        // loop ends. Ids already collected are filtered out, so a parent cycle ends the walk. The
        // loop also stops once 10000 ids are collected, though the last level added can take the
        // list past that.
        while (!level.isEmpty() && ids.size() < 10000) {
            ids.addAll(level);
            List<RiskSourceScene> next = riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>().in("parent_id", level));
            level = next.stream().map(RiskSourceScene::getId).filter(i -> !ids.contains(i)).collect(Collectors.toList());
        }
        return ids;
    }

    /** equipment instances placed in the given scenes */
    private List<EquipmentSpecific> equipmentIn(List<Long> sceneIds) {
        // An empty id list returns early, so no query is built with an empty IN.
        if (sceneIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Only links of type equipment count. distinct keeps an instance linked to several of the
        // given scenes once.
        List<Long> specificIds = sourceSceneMapper.selectList(new QueryWrapper<SourceScene>().in("scene_id", sceneIds).eq("type", EQUIPMENT))
                .stream().map(SourceScene::getSourceId).distinct().collect(Collectors.toList());
        if (specificIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Rows whose is_delete is null count as not deleted.
        return equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().in("id", specificIds)
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("id"));
    }

    private static boolean isAlarm(EquipmentSpecific e) {
        // An alarm status may be stored as alarm in any letter case, as 1, or as the Chinese word
        // for alarm.
        return "alarm".equalsIgnoreCase(e.getEquipStatus()) || "1".equals(e.getEquipStatus()) || "报警".equals(e.getEquipStatus());
    }

    private static Long parseId(String id) {
        // Surrounding spaces are trimmed, and any sign, decimal point or other non-digit is
        // refused. So " 12 " gives 12 and -1 fails.
        if (StringUtils.isBlank(id) || !StringUtils.isNumeric(id.trim())) {
            throw new BadRequest("场景id不正确：" + id);
        }
        return Long.valueOf(id.trim());
    }

    @Override
    public RiskSourceScene selectOneContainNext(Long id, ReginParams param) {
        // An unknown id is refused with BadRequest rather than returned as null.
        RiskSourceScene scene = riskSourceSceneMapper.selectById(id);
        if (scene == null) {
            throw new BadRequest("风险源场景不存在：" + id);
        }
        // Only one level of children is attached; grandchildren are not loaded.
        scene.setChildren(childrenOf(id));
        return scene;
    }

    @Override
    public List<RiskSourceTreeResponse> getRiskArea(ReginParams param) {
        // Without param or org code every scene is taken.
        String orgCode = param == null ? null : param.getOrgCode();
        List<RiskSourceScene> scenes = scenesOf(orgCode);
        Map<Long, RiskSourceTreeResponse> byId = new LinkedHashMap<>();
        for (RiskSourceScene s : scenes) {
            RiskSourceTreeResponse r = new RiskSourceTreeResponse();
            r.setId(s.getId());
            r.setName(s.getName());
            r.setCode(s.getCode());
            r.setParentId(s.getParentId());
            // Only scenes of type area are flagged as regions; a null type gives FALSE.
            r.setIsRegion("area".equals(s.getType()) ? "TRUE" : "FALSE");
            r.setSourceId(s.getSceneId());
            r.setChildren(new ArrayList<>());
            byId.put(s.getId(), r);
        }
        List<RiskSourceTreeResponse> roots = new ArrayList<>();
        // This second pass runs after every node exists, so a child fetched before its parent is
        // still attached. A scene becomes a root if its parent is missing from the fetched set
        // (the -1 top, or a parent outside the org filter) or if it names itself as parent.
        // Children keep the query order.
        for (RiskSourceTreeResponse r : byId.values()) {
            RiskSourceTreeResponse parent = r.getParentId() == null ? null : byId.get(r.getParentId());
            if (parent == null || parent == r) {
                roots.add(r);
            } else {
                parent.getChildren().add(r);
            }
        }
        return roots;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RiskSourceScene createMorphic(RiskSourceScene riskSourceScene, ReginParams param) {
        if (riskSourceScene == null || StringUtils.isBlank(riskSourceScene.getName())) {
            throw new BadRequest("场景名称不能为空");
        }
        // A null parentId places the scene at the top. The comparison with ROOT unboxes the Long,
        // so it compares values.
        Long parentId = riskSourceScene.getParentId() == null ? ROOT : riskSourceScene.getParentId();
        if (parentId != ROOT && riskSourceSceneMapper.selectById(parentId) == null) {
            throw new BadRequest("上级场景不存在：" + parentId);
        }
        // Names are unique among siblings and are compared after trimming; the trimmed name is
        // also what gets stored.
        Integer same = riskSourceSceneMapper.selectCount(new QueryWrapper<RiskSourceScene>()
                .eq("parent_id", parentId).eq("name", riskSourceScene.getName().trim()));
        if (same != null && same > 0) {
            throw new BadRequest("同级下已有同名场景：" + riskSourceScene.getName());
        }
        // The id is cleared so the insert assigns a new one, even if the caller sent an id.
        riskSourceScene.setId(null);
        riskSourceScene.setName(riskSourceScene.getName().trim());
        riskSourceScene.setParentId(parentId);
        if (param != null) {
            // A caller-supplied org code is kept; param only fills a blank one, and createBy comes
            // from the param user id.
            if (StringUtils.isBlank(riskSourceScene.getOrgCode())) {
                riskSourceScene.setOrgCode(param.getOrgCode());
            }
            riskSourceScene.setCreateBy(param.getUserId() == null ? null : String.valueOf(param.getUserId()));
        }
        riskSourceScene.setCreateDate(new Date());
        riskSourceScene.setUpdateDate(new Date());
        riskSourceSceneMapper.insert(riskSourceScene);
        return riskSourceScene;
    }

    /**
     * Places the resource dto.id of type dto.type (equipment when empty) in scene dto.sceneId; a
     * resource is in one scene at a time, so an earlier placement is moved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResourceDTO updateMorphic(ResourceDTO dto) {
        if (dto == null || dto.getId() == null) {
            throw new BadRequest("资源id不能为空");
        }
        if (dto.getSceneId() == null) {
            throw new BadRequest("场景id不能为空");
        }
        RiskSourceScene scene = riskSourceSceneMapper.selectById(dto.getSceneId());
        if (scene == null) {
            throw new BadRequest("风险源场景不存在：" + dto.getSceneId());
        }
        String type = StringUtils.isBlank(dto.getType()) ? EQUIPMENT : dto.getType();
        // Only equipment resources are checked to exist; other types are linked as given.
        if (EQUIPMENT.equals(type) && equipmentSpecificMapper.selectById(dto.getId()) == null) {
            throw new BadRequest("装备不存在：" + dto.getId());
        }
        // All earlier links of this source and type are deleted before the insert, so each
        // resource ends up with one link. getImportantEquip then finds a single scene per
        // equipment.
        sourceSceneMapper.delete(new QueryWrapper<SourceScene>().eq("source_id", dto.getId()).eq("type", type));
        SourceScene link = new SourceScene();
        link.setSourceId(dto.getId());
        link.setSceneId(scene.getId());
        link.setSceneName(scene.getName());
        link.setType(type);
        // The link takes the org code of the scene, not of the caller.
        link.setOrgCode(scene.getOrgCode());
        link.setCreateDate(new Date());
        sourceSceneMapper.insert(link);
        dto.setType(type);
        // For equipment, the name is filled from the equipment row when the caller sent none.
        if (StringUtils.isBlank(dto.getName()) && EQUIPMENT.equals(type)) {
            dto.setName(equipmentSpecificMapper.selectById(dto.getId()).getName());
        }
        return dto;
    }

    @Override
    public Object queryDictMap(String key) {
        Map<String, String> map = new LinkedHashMap<>();
        // Codes map to names in sort_num order. A repeated code keeps its first position but takes
        // the later name.
        for (DataDictionary d : dataDictionaryService.list(new QueryWrapper<DataDictionary>().eq("type", key).orderByAsc("sort_num"))) {
            map.put(d.getCode(), d.getName());
        }
        return map;
    }

    /**
     * Risk points: every scene that is not an area.
     */
    @Override
    public List getPartsList() {
        // The explicit null check keeps scenes with no type. ne alone would drop them, because a
        // SQL comparison with NULL is never true.
        return riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>()
                .and(w -> w.isNull("type").or().ne("type", "area")).orderByAsc("code", "id"));
    }

    @Override
    public IPage queryPartList(int pageNum, int pageSize, Long id, String keyword, String status) {
        // Lists direct children of id only.
        QueryWrapper<RiskSourceScene> wrapper = new QueryWrapper<RiskSourceScene>().eq("parent_id", id);
        if (StringUtils.isNotBlank(keyword)) {
            // The keyword OR is nested in and(...), so it cannot widen the parent and status
            // filters.
            wrapper.and(w -> w.like("name", keyword).or().like("code", keyword));
        }
        if (StringUtils.isNotBlank(status)) {
            wrapper.eq("status", status);
        }
        wrapper.orderByAsc("code", "id");
        return riskSourceSceneMapper.selectPage(new Page<>(pageNum, pageSize), wrapper);
    }

    @Override
    public List<RiskSourceTreeVO> getRiskSourceTress(String orgId, String unitName) {
        // Takes every scene with no org filter.
        List<RiskSourceScene> scenes = scenesOf(null);
        Map<Long, RiskSourceTreeVO> byId = new LinkedHashMap<>();
        for (RiskSourceScene s : scenes) {
            RiskSourceTreeVO vo = new RiskSourceTreeVO();
            vo.setValue(s.getId());
            // pId and parentId carry the same parent id.
            vo.setPId(s.getParentId());
            vo.setParentId(s.getParentId());
            vo.setName(s.getName());
            vo.setTitle(s.getName());
            vo.setLable(s.getName());
            vo.setCode(s.getCode());
            vo.setLevel(s.getRiskLevel());
            vo.setStatus(s.getStatus());
            vo.setIsRegion("area".equals(s.getType()) ? "TRUE" : "FALSE");
            vo.setPosition3d(s.getPosition());
            vo.setRiskSourceType(s.getType());
            vo.setChildren(new ArrayList<>());
            byId.put(s.getId(), vo);
        }
        List<RiskSourceTreeVO> roots = new ArrayList<>();
        for (RiskSourceTreeVO vo : byId.values()) {
            RiskSourceTreeVO parent = vo.getParentId() == null ? null : byId.get(vo.getParentId());
            if (parent == null || parent == vo) {
                roots.add(vo);
            } else {
                parent.getChildren().add(vo);
            }
        }
        // With no scenes, or no unitName, the plain forest is returned.
        if (roots.isEmpty() || StringUtils.isBlank(unitName)) {
            return roots;
        }
        // the company itself is the root of the tree
        RiskSourceTreeVO unit = new RiskSourceTreeVO();
        // The wrapper node takes -1 as its value, the parentId of top scenes, so their pId points
        // at it.
        unit.setValue(ROOT);
        unit.setName(unitName);
        unit.setTitle(unitName);
        unit.setLable(unitName);
        unit.setIsRegion("TRUE");
        unit.setChildren(roots);
        List<RiskSourceTreeVO> result = new ArrayList<>();
        result.add(unit);
        return result;
    }

    @Override
    public List<PersonVo> getPersonInfo(String orgId) {
        List<PersonVo> persons = new ArrayList<>();
        // A blank or non-numeric orgId gives an empty list without calling the privilege service.
        if (StringUtils.isBlank(orgId) || !StringUtils.isNumeric(orgId)) {
            return persons;
        }
        try {
            FeignClientResult<List<AgencyUserModel>> result = Privilege.agencyUserClient.queryByCompanyId(Long.valueOf(orgId), null, null, true);
            if (result == null || result.getResult() == null || result.getResult().isEmpty()) {
                // orgId names a department: the people of that department of the signed-in user's company
                FeignClientResult<AgencyUserModel> me = Privilege.agencyUserClient.getme();
                if (me != null && me.getResult() != null && me.getResult().getCompanyId() != null) {
                    result = Privilege.agencyUserClient.queryByCompanyId(me.getResult().getCompanyId(), orgId, null, true);
                }
            }
            if (result != null && result.getResult() != null) {
                for (AgencyUserModel user : result.getResult()) {
                    PersonVo vo = new PersonVo();
                    vo.setId(user.getUserId());
                    // Falls back to the user name when the real name is blank.
                    vo.setName(StringUtils.isNotBlank(user.getRealName()) ? user.getRealName() : user.getUserName());
                    vo.setMobile(user.getMobilePhone());
                    vo.setOrgCode(user.getOrgCode());
                    vo.setDepartmentName(user.getDepartmentName());
                    persons.add(vo);
                }
            }
        } catch (Exception e) {
            // Any failure in the remote calls is logged and ends the lookup; people already added
            // are still returned.
            log.error("users of company {} could not be read: {}", orgId, e.getMessage());
        }
        return persons;
    }

    @Override
    public List<PointTreeVo> getPointTree(String orgId) {
        // Builds the whole scene tree as point nodes. The second pass walks the query list, so
        // roots and siblings follow the query order.
        List<RiskSourceScene> scenes = scenesOf(null);
        Map<Long, PointTreeVo> byId = new LinkedHashMap<>();
        for (RiskSourceScene s : scenes) {
            PointTreeVo vo = toPoint(s);
            vo.setChildren(new ArrayList<>());
            byId.put(s.getId(), vo);
        }
        List<PointTreeVo> roots = new ArrayList<>();
        for (RiskSourceScene s : scenes) {
            PointTreeVo vo = byId.get(s.getId());
            PointTreeVo parent = s.getParentId() == null ? null : byId.get(s.getParentId());
            if (parent == null || parent == vo) {
                roots.add(vo);
            } else {
                parent.getChildren().add(vo);
            }
        }
        return roots;
    }

    private PointTreeVo toPoint(RiskSourceScene s) {
        PointTreeVo vo = new PointTreeVo();
        vo.setId(String.valueOf(s.getId()));
        vo.setParentId(s.getParentId() == null ? null : String.valueOf(s.getParentId()));
        vo.setName(s.getName());
        vo.setCode(s.getCode());
        vo.setType(s.getType());
        vo.setTypeName("area".equals(s.getType()) ? "区域" : "风险点");
        vo.setEditor(2);
        // sceneId falls back to the scene's own id when no separate scene id is set.
        vo.setSceneId(s.getSceneId() == null ? String.valueOf(s.getId()) : String.valueOf(s.getSceneId()));
        return vo;
    }

    private PointTreeVo toPoint(EquipmentSpecific e, Long sceneId) {
        PointTreeVo vo = new PointTreeVo();
        vo.setId(String.valueOf(e.getId()));
        // The parent of an equipment node is the scene it was placed in, as passed by the caller.
        vo.setParentId(sceneId == null ? null : String.valueOf(sceneId));
        vo.setName(e.getName());
        vo.setCode(e.getCode());
        vo.setType(EQUIPMENT);
        vo.setTypeName(e.getEquipSpecies());
        // Equipment with an IoT code gets editor 0; all others get 2, as scenes do.
        vo.setEditor(StringUtils.isNotBlank(e.getIotCode()) ? 0 : 2);
        vo.setSystemId(e.getSystemId());
        vo.setSceneId(sceneId == null ? null : String.valueOf(sceneId));
        return vo;
    }

    @Override
    public String getSceneName(String sceneId) {
        // A malformed id throws BadRequest; a well-formed id with no scene gives null.
        RiskSourceScene scene = riskSourceSceneMapper.selectById(parseId(sceneId));
        return scene == null ? null : scene.getName();
    }

    @Override
    public Map<String, Object> getFirstCanvas(String unitId) {
        // The first top-level scene in code then id order is the canvas. If there is no top scene,
        // an empty map is returned.
        List<RiskSourceScene> tops = riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>()
                .eq("parent_id", ROOT).orderByAsc("code", "id"));
        Map<String, Object> map = new HashMap<>();
        if (tops.isEmpty()) {
            return map;
        }
        RiskSourceScene first = tops.get(0);
        map.put("id", first.getId());
        map.put("name", first.getName());
        map.put("code", first.getCode());
        // Same sceneId fallback as toPoint for scenes.
        map.put("sceneId", first.getSceneId() == null ? first.getId() : first.getSceneId());
        // unitId is only echoed back.
        map.put("unitId", unitId);
        return map;
    }

    /**
     * Equipment placed in any scene, with the scene as parent.
     */
    @Override
    public List<PointTreeVo> getImportantEquip() {
        List<SourceScene> links = sourceSceneMapper.selectList(new QueryWrapper<SourceScene>().eq("type", EQUIPMENT));
        Map<Long, Long> sceneOf = new LinkedHashMap<>();
        // If a source has several links, the last one read wins.
        links.forEach(l -> sceneOf.put(l.getSourceId(), l.getSceneId()));
        if (sceneOf.isEmpty()) {
            return new ArrayList<>();
        }
        // Deleted equipment is dropped, so a link to a deleted instance yields no node.
        return equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().in("id", sceneOf.keySet())
                        .and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("id"))
                .stream().map(e -> toPoint(e, sceneOf.get(e.getId()))).collect(Collectors.toList());
    }

    /**
     * The fire-fighting systems of the equipment placed in scenes (by system id).
     */
    @Override
    public List<PointTreeVo> getSystemmeanLsit() {
        Map<String, PointTreeVo> systems = new LinkedHashMap<>();
        for (PointTreeVo equip : getImportantEquip()) {
            if (StringUtils.isBlank(equip.getSystemId())) {
                continue;
            }
            // systemId may hold several ids separated by commas, and the same equipment node is
            // added under each. For example, "3, 5" puts it under systems 3 and 5, since keys are
            // trimmed. Systems keep first-seen order.
            for (String systemId : equip.getSystemId().split(",")) {
                if (StringUtils.isBlank(systemId)) {
                    continue;
                }
                PointTreeVo system = systems.computeIfAbsent(systemId.trim(), k -> {
                    PointTreeVo vo = new PointTreeVo();
                    vo.setId(k);
                    vo.setSystemId(k);
                    vo.setType("system");
                    vo.setTypeName("系统");
                    vo.setEditor(2);
                    vo.setChildren(new ArrayList<>());
                    return vo;
                });
                system.getChildren().add(equip);
            }
        }
        return new ArrayList<>(systems.values());
    }

    @Override
    public Map<String, Object> getSceneData(PointTreeVo pointTreeVo) {
        // && binds tighter than ||, so the request is refused when it is null or when both sceneId
        // and id are blank.
        if (pointTreeVo == null || StringUtils.isBlank(pointTreeVo.getSceneId()) && StringUtils.isBlank(pointTreeVo.getId())) {
            throw new BadRequest("场景id不能为空");
        }
        // sceneId is used first; id is the fallback.
        Long sceneId = parseId(StringUtils.isNotBlank(pointTreeVo.getSceneId()) ? pointTreeVo.getSceneId() : pointTreeVo.getId());
        RiskSourceScene scene = riskSourceSceneMapper.selectById(sceneId);
        if (scene == null) {
            throw new BadRequest("风险源场景不存在：" + sceneId);
        }
        // Equipment counts cover the whole subtree, while children lists only direct children.
        List<EquipmentSpecific> equipment = equipmentIn(subtreeIds(sceneId));
        Map<String, Object> map = new HashMap<>();
        map.put("scene", scene);
        map.put("children", childrenOf(sceneId));
        // Every equipment node gets the requested scene as parent, even when it sits in a deeper
        // scene.
        map.put("equipments", equipment.stream().map(e -> toPoint(e, sceneId)).collect(Collectors.toList()));
        map.put("equipmentCount", equipment.size());
        map.put("alarmCount", equipment.stream().filter(RiskSourceSceneServiceImpl::isAlarm).count());
        return map;
    }

    /**
     * Safety index: share (0-100) of the equipment placed in scenes that is not alarming, with the
     * alarming equipment of today.
     */
    @Override
    public Map<String, Object> getSafetyIndexInfoByDate() {
        // Every scene is included, so the figures cover all placed equipment whatever its org.
        List<Long> all = riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>()).stream()
                .map(RiskSourceScene::getId).collect(Collectors.toList());
        List<EquipmentSpecific> equipment = equipmentIn(all);
        long alarms = equipment.stream().filter(RiskSourceSceneServiceImpl::isAlarm).count();
        Map<String, Object> map = new HashMap<>();
        map.put("equipmentCount", equipment.size());
        map.put("alarmCount", alarms);
        // Example: 20 equipment with 3 alarming gives round(17 * 100 / 20) = 85; no equipment
        // gives 100. The counts come from the current equipment status; date is today's date
        // attached to them.
        map.put("safetyIndex", equipment.isEmpty() ? 100 : Math.round((equipment.size() - alarms) * 100.0 / equipment.size()));
        map.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return map;
    }

    @Override
    public List<Map<String, Object>> queryRiskSourceSecondLevel() {
        // Second level means the children of every top-level scene. If there is no top scene, an
        // empty list is returned.
        List<Long> tops = riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>().eq("parent_id", ROOT))
                .stream().map(RiskSourceScene::getId).collect(Collectors.toList());
        List<Map<String, Object>> result = new ArrayList<>();
        if (tops.isEmpty()) {
            return result;
        }
        // Ordered by code then id across all second-level scenes, not grouped by parent.
        for (RiskSourceScene s : riskSourceSceneMapper.selectList(new QueryWrapper<RiskSourceScene>().in("parent_id", tops).orderByAsc("code", "id"))) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", s.getId());
            map.put("name", s.getName());
            map.put("code", s.getCode());
            map.put("parentId", s.getParentId());
            map.put("riskLevel", s.getRiskLevel());
            result.add(map);
        }
        return result;
    }

    /**
     * Equipment of the scene (and the scenes under it) counted by equipment status.
     */
    @Override
    public List<Map> getstatus(String sceneId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (EquipmentSpecific e : equipmentIn(subtreeIds(parseId(sceneId)))) {
            // A blank status is counted as normal, and statuses keep first-seen order; for
            // example, null, alarm, alarm gives normal 1 then alarm 2. Statuses are grouped by
            // exact text, so values that isAlarm treats alike, such as alarm and 1, form separate
            // entries.
            String status = StringUtils.isBlank(e.getEquipStatus()) ? "normal" : e.getEquipStatus();
            counts.merge(status, 1, Integer::sum);
        }
        List<Map> result = new ArrayList<>();
        counts.forEach((k, v) -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("status", k);
            map.put("count", v);
            result.add(map);
        });
        return result;
    }

    /**
     * For each direct child of the scene: its equipment count and alarming equipment count.
     */
    @Override
    public List<Map<String, Object>> getStatusAll(String sceneId) {
        List<Map<String, Object>> result = new ArrayList<>();
        // Each child runs its own subtree walk, so the number of queries grows with the number of
        // children and their depth. Each total includes equipment of the child's descendants.
        for (RiskSourceScene child : childrenOf(parseId(sceneId))) {
            List<EquipmentSpecific> equipment = equipmentIn(subtreeIds(child.getId()));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", child.getId());
            map.put("name", child.getName());
            map.put("status", child.getStatus());
            map.put("total", equipment.size());
            map.put("alarm", equipment.stream().filter(RiskSourceSceneServiceImpl::isAlarm).count());
            result.add(map);
        }
        return result;
    }

    /**
     * Page of the equipment of the scene (and the scenes under it), optionally of one species
     * (type), matching keyword on name or code; level "alarm" keeps only alarming equipment.
     */
    @Override
    public IPage getEquipByRiskSource(int pageNum, int pageSize, String keyword, String sceneId, String type, String level, String indexCode) {
        // Filtering and paging are done in memory over the equipment of the whole subtree.
        // StringUtils.contains returns false for a null name or code, so such equipment can match
        // a keyword only through the other field.
        List<EquipmentSpecific> equipment = equipmentIn(subtreeIds(parseId(sceneId))).stream()
                .filter(e -> StringUtils.isBlank(type) || type.equals(e.getEquipSpecies()))
                .filter(e -> StringUtils.isBlank(keyword) || StringUtils.contains(e.getName(), keyword) || StringUtils.contains(e.getCode(), keyword))
                .filter(e -> !"alarm".equalsIgnoreCase(level) || isAlarm(e))
                .collect(Collectors.toList());
        Page<EquipmentSpecific> page = new Page<>(pageNum, pageSize);
        page.setTotal(equipment.size());
        // pageNum is 1-based, and values below 1 fall back to the first page. Example: with 25
        // matches and pageSize 10, page 3 gives items 20 to 24; page 4 starts at 30 and gives no
        // records, while total stays 25.
        int from = Math.max(0, (pageNum - 1) * pageSize);
        // subList returns a view of the filtered list, not a copy.
        page.setRecords(from >= equipment.size() ? new ArrayList<>() : equipment.subList(from, Math.min(equipment.size(), from + pageSize)));
        return page;
    }
}
