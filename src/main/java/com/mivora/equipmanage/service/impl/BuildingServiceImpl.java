/*
 * Stores buildings, floors and rooms as form instances, one row per field, and serves them as
 * trees, detail maps, counts and pages. allInstances folds the rows into one map per instance,
 * treeNodes turns those maps into nodes with parentId text, and linkTree or subtreeIds supply the
 * structure the queries below walk. Each save or update also writes a warehouse structure keyed by
 * the node id (synWarehouse), and equipment is found only through those structures; canvases and
 * videos hang off the node id too. The Excel import saves buildings, then floors, then rooms,
 * since each row finds its parent by name among rows already stored.
 */
package com.mivora.equipmanage.service.impl;

import org.slf4j.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.dto.BuildIsRiskDTO;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.mivora.equipmanage.common.dto.BuildingImportDto;
import com.mivora.equipmanage.common.entity.vo.BuildingListVO;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoListVO;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoVO;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificRelationMapper;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.common.entity.FormGroup;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import com.mivora.equipmanage.common.enums.GroupTypeOperator;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEqSourceFileService;
import com.mivora.equipmanage.service.IFormGroupService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.mivora.equipmanage.service.ISourceSceneService;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import com.mivora.equipmanage.common.entity.vo.ImportantEquipmentVO;
import com.mivora.equipmanage.fegin.JcsFeign;
import org.springframework.context.annotation.Lazy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.SourceScene;
import com.mivora.equipmanage.mapper.SourceSceneMapper;
import java.util.Stack;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import org.springframework.transaction.annotation.Transactional;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.systemctl.Systemctl;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.common.enums.GroupTypeEnum;
import com.mivora.equipmanage.common.utils.RequestHolder;
import com.mivora.equipmanage.operation.factory.PageOperatorFactory;
import com.mivora.equipmanage.service.IBuilldService;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.mapper.VideoMapper;

/**
 * Buildings, floors and rooms: kept as form instances of their group, with their canvases, files,
 * equipment counts, tree and Excel import.
 */
@Slf4j
@Service
public class BuildingServiceImpl implements IBuilldService {

	private static Logger log;

	@Autowired
	ISystemDicService systemDicService;

	@Autowired
	private IFormGroupService iFormGroupService;

	@Autowired
	IWarehouseService iWarehouseService;

	@Autowired
	private IEqSourceFileService iEqSourceFileService;

	@Autowired
	private RemoteSecurityService remoteSecurityService;

	@Autowired
	private FireFightingSystemServiceImpl fireFightingSystemService;

	@Autowired
	private IFormInstanceService iFormInstanceService;

	@Autowired
	private FormInstanceMapper formInstanceMapper;

	@Autowired
	private JcsFeign jcsFeign;

	@Autowired
	FireFightingSystemMapper fireFightingSystemMapper;

	@Autowired
	IWarehouseStructureService iWarehouseStructureService;

	@Autowired
	EquipmentSpecificMapper equipmentSpecificMapper;

	@Autowired
	StockDetailMapper stockDetailMapper;

	@Autowired
	ISourceSceneService sourceSceneService;

	@Autowired
	IVideoService  iVideoService;
	private Long projectSeq;

	/**
	 * Prefix of the url createMorphic returns: with the default, scene id 42 gives "/scene/42".
	 */
	@Value("${building.scene.url:/scene/}")
	private String sceneUrl;

	@Value("${building.ws.topic:building}")
	private String wsTopic;

	@Value("${form.group.allowOperation:ALLOW_OPERATION}")
	private String allowOperation;

	@Value("${region.type:LS}")
	private String buildType;

	@Value("${region.building.useType:UseType}")
	private String buildUseType;

	@Value("${region.building.structureType:StructureType}")
	private String buildingStructureType;
	@Value("${sync.data.switch:true}")
	private Boolean syncSwitch;

	@Value("${custom.platform.auth-code:equipmanage}")
	private String authKey;

    private String buildVideoAuthKey;

	@Autowired
    private JCSRemoteService jcsRemoteService;

	private String vedioFormat;
    @Autowired
    private SourceSceneMapper sourceSceneMapper;

    @Autowired
	VideoMapper videoMapper;
    @Autowired
	EquipmentSpecificRelationMapper equipmentSpecificRelationMapper;
    @Autowired
    private ISyncDataService syncDataService;

    @Autowired
    @Lazy
    private IVideoService videoService;

	private String address;
    private String apiUrl;
    private String ffsEquipAlarmsUrl;

	String ALL_BUILDING;

	static String[] list;

	/**
	 * Prepares nothing: Spring injects the dependencies after construction.
	 */
	public BuildingServiceImpl() {
		// nothing to prepare: the dependencies are injected
	}

	public List<DictionarieValueModel> rightClickMenu(String menuType) {
		// The right-click menu of a tree node: the values of the dictionary named by the menu type.
		if (StringUtils.isBlank(menuType)) {
			// Checked before the remote dictionary call, so a blank type never reaches it.
			throw new BadRequest("菜单类型不能为空");
		}
		FeignClientResult<List<DictionarieValueModel>> result = Systemctl.dictionarieClient.dictValues(menuType);
		// A missing response or an empty payload yields a fresh empty list, so callers can iterate
		// without a null check.
		return result == null || result.getResult() == null ? new ArrayList<>() : result.getResult();
	}

	public Map<String, String> createMorphic(Map<String, String> data) {// Creates the canvas (scene) of a building node: sourceId = the node's instance id, sceneName, type.
		String sourceId = data.get("sourceId");
		// isNumeric accepts digits only, so "-5", "1.0" and "" are refused here before
		// Long.valueOf could throw.
		if (StringUtils.isBlank(sourceId) || !StringUtils.isNumeric(sourceId)) {
			throw new BadRequest("sourceId不能为空");
		}
		// The canvas may only point at a stored node; queryByInstanceId returns that node's rows,
		// and none when the id is unknown.
		if (iFormInstanceService.queryByInstanceId(Long.valueOf(sourceId)).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		SourceScene scene = new SourceScene();
		scene.setSourceId(Long.valueOf(sourceId));
		// A numeric sceneId from the caller is kept; otherwise a new id comes from MyBatis-Plus's
		// IdWorker, the same generator it uses for entity ids.
		scene.setSceneId(StringUtils.isNumeric(data.get("sceneId")) ? Long.valueOf(data.get("sceneId")) : sequenceNext());
		// The canvas name falls back to the node's "name" when sceneName is blank, and stays null
		// when both are.
		scene.setSceneName(StringUtils.defaultIfBlank(data.get("sceneName"), data.get("name")));
		scene.setType(StringUtils.defaultIfBlank(data.get("type"), "building"));
		// orgCode comes from the caller's selected org, and is null when the request carries none.
		scene.setOrgCode(callerOrgCode());
		sourceSceneService.save(scene);
		Map<String, String> result = new HashMap<>();
		// getId is read after save, which fills the generated row id into the entity.
		result.put("id", String.valueOf(scene.getId()));
		result.put("sceneId", String.valueOf(scene.getSceneId()));
		result.put("sourceId", sourceId);
		result.put("sceneName", scene.getSceneName());
		// A null prefix counts as empty, so the url is then just the scene id.
		result.put("url", (sceneUrl == null ? "" : sceneUrl) + scene.getSceneId());
		return result;	}

	@Transactional
	public ResourceDTO updateMorphic(ResourceDTO dto) {// Renames / re-places the canvas of the node (dto.id = the scene row id).
		// A null id goes straight to the not-found error without a query.
		SourceScene scene = dto.getId() == null ? null : sourceSceneService.getById(dto.getId());
		if (scene == null) {
			throw new BadRequest("画布不存在");
		}
		// Each of name, sceneId and type overwrites only when supplied, so a dto carrying just a
		// name renames the canvas and leaves its scene id and type alone.
		if (StringUtils.isNotBlank(dto.getName())) {
			scene.setSceneName(dto.getName());
		}
		if (dto.getSceneId() != null) {
			scene.setSceneId(dto.getSceneId());
		}
		if (StringUtils.isNotBlank(dto.getType())) {
			scene.setType(dto.getType());
		}
		sourceSceneService.updateById(scene);
		// Returns the dto as it was sent, not the stored canvas, so fields left empty come back
		// empty.
		return dto;}

	public Boolean isDeleteCanvas(Long canvasId) {// Removes the canvas; false when it does not exist.
		if (canvasId == null) {
			throw new BadRequest("画布id不能为空");
		}
		// removeById reports whether a row was removed; an unknown id gives false rather than an
		// error.
		return sourceSceneService.removeById(canvasId);}

	public List<SourceScene> getScenesList(Long canvasId, String type) {// The canvases of a node (canvasId = the node's instance id); all canvases of the type when no id is given.
		QueryWrapper<SourceScene> query = new QueryWrapper<>();
		// The condition flags make each filter optional: with canvasId set, type plays no part;
		// with neither, every canvas is listed, oldest row first.
		query.eq(canvasId != null, "source_id", canvasId);
		query.eq(StringUtils.isNotBlank(type) && canvasId == null, "type", type);
		return sourceSceneService.list(query.orderByAsc("id"));}

	public Object saveForm(String formDataId, String formId, Map<String, Object> data, String orgCode) {// formId = the group code (building, floor or room group). A node needs a name; the parent must exist.
		// Checked before the create/update split, so a blank name is refused on both paths.
		if (data == null || StringUtils.isBlank(MapUtils.getString(data, "name"))) {
			throw new BadRequest("名称不能为空");
		}
		// The group is looked up by its code, first row only; its type later scopes the code
		// uniqueness check.
		FormGroup group = iFormGroupService.getOne(new QueryWrapper<FormGroup>().eq("group_code", formId).last("limit 1"));
		if (group == null) {
			throw new BadRequest("表单分组不存在");
		}
		String parentId = MapUtils.getString(data, "parentId");
		// A blank or "0" parent marks a root node, so neither is looked up.
		if (StringUtils.isNotBlank(parentId) && !"0".equals(parentId)) {
			// A non-numeric parent fails here too, before Long.valueOf could throw.
			if (!StringUtils.isNumeric(parentId) || iFormInstanceService.queryByInstanceId(Long.valueOf(parentId)).isEmpty()) {
				throw new BadRequest("上级建筑不存在");
			}
			// A floor or room belongs to the unit of its parent unless it names one.
			Map<String, Object> parent = instanceValues(Long.valueOf(parentId));
			// Only a blank bizOrgCode is filled, and then both name and code come from the parent,
			// so a floor saved without a unit inherits its building's.
			if (StringUtils.isBlank(MapUtils.getString(data, "bizOrgCode"))) {
				data.put("bizOrgCode", parent.get("bizOrgCode"));
				data.put("bizOrgName", parent.get("bizOrgName"));
			}
		}
		if (StringUtils.isNotBlank(orgCode)) {
			// putIfAbsent keeps an orgCode already in the body over the argument.
			data.putIfAbsent("orgCode", orgCode);
		}
		if (StringUtils.isNotBlank(formDataId)) {
			// The update path receives data already filled with the parent's unit and the orgCode
			// above; the code uniqueness check below is skipped for it.
			return updateForm(Long.valueOf(formDataId), formId, data, orgCode);
		}
		String code = MapUtils.getString(data, "code");
		// Codes must be unique among all instances of the group's type: a second floor coded "F1"
		// is refused, while a room coded "F1" is not checked against floors.
		if (StringUtils.isNotBlank(code) && !allInstances(group.getGroupType()).stream()
				.filter(m -> code.equals(MapUtils.getString(m, "code"))).collect(Collectors.toList()).isEmpty()) {
			throw new BadRequest("编码已存在");
		}
		// createByMap stores the submitted values, with the instance code in the code column.
		String instanceCode = StringUtils.isNotBlank(code) ? code : com.mivora.equipmanage.common.utils.CodeGenerate.nextIdCode();
		iFormInstanceService.createByMap(instanceCode, formId, data, RequestContext.getExeUserId());
		// createByMap returns no id, so the new instance is found again through its "code" field
		// row; limit 1 takes the first match.
		FormInstance row = iFormInstanceService.getOne(new QueryWrapper<FormInstance>().eq("group_code", formId)
				.eq("field_name", "code").eq("code", instanceCode).eq("is_deleted", 0).last("limit 1"));
		if (row == null) {
			// No row found means the write did not land, and this is reported as a failed save.
			throw new BadRequest("保存失败");
		}
		Long instanceId = row.getInstance();
		// Columns not submitted are stored as empty text.
		Map<String, Object> values = new HashMap<>(data);
		// Example: with columns name, code and address and a body of name and code, address is
		// stored as "" rather than left absent.
		for (com.mivora.equipmanage.common.entity.FormGroupColumn column : iFormGroupService.getPropListByCode(formId)) {
			values.putIfAbsent(column.getColumnCode(), "");
		}
		// This second write puts the full value set on the instance; the detail then reread from
		// storage is what synWarehouse mirrors and what the caller receives.
		iFormInstanceService.updateInstance(instanceId, formId, values);
		Map<String, Object> result = buildingDetail(instanceId);
		synWarehouse(result);
		return result;}

	void synWarehouse(Map<String, Object> data) {// Keeps a warehouse structure (storage place) for every building node: source id = the node's id, its parent
		// = the structure of the parent node, whose layer and full code it extends (a building is layer 1).
		Long sourceId = Long.valueOf(String.valueOf(data.get("id")));
		// The structure is looked up by source id first, so saving the same node again updates its
		// one structure instead of adding another.
		WarehouseStructure structure = iWarehouseStructureService.getOne(new QueryWrapper<WarehouseStructure>().eq("source_id", sourceId).last("limit 1"));
		if (structure == null) {
			structure = new WarehouseStructure();
			structure.setSourceId(sourceId);
		}
		structure.setName(MapUtils.getString(data, "name"));
		// The node code serves as both the structure code and its source code.
		structure.setCode(MapUtils.getString(data, "code"));
		structure.setSourceCode(MapUtils.getString(data, "code"));
		structure.setBizOrgCode(MapUtils.getString(data, "bizOrgCode"));
		structure.setBizOrgName(MapUtils.getString(data, "bizOrgName"));
		String parentId = MapUtils.getString(data, "parentId");
		// Roots carry parentId "0" or blank; "0" passes isNumeric and is looked up, and when no
		// structure has that source id the node is set up as layer 1, like a node with a blank
		// parent.
		if (StringUtils.isNumeric(parentId)) {
			WarehouseStructure parent = iWarehouseStructureService.getOne(new QueryWrapper<WarehouseStructure>().eq("source_id", Long.valueOf(parentId)).last("limit 1"));
			structure.setParentId(parent == null ? null : parent.getId());
			// Example: a parent structure with fullName "Main", fullCode "B1" and layer 1, and a
			// node "Floor 2" coded "F2", give "Main-Floor 2", "B1-F2" and layer 2.
			structure.setFullName(parent == null ? structure.getName() : parent.getFullName() + "-" + structure.getName());
			structure.setLayer(parent == null ? 1 : parent.getLayer() + 1);
			structure.setFullCode(parent == null ? structure.getCode() : parent.getFullCode() + "-" + structure.getCode());
		} else {
			structure.setFullName(structure.getName());
			structure.setLayer(1);
			structure.setFullCode(structure.getCode());
		}
		// saveOrUpdate inserts when the structure has no id yet and updates it otherwise.
		iWarehouseStructureService.saveOrUpdate(structure);}

	/**
	 * The same default rollback rule applies: an exception leaves no committed writes, provided the
	 * call comes through the proxy.
	 */
	@Transactional
	public Object updateForm(Long id, String formDataId, Map<String, Object> data, String orgCode) { // formDataId = the group code; only the submitted columns change.
		// Checked first, so a missing node fails before any write.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		// A blank group code is taken from the stored node, which costs a full detail read.
		String groupCode = StringUtils.isNotBlank(formDataId) ? formDataId : String.valueOf(buildingDetail(id).get("groupCode"));
		// A name must be non-blank only when it is sent; leaving the key out keeps the stored
		// name, which lets callers send partial maps.
		if (data.containsKey("name") && StringUtils.isBlank(MapUtils.getString(data, "name"))) {
			throw new BadRequest("名称不能为空");
		}
		iFormInstanceService.updateInstance(id, groupCode, data);
		// The reread detail feeds synWarehouse, so a rename or a new parent reaches the storage
		// place too.
		Map<String, Object> result = buildingDetail(id);
		synWarehouse(result);
		return result;}

	public List<BuildingTreeVo> getBuildingTreeNew(String bizOrgCode) {// The tree with each node's equipment count in total.
		// countEquipment fills the totals bottom-up: a room with 2 items under a floor holding 1
		// gives the floor 3, and each building sums its floors.
		List<BuildingTreeVo> tree = getBuildingTreeVosByBizOrgCode(true, bizOrgCode);
		tree.forEach(this::countEquipment);
		return tree;}

	public List<BuildingTreeVo> getBuildingTree(String bizOrgCode) {return getBuildingTreeVosByBizOrgCode(true, bizOrgCode);}

	public List<BuildingTreeVo> getBuildingTree() {return getBuildingTreeVos(true, null);}

	public List<BuildingTreeVo> getBuildingTreeByBizOrgCode(String bizOrgCode) {return getBuildingTreeVosByBizOrgCode(true, bizOrgCode);}

	List<BuildingTreeVo> getBuildingTreeVosByBizOrgCode(Boolean isbuilded, String bizOrgCode) { // Buildings of the unit (bizOrgCode; all when blank) with their floors and rooms.
		List<BuildingTreeVo> all = treeNodes(bizOrgCode);
		// With isbuilded false the nodes come back flat, with parentId still set.
		return Boolean.TRUE.equals(isbuilded) ? linkTree(all) : all;}

	public List<Map<String, Object>> getBuildingDetaiList() {// Every building, floor and room with all its values.
		List<Map<String, Object>> list = allInstances(BUILDING_TYPES);
		// The position map is rebuilt for every entry, each time from a full read of all nodes;
		// ids arrive as text and become Long for the lookup.
		list.forEach(m -> m.put("absolutePosition", getBuildingAbsolutePosition().get(Long.valueOf(String.valueOf(m.get("id"))))));
		return list;	}

	List<BuildingTreeVo> getBuildingTreeVos(Boolean isbuilded, String bizOrgCode) {return getBuildingTreeVosByBizOrgCode(isbuilded, bizOrgCode);}

	public List<BuildingTreeVo> getBuildingTierTree(Integer isLike) {// The tree down to a tier: 1 = buildings, 2 = buildings and floors, 3 (or more) = down to rooms.
		// Zero, negative or missing tiers are refused.
		if (isLike == null || isLike < 1) {
			throw new BadRequest("层级参数错误");
		}
		List<BuildingTreeVo> tree = getBuildingTree();
		// Roots count as level 1; with isLike 2 the floors sit at level 2 and lose their children,
		// so rooms drop out.
		cutTree(tree, 1, isLike);
		return tree;}

	/**
	 * The maps become nodes first; the group only fills blank group codes, and a null group leaves
	 * them as read.
	 */
	List<BuildingTreeVo> buildBuildingData(FormGroup group, List<Map<String, Object>> result, Boolean isbuilded) {List<BuildingTreeVo> nodes = result.stream().map(this::toTreeVo).collect(Collectors.toList());
		if (group != null) {
			nodes.forEach(n -> n.setGroupCode(StringUtils.defaultIfBlank(n.getGroupCode(), group.getGroupCode())));
		}
		return Boolean.TRUE.equals(isbuilded) ? linkTree(nodes) : nodes;}

	/**
	 * Matches parentId text against the id, then recurses into each child, rescanning the whole
	 * list at each level.
	 */
	List<BuildingTreeVo> getChildren(Long parentId, List<BuildingTreeVo> allList) {List<BuildingTreeVo> children = allList.stream().filter(n -> String.valueOf(parentId).equals(n.getParentId())).collect(Collectors.toList());
		children.forEach(c -> c.setChildren(getChildren(c.getId(), allList)));
		return children;}

	List<BuildingTreeVo> getChildrenNew(Long parentId, List<BuildingTreeVo> allList, List<ImportantEquipmentVO> importantEquipments) {List<BuildingTreeVo> children = getChildren(parentId, allList);
		children.forEach(c -> c.setTotal((long) importantEquipments.size()));
		return children;}

	public List<PointTreeVo> getBuildTree(String bizOrgCode, String classCode) {// The building tree as point-tree nodes (id, parentId, name, code, type = group type).
		List<PointTreeVo> points = new ArrayList<>();
		for (BuildingTreeVo node : treeNodes(bizOrgCode)) {
			// Nodes of other types are dropped before linking, and getTree makes any node whose
			// parent is gone a root: with classCode "floor", every floor comes back as a root.
			if (StringUtils.isNotBlank(classCode) && !classCode.equals(node.getGroupType())) {
				continue;
			}
			points.add(toPoint(node));
		}
		return getTree(points);}

	public List<PointTreeVo> getEquipTree(String bizOrgCode, String equipCategory, String specialtyClassCode) {// The building tree with the equipment placed in each node as leaves (type "equipment").
		List<PointTreeVo> points = new ArrayList<>();
		for (BuildingTreeVo node : treeNodes(bizOrgCode)) {
			points.add(toPoint(node));
			// Equipment is read node by node, with one structure query and one equipment query for
			// each node.
			for (EquipmentSpecific equipment : equipmentIn(Collections.singleton(node.getId()))) {
				// specialtyClassCode is compared with the equipment's system code; a blank code
				// keeps every item.
				if (StringUtils.isNotBlank(specialtyClassCode) && !specialtyClassCode.equals(equipment.getSystemCode())) {
					continue;
				}
				PointTreeVo leaf = new PointTreeVo();
				leaf.setId(String.valueOf(equipment.getId()));
				// The leaf's parent is the node id, so getTree hangs it under the node; the leaf's
				// own id is the equipment id.
				leaf.setParentId(String.valueOf(node.getId()));
				leaf.setName(equipment.getName());
				leaf.setCode(equipment.getCode());
				leaf.setType("equipment");
				// equipCategory is only carried as the leaf's type name; it filters nothing.
				leaf.setTypeName(equipCategory);
				leaf.setSystemId(equipment.getSystemId());
				leaf.setBuildId(String.valueOf(node.getId()));
				points.add(leaf);
			}
		}
		return getTree(points);}

	public List<PointTreeVo> getTree(List<PointTreeVo> pointTrees) {// Links the nodes by parentId; nodes whose parent is not in the list are roots.
		Map<String, PointTreeVo> byId = new LinkedHashMap<>();
		pointTrees.forEach(p -> {
			// Children are reset first, so linking the same points again does not double them.
			p.setChildren(new ArrayList<>());
			byId.put(p.getId(), p);
		});
		List<PointTreeVo> roots = new ArrayList<>();
		for (PointTreeVo point : pointTrees) {
			PointTreeVo parent = point.getParentId() == null ? null : byId.get(point.getParentId());
			// A node naming itself as parent becomes a root rather than its own child.
			if (parent == null || parent == point) {
				roots.add(point);
			} else {
				parent.getChildren().add(point);
			}
		}
		// Roots keep input order, and each child list follows the order of the input list.
		return roots;}

	public List<PointTreeVo> getBuildTreeNew(String bizOrgCode, String equipCategory) {return getEquipTree(bizOrgCode, equipCategory, null);}

	public List<PointTreeVo> getBuildTreeNot(String specialtyClassCode) {// The building tree without equipment, editable nodes marked (editor = 1).
		// specialtyClassCode is only stored as every point's type name; nothing is filtered by it.
		List<PointTreeVo> points = treeNodes(null).stream().map(this::toPoint).collect(Collectors.toList());
		points.forEach(p -> {
			p.setEditor(1);
			p.setTypeName(specialtyClassCode);
		});
		return getTree(points);}

	public List<PointTreeVo> get3dBuildTree() {// Buildings and floors (the nodes a 3D view shows), with the canvas of each node in sceneId.
		List<PointTreeVo> points = new ArrayList<>();
		for (BuildingTreeVo node : treeNodes(null)) {
			// Rooms are skipped; their floors stay, so the rest of the tree is unchanged.
			if (GroupTypeEnum.ROOM.getType().equals(node.getGroupType())) {
				continue;
			}
			PointTreeVo point = toPoint(node);
			List<SourceScene> scenes = sourceSceneService.findBySourceId(node.getId());
			if (scenes != null && !scenes.isEmpty()) {
				// Only the first canvas returned for the node is shown; a node without a canvas
				// keeps a null sceneId.
				point.setSceneId(String.valueOf(scenes.get(0).getSceneId()));
			}
			points.add(point);
		}
		return getTree(points);}

	public Map<String, Object> buildingDetail(Long id) {// The node with all its values (group data, columns), its canvases and its position.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		// Copied into an insertion-ordered map, then id is written as text over any id already in
		// the values.
		Map<String, Object> detail = new LinkedHashMap<>(instanceValues(id));
		detail.put("id", String.valueOf(id));
		// The position comes from a full tree read, for example "A-F1-101" for a room.
		detail.put("absolutePosition", getBuildingAbsolutePosition().get(id));
		detail.put("scenes", sourceSceneService.findBySourceId(id));
		return detail;}

	/**
	 * Rollback on an exception covers this delete as well, so a failed call leaves the rows in place.
	 */
	@Transactional
	public Boolean deleteBuilding(Long id) {// A node with sub-nodes or equipment cannot be deleted; its canvases and storage place go with it.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		List<BuildingTreeVo> all = treeNodes(null);
		// Children are found through parentId text across all units, not just the caller's unit.
		if (all.stream().anyMatch(n -> String.valueOf(id).equals(n.getParentId()))) {
			throw new BadRequest("存在下级建筑，不能删除");
		}
		// Any node with children was refused above, so checking this node alone covers all the
		// equipment below it.
		if (!equipmentIn(Collections.singleton(id)).isEmpty()) {
			throw new BadRequest("建筑下存在设备，不能删除");
		}
		// The canvases and the storage place are removed before the instance itself, all within
		// the one transaction.
		sourceSceneService.remove(new QueryWrapper<SourceScene>().eq("source_id", id));
		iWarehouseStructureService.remove(new QueryWrapper<WarehouseStructure>().eq("source_id", id));
		return iFormInstanceService.deleteInstanceById(id);}

	public Map<String, Object> getAllPermission() {// The operations each group allows, with the group types.
		Map<String, Object> result = new HashMap<>();
		result.put("operations", iFormGroupService.getAllOperation());
		// Only groups of the three building types are returned.
		result.put("groups", iFormGroupService.list(new QueryWrapper<FormGroup>().in("group_type", Arrays.asList(BUILDING_TYPES))));
		return result;	}

	/**
	 * The total counts the full filtered list, the same list pageBuildingVideoList slices.
	 */
	public int pageBuildingVideoCount(BuildingVideoListVO buildingVideoListVO) { return videosOf(buildingVideoListVO).size();}

	public List<BuildingVideoVO> pageBuildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {	List<BuildingVideoVO> all = videosOf(buildingVideoListVO);
		// Paging is done in memory: current 2 with size 10 over 25 videos gives from 10 and to 20;
		// current 0 is clamped to 0.
		int from = (int) Math.max(0, (page.getCurrent() - 1) * page.getSize());
		int to = (int) Math.min(all.size(), from + page.getSize());
		// A page past the end, such as current 4 of size 10 over 25 videos, gives an empty list;
		// otherwise the method returns a copy of the slice, not a view.
		return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));}

	public Map<String, Object> getEveryCount(Long id, String type, String bizOrgCode) {// Counts under the node: floors, rooms, equipment, videos and canvases.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		List<BuildingTreeVo> all = treeNodes(null);
		// The subtree includes the node itself, so asking about a floor counts that floor: floor
		// 1, plus its rooms.
		Set<Long> ids = subtreeIds(id, all);
		Map<String, Object> count = new LinkedHashMap<>();
		count.put("floor", all.stream().filter(n -> ids.contains(n.getId()) && GroupTypeEnum.FLOOR.getType().equals(n.getGroupType())).count());
		count.put("room", all.stream().filter(n -> ids.contains(n.getId()) && GroupTypeEnum.ROOM.getType().equals(n.getGroupType())).count());
		// Equipment and videos are counted over the whole subtree, canvases only on the node
		// itself.
		count.put("equipment", (long) equipmentIn(ids).size());
		count.put("video", (long) videosIn(ids).size());
		count.put("scene", (long) sourceSceneService.findBySourceId(id).size());
		// The given type is echoed back as it came.
		count.put("type", type);
		return count;}

	/**
	 * Any file records written before an exception are rolled back with the rest of the transaction.
	 */
	@Transactional
	public void saveFiles(Long id, Map<String, Object> files) {// files: category -> list of {name, url}; they replace the node's files.
		// A null map returns before any write, so the node's stored files stay as they are.
		if (files == null) {
			return;
		}
		List<SourceFile> list = new ArrayList<>();
		for (Map.Entry<String, Object> entry : files.entrySet()) {
			// Categories whose value is not a list are skipped.
			if (!(entry.getValue() instanceof List)) {
				continue;
			}
			for (Object item : (List<?>) entry.getValue()) {
				// Each item goes through JSON text to become a SourceFile, so only the fields the
				// entity knows are kept.
				SourceFile file = JSON.parseObject(JSON.toJSONString(item), SourceFile.class);
				file.setFileCategory(entry.getKey());
				list.add(file);
			}
		}
		// A map that is empty, or whose entries were all skipped, still calls saveSourceFile, with
		// an empty list.
		iEqSourceFileService.saveSourceFile(id, list);}

	public Page buildingList(Page page, BuildSearchDTO buildSearchDTO) { // The page of the search type (building, floor, room ...) done by its page operation.
		// A blank type means buildings.
		String type = StringUtils.defaultIfBlank(buildSearchDTO.getType(), GroupTypeEnum.BUILDING.getType());
		// The factory picks the page operation for the type; an unknown type gives an error naming
		// it.
		return PageOperatorFactory.getOperation(type)
				.orElseThrow(() -> new BadRequest("不支持的查询类型: " + type))
				.apply(page, buildSearchDTO);}

	public Page floorPage(Page page, BuildSearchDTO buildSearchDTO) {	Page result = iFormInstanceService.floorPage(page, buildSearchDTO);
		// Each map record gets roomNum, the number of rooms under it.
		calculateRecords(result, this::roomCount);
		return result;}

	public Page roomPage(Page page, BuildSearchDTO buildSearchDTO) {Page result = iFormInstanceService.roomPage(page, buildSearchDTO);
		// Each map record gets equipmentCount over its subtree.
		calculateRecords(result, this::equipmentCount);
		return result;}

	public Long equipmentTotal(Long buildId, String floorId) {// Equipment under the building, or under one of its floors when floorId is given.
		// A numeric floorId wins over buildId: building 5 with floorId "7" counts only under 7.
		Long root = StringUtils.isNumeric(floorId) ? Long.valueOf(floorId) : buildId;
		if (root == null) {
			// With neither id there is nothing to count, so the result is 0.
			return 0L;
		}
		// Counts every equipment row placed in the storage places of the node and of all nodes
		// below it.
		return (long) equipmentIn(subtreeIds(root, treeNodes(null))).size();}

	public Map<String, Object> getAllOperation() {return iFormGroupService.getAllOperation();}

	public void sourceBuild(Map<String, Object> formInstanceVo) {// Adds the figures of a node to its map: equipment count, rooms, files.
		if (formInstanceVo == null || formInstanceVo.get("id") == null) {
			return;
		}
		String groupType = MapUtils.getString(formInstanceVo, "groupType");
		// Rooms have no rooms below them, so they get only the equipment count; other nodes get
		// both counts.
		if (GroupTypeEnum.ROOM.getType().equals(groupType)) {
			calculate(formInstanceVo, this::equipmentCount);
		} else {
			calculate(formInstanceVo, this::roomCount);
			calculate(formInstanceVo, this::equipmentCount);
		}
		// Files are attached whatever the type.
		files(formInstanceVo);}

	public void calculate(Map<String, Object> data, GroupTypeOperator op) {if (data != null && op != null) {
			op.calculate(data);
		}}

	public void roomNum(List<Map<String, Object>> list, Map<String, Object> map) {// The number of the node's rooms in list, put in map as roomNum.
		String id = MapUtils.getString(map, "id");
		// A missing or non-numeric id gives an empty set, so roomNum is 0.
		Set<Long> ids = id == null || !StringUtils.isNumeric(id) ? new HashSet<>() : subtreeIds(Long.valueOf(id), treeNodes(null));
		// Only entries of list that are rooms and fall in the node's subtree are counted, so the
		// result depends on what list holds.
		long rooms = list.stream().filter(m -> GroupTypeEnum.ROOM.getType().equals(MapUtils.getString(m, "groupType"))
				&& StringUtils.isNumeric(MapUtils.getString(m, "id")) && ids.contains(Long.valueOf(MapUtils.getString(m, "id")))).count();
		map.put("roomNum", rooms);}

	public void files(Map<String, Object> map) {String id = MapUtils.getString(map, "id");
		// A non-numeric id leaves the map without a files key.
		if (StringUtils.isNumeric(id)) {
			map.put("files", iEqSourceFileService.findBySourceId(Long.valueOf(id)));
		}
	}
	public List<BuildingTreeVo> getBuildingVideoTree(){// The building tree with the number of videos under each node in total.
		List<BuildingTreeVo> all = treeNodes(null);
		// linkTree and the loop below share the node objects, so totals set on the flat list show
		// up in the tree.
		List<BuildingTreeVo> tree = linkTree(all);
		// Each node counts the videos of its own subtree, with one subtree walk and one video
		// query per node.
		all.forEach(n -> n.setTotal((long) videosIn(subtreeIds(n.getId(), all)).size()));
		return tree;}
	List<BuildingTreeVo> buildColaBuildingData(FormGroup formGroup, List<Map<String, Object>> maps) {List<BuildingTreeVo> nodes = buildBuildingData(formGroup, maps, false);
		// The nodes come back flat from buildBuildingData, so they are linked here.
		List<BuildingTreeVo> tree = linkTree(nodes);
		// Totals go on the shared node objects, as in getBuildingVideoTree.
		nodes.forEach(n -> n.setTotal((Long) getChildrenTotal(n.getId(), nodes).get("total")));
		return tree;	}
	Map<String, Object> getChildrenTotal(Long parentId, List<BuildingTreeVo> allList) {Map<String, Object> total = new HashMap<>();
		total.put("total", (long) videosIn(subtreeIds(parentId, allList)).size());
		return total;	}
	public Page<BuildingVideoVO> buildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {// The videos under the node (buildingId; all when blank), page by page.
		// videosOf runs twice, once for the total and once for the page rows.
		Page<BuildingVideoVO> result = new Page<>(page.getCurrent(), page.getSize());
		result.setTotal(pageBuildingVideoCount(buildingVideoListVO));
		result.setRecords(pageBuildingVideoList(page, buildingVideoListVO));
		return result;	}

	public List<BuildingListVO> getFireEquipByVideoId(Long id) {// The equipment placed where the video is (the video's building node and below).
		Video video = videoMapper.selectById(id);
		if (video == null) {
			throw new BadRequest("视频不存在");
		}
		// A video whose area is not a numeric node id has no place, so the result is an empty
		// list.
		if (!StringUtils.isNumeric(video.getBelongAreaId())) {
			return new ArrayList<>();
		}
		// Covers the subtree of the video's node, so a video on a floor also covers that floor's
		// rooms.
		return toListVo(equipmentIn(subtreeIds(Long.valueOf(video.getBelongAreaId()), treeNodes(null))));}

	public List<BuildingListVO> getPowerEquipByVideoId(Long id) {	// Same place as getFireEquipByVideoId, only equipment that reports signals (with an IoT code).
		Video video = videoMapper.selectById(id);
		if (video == null) {
			throw new BadRequest("视频不存在");
		}
		if (!StringUtils.isNumeric(video.getBelongAreaId())) {
			return new ArrayList<>();
		}
		// Only equipment with a non-blank IoT code is kept.
		return toListVo(equipmentIn(subtreeIds(Long.valueOf(video.getBelongAreaId()), treeNodes(null))).stream()
				.filter(e -> StringUtils.isNotBlank(e.getIotCode())).collect(Collectors.toList()));}

	public List<BuildIsRiskDTO> getChildrenNotIsRiskList(String orgCode) {// Every node with whether it is a risk area ("1" when equipment is placed there).
		List<BuildIsRiskDTO> list = new ArrayList<>();
		// A numeric orgCode is treated as no unit, so every node is listed.
		for (BuildingTreeVo node : treeNodes(StringUtils.isNumeric(orgCode) ? null : orgCode)) {
			BuildIsRiskDTO dto = new BuildIsRiskDTO();
			dto.setInstanceId(String.valueOf(node.getId()));
			dto.setParentId(node.getParentId());
			// Risk looks only at the node's own storage place, not at its children.
			dto.setIsRisk(equipmentIn(Collections.singleton(node.getId())).isEmpty() ? "0" : "1");
			list.add(dto);
		}
		return list;}

	public void unbindRelation(Long id) { // Detaches the node from its unit.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		iFormInstanceService.unbindRegionRelation(id);}

	/**
	 * The building group only supplies a default group code for nodes whose own code is blank.
	 */
	public List<BuildingTreeVo> getBuildingVideoColaTree(){FormGroup group = iFormGroupService.getOne(new QueryWrapper<FormGroup>().eq("group_type", GroupTypeEnum.BUILDING.getType()).last("limit 1"));
		return buildBuildingColaData(group, allInstances(BUILDING_TYPES));}
	List<BuildingTreeVo> buildBuildingColaData(FormGroup formGroup, List<Map<String, Object>> maps) {return buildColaBuildingData(formGroup, maps);}

	Map<String, Object> getColaChildrenTotal(Long parentId, List<BuildingTreeVo> allList) {return getChildrenTotal(parentId, allList);}

	public Page<BuildingVideoVO> buildingColaVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {return buildingVideoList(page, buildingVideoListVO);}

	public List<BuildingListVO> getFireEquipment(Long buildingId) {// The equipment of fire-fighting systems placed in the node and below.
		// requireNode rejects unknown ids before the subtree walk.
		return toListVo(equipmentIn(subtreeIds(requireNode(buildingId), treeNodes(null))).stream()
				.filter(e -> StringUtils.isNotBlank(e.getSystemId())).collect(Collectors.toList()));}

	public List<BuildingListVO> getSecurityEquipment(Long buildingId) {// The equipment placed in the node and below that belongs to no fire-fighting system.
		// Together with getFireEquipment, this splits the subtree's equipment by whether systemId
		// is blank.
		return toListVo(equipmentIn(subtreeIds(requireNode(buildingId), treeNodes(null))).stream()
				.filter(e -> StringUtils.isBlank(e.getSystemId())).collect(Collectors.toList()));}

	public List<BuildingTreeVo> gettreeAndEquip(String bizOrgCode) {// The tree with the equipment of each node as leaf nodes (groupType "equipment").
		List<BuildingTreeVo> all = treeNodes(bizOrgCode);
		// A copy, so leaves can be added while the node list is iterated.
		List<BuildingTreeVo> withEquipment = new ArrayList<>(all);
		for (BuildingTreeVo node : all) {
			for (EquipmentSpecific equipment : equipmentIn(Collections.singleton(node.getId()))) {
				BuildingTreeVo leaf = new BuildingTreeVo();
				// Leaf ids are equipment ids and their parent is the node id, so linkTree hangs
				// each leaf under its node.
				leaf.setId(equipment.getId());
				leaf.setName(equipment.getName());
				leaf.setInstanceName(equipment.getCode());
				leaf.setParentId(String.valueOf(node.getId()));
				leaf.setGroupType("equipment");
				leaf.setType("equipment");
				withEquipment.add(leaf);
			}
		}
		return linkTree(withEquipment);}

	public Map<String, Object> getBuildDetaliByFloorId(String floorId) {// The building of a floor (or room): its values, and the floor's.
		if (!StringUtils.isNumeric(floorId)) {
			throw new BadRequest("楼层id不能为空");
		}
		List<BuildingTreeVo> all = treeNodes(null);
		// Duplicate ids keep the first node.
		Map<Long, BuildingTreeVo> byId = all.stream().collect(Collectors.toMap(BuildingTreeVo::getId, n -> n, (a, b) -> a));
		BuildingTreeVo node = byId.get(Long.valueOf(floorId));
		if (node == null) {
			throw new BadRequest("楼层不存在");
		}
		BuildingTreeVo building = node;
		// Climbs while the parent is a known node: room 30 under floor 20 under building 10, whose
		// parentId is "0", stops at 10.
		while (StringUtils.isNumeric(building.getParentId()) && byId.containsKey(Long.valueOf(building.getParentId()))) {
			building = byId.get(Long.valueOf(building.getParentId()));
		}
		// The building's detail sits at the top level and the asked node's under "floor", even
		// when the asked node is a room or the building itself.
		Map<String, Object> result = new LinkedHashMap<>(buildingDetail(building.getId()));
		result.put("floor", buildingDetail(node.getId()));
		return result;	}

	public Map<Long, String> getBuildingAbsolutePosition() {return getBuildingAbsolutePosition(treeNodes(null));}

	public Map<String, Long> getBuildingCodeKey() {// code -> instance id of every building node.
		Map<String, Long> result = new LinkedHashMap<>();
		// Nodes without a code are left out; a repeated code keeps the later node's id.
		treeNodes(null).stream().filter(n -> StringUtils.isNotBlank(n.getInstanceName()))
				.forEach(n -> result.put(n.getInstanceName(), n.getId()));
		return result;}

	Map<Long, String> getBuildingAbsolutePosition(List<BuildingTreeVo> buildingTree) {// id -> "building-floor-room" names.
		// Keyed by id text, so parentId strings can look nodes up directly.
		Map<Object, BuildingTreeVo> collect = buildingTree.stream().collect(Collectors.toMap(n -> String.valueOf(n.getId()), n -> n, (a, b) -> a));
		Map<Long, String> result = new LinkedHashMap<>();
		for (BuildingTreeVo item : buildingTree) {
			// Names are pushed from the node upward, so popping gives the root first: room "101"
			// on "F1" in "A" yields "A-F1-101".
			Stack<String> stack = new Stack<>();
			stitchName(collect, stack, item);
			StringBuilder name = new StringBuilder();
			while (!stack.isEmpty()) {
				name.append(stack.pop());
				// Dashes go only between names, never at the ends.
				if (!stack.isEmpty()) {
					name.append("-");
				}
			}
			result.put(item.getId(), name.toString());
		}
		return result;}

	void stitchName(Map<Object, BuildingTreeVo> collect, Stack<String> stack, BuildingTreeVo item) {// Pushes the names from the node up to its root (at most 20 levels, against loops).
		BuildingTreeVo node = item;
		// Stops at a parent that is not in the map, such as the roots' "0"; a nameless node adds
		// an empty segment.
		for (int i = 0; node != null && i < 20; i++) {
			stack.push(node.getName() == null ? "" : node.getName());
			node = node.getParentId() == null ? null : collect.get(node.getParentId());
		}}

	public Map<String, String> getStorageTankCodeByBelongUnitId(String belongUnitId, String type) {// The next free code of a storage tank in the building (belongUnitId = the building code) and type
		// (floor code or type prefix): building code + type + a 3-digit number.
		if (StringUtils.isBlank(belongUnitId)) {
			throw new BadRequest("建筑编码不能为空");
		}
		// A null type adds nothing, so the prefix is then just the building code.
		String prefix = belongUnitId + StringUtils.defaultString(type);
		// Every node code is collected, and any code already in use blocks that number.
		Set<String> codes = treeNodes(null).stream().map(BuildingTreeVo::getInstanceName).filter(Objects::nonNull).collect(Collectors.toSet());
		int num = 1;
		// Tries 1, 2, 3 and so on: with "B1F2001" and "B1F2002" taken, prefix "B1F2" gives
		// "B1F2003".
		while (codes.contains(stroageTankCode(prefix, num))) {
			num++;
		}
		Map<String, String> result = new HashMap<>();
		result.put("code", stroageTankCode(prefix, num));
		return result;}

	/**
	 * %03d pads to three digits; 1000 and above are printed in full.
	 */
	String stroageTankCode(String code, int num) {return code + String.format("%03d", num);}

	public List<LinkedHashMap<String, Object>> getAllBuilding() {// Every building: id, name, code, unit.
		List<LinkedHashMap<String, Object>> result = new ArrayList<>();
		// Only building-type instances are included, in instance order.
		for (Map<String, Object> building : allInstances(GroupTypeEnum.BUILDING.getType())) {
			LinkedHashMap<String, Object> item = new LinkedHashMap<>();
			item.put("id", building.get("id"));
			item.put("name", building.get("name"));
			item.put("code", building.get("code"));
			item.put("bizOrgCode", building.get("bizOrgCode"));
			item.put("bizOrgName", building.get("bizOrgName"));
			result.add(item);
		}
		return result;}

	public Map<String, String> getBuildingToLongitudeAndLatitude(String id) {// Longitude and latitude of the building with this code (or id).
		// A null id matches nothing; otherwise the first building whose code or id text equals it
		// wins.
		Map<String, Object> building = allInstances(GroupTypeEnum.BUILDING.getType()).stream()
				.filter(m -> id != null && (id.equals(MapUtils.getString(m, "code")) || id.equals(MapUtils.getString(m, "id"))))
				.findFirst().orElseThrow(() -> new BadRequest("建筑不存在"));
		Map<String, String> result = new HashMap<>();
		result.put("longitude", MapUtils.getString(building, "longitude"));
		result.put("latitude", MapUtils.getString(building, "latitude"));
		result.put("address", MapUtils.getString(building, "address"));
		return result;}

	public List<BuildingTreeVo> getCompanyBuildingTree(String bizOrgCode, String date) {// The units (bizOrgCode, starting with the given code) with their building trees beneath.
		return buildBuildingAndCompanyListVos(bizOrgCode, date, null);}

	public List<BuildingTreeVo> selectCompanyTree(String bizOrgCode) {// The unit nodes whose name or code contains the text, with their buildings.
		// The text is matched against each unit's name or code; a blank text keeps every unit.
		return buildBuildingAndCompanyListVos(null, null, null).stream()
				.filter(n -> StringUtils.isBlank(bizOrgCode) || StringUtils.contains(n.getName(), bizOrgCode) || StringUtils.contains(n.getBizOrgCode(), bizOrgCode))
				.collect(Collectors.toList());}

	/**
	 * The roots of the linked tree, normally buildings, are grouped by their own unit code.
	 */
	List<BuildingTreeVo> buildBuildingAndCompanyListVos(String bizOrgCode, String date, String year) {List<BuildingTreeVo> buildings = getBuildingTreeVos(true, null);
		// A prefix test: "A01" keeps buildings of "A01" and of "A0102", and each code gets its own
		// unit node. A null unit code groups under "", and units appear in the order of their
		// first building.
		Map<String, List<BuildingTreeVo>> byUnit = buildings.stream()
				.filter(b -> StringUtils.isBlank(bizOrgCode) || StringUtils.startsWith(b.getBizOrgCode(), bizOrgCode))
				.collect(Collectors.groupingBy(b -> StringUtils.defaultString(b.getBizOrgCode()), LinkedHashMap::new, Collectors.toList()));
		List<BuildingTreeVo> units = new ArrayList<>();
		for (Map.Entry<String, List<BuildingTreeVo>> entry : byUnit.entrySet()) {
			BuildingTreeVo unit = new BuildingTreeVo();
			unit.setBizOrgCode(entry.getKey());
			// The unit's name is taken from its first building's bizOrgName.
			unit.setName(entry.getValue().get(0).getBizOrgName());
			unit.setBizOrgName(entry.getValue().get(0).getBizOrgName());
			unit.setType("company");
			unit.setGroupType("company");
			unit.setChildren(entry.getValue());
			// total is the number of root buildings in the unit, not the number of all nodes
			// below.
			unit.setTotal((long) entry.getValue().size());
			units.add(unit);
		}
		return units;}

	public List<BuildingTreeVo> getBuildingVideoTreeNew() {return getBuildingVideoTree();}

	List<BuildingTreeVo> getCompanyBuildingChildrenWithCount(String parentOrgCode, List<BuildingTreeVo> allList) {List<BuildingTreeVo> children = getCompanyBuildingChildrenTree(parentOrgCode, allList);
		// Each child's total is its direct child count; a child with no children gets 0.
		children.forEach(c -> c.setTotal(c.getChildren() == null ? 0L : (long) c.getChildren().size()));
		return children;}

	public List<EquiplistSpecificBySystemVO> getPointInFloor(Long id) {	// The equipment placed on the floor (and in its rooms).
		List<EquiplistSpecificBySystemVO> list = new ArrayList<>();
		// requireNode rejects unknown ids; equipment is gathered over the node and everything
		// below it.
		for (EquipmentSpecific equipment : equipmentIn(subtreeIds(requireNode(id), treeNodes(null)))) {
			EquiplistSpecificBySystemVO vo = new EquiplistSpecificBySystemVO();
			vo.setId(equipment.getId());
			vo.setEquipmentName(equipment.getName());
			vo.setCode(equipment.getCode());
			vo.setIotCode(equipment.getIotCode());
			vo.setEquipStatus(equipment.getEquipStatus());
			list.add(vo);
		}
		return list;}

	public List<BuildingTreeVo> getBuildingTreeInOrgCode(String orgCode) {// The buildings of the unit and of the units below it (bizOrgCode starting with orgCode).
		// Each node is tested on its own unit code; a null orgCode means the empty prefix, which
		// every non-null code starts with. Nodes whose parent is filtered out become roots.
		return linkTree(treeNodes(null).stream().filter(n -> StringUtils.startsWith(n.getBizOrgCode(), StringUtils.defaultString(orgCode)))
				.collect(Collectors.toList()));}

	public List<BuildingTreeVo> getBuildingTreeInMyOrgCode(String orgCode){// The unit node (orgCode) with its buildings beneath.
		return buildBuildingAndCompanyListVos(orgCode, null, null);}

	public List<BuildingTreeVo> getBuildingTreeInMyOrgCodeList(String orgCode){// The unit's buildings, floors and rooms as a flat list.
		// Applies the same filter as getBuildingTreeInOrgCode, without linking.
		return treeNodes(null).stream().filter(n -> StringUtils.startsWith(n.getBizOrgCode(), StringUtils.defaultString(orgCode)))
				.collect(Collectors.toList());}

	public List<OrgMenuDto> companyTreeByUserAndType() {// The company / department tree of the platform.
		// Each remote entry is converted to OrgMenuDto.
		return jcsRemoteService.companyDeptTree().stream()
				.map(y -> (OrgMenuDto) com.mivora.equipmanage.common.utils.SystemctlUtils.convertObj(y, OrgMenuDto.class))
				.collect(Collectors.toList());}

	/**
	 * Keeps only root nodes (parentId non-numeric or "0") whose unit code equals parentOrgCode
	 * exactly.
	 */
	List<BuildingTreeVo> getCompanyBuildingChildrenTree(String parentOrgCode, List<BuildingTreeVo> allList) {	return allList.stream().filter(n -> StringUtils.equals(parentOrgCode, n.getBizOrgCode()) && (!StringUtils.isNumeric(n.getParentId()) || "0".equals(n.getParentId())))
				.collect(Collectors.toList());}

	public List<BuildingTreeVo> treeByName(String orgCode, String name) {	return getBuildingTreeVosByName(true, orgCode, name);}
	List<BuildingTreeVo> getBuildingTreeVosByName(Boolean isbuilded,String bizOrgCode,String orgname){// The nodes whose name contains the text, with all their ancestors so they stay in the tree.
		List<BuildingTreeVo> all = treeNodes(bizOrgCode);
		Map<String, BuildingTreeVo> byId = all.stream().collect(Collectors.toMap(n -> String.valueOf(n.getId()), n -> n, (a, b) -> a));
		Map<String, BuildingTreeVo> keep = new LinkedHashMap<>();
		for (BuildingTreeVo node : all) {
			// A blank text keeps every node.
			if (StringUtils.isBlank(orgname) || StringUtils.contains(node.getName(), orgname)) {
				BuildingTreeVo up = node;
				// Each match and its ancestors are kept, up to 20 levels, so a matching room
				// brings its floor and building with it.
				for (int i = 0; up != null && i < 20; i++) {
					keep.put(String.valueOf(up.getId()), up);
					up = up.getParentId() == null ? null : byId.get(up.getParentId());
				}
			}
		}
		// Filtering the full list keeps the stored order.
		List<BuildingTreeVo> nodes = all.stream().filter(n -> keep.containsKey(String.valueOf(n.getId()))).collect(Collectors.toList());
		return Boolean.TRUE.equals(isbuilded) ? linkTree(nodes) : nodes;}

	/**
	 * The whole import runs in one transaction, and an exception rolls it back. The helpers below are
	 * package-private, and if another bean called them directly they would run outside the Spring
	 * proxy.
	 */
	@Transactional
	public void importBuilding(MultipartFile multipartFile, ReginParams reginParams) {
		// Excel rows (BuildingImportDto): dataType 建筑 / 楼层 / 房间; floors name their building in inWhichBuild,
		// rooms their floor.
		if (multipartFile == null || multipartFile.isEmpty()) {
			throw new BadRequest("文件不能为空");
		}
		List<BuildingImportDto> rows;
		try {
			// Reads the first sheet, mapping its header row onto the BuildingImportDto fields.
			rows = EasyExcel.read(multipartFile.getInputStream()).head(BuildingImportDto.class).sheet().doReadSync();
		} catch (java.io.IOException e) {
			throw new BadRequest("文件读取失败");
		}
		// Without region params the caller's selected org supplies orgCode, and the unit code
		// falls back to it.
		String orgCode = reginParams == null ? callerOrgCode() : reginParams.getOrgCode();
		String regionName = reginParams == null || reginParams.getPersonIdentity() == null ? null : reginParams.getPersonIdentity().getBizOrgName();
		// The unit code falls back to orgCode when there is no person identity.
		String regionCode = reginParams == null || reginParams.getPersonIdentity() == null ? orgCode : reginParams.getPersonIdentity().getBizOrgCode();
		String operator = reginParams == null || reginParams.getUserModel() == null ? null : reginParams.getUserModel().getRealName();
		// Order matters: floors look up buildings by name and rooms look up floors, so each level
		// must be saved before the next; both the Chinese and the English type names are accepted.
		importBuildMessage(rows.stream().filter(r -> "建筑".equals(r.getDataType()) || "building".equals(r.getDataType())).collect(Collectors.toList()), orgCode, regionName, regionCode, operator);
		importFloorMessage(rows.stream().filter(r -> "楼层".equals(r.getDataType()) || "floor".equals(r.getDataType())).collect(Collectors.toList()), orgCode, regionName, regionCode, operator);
		importRoomMessage(rows.stream().filter(r -> "房间".equals(r.getDataType()) || "room".equals(r.getDataType())).collect(Collectors.toList()), orgCode, regionName, regionCode, operator);
	}

	void importBuildMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String realName) {
		for (BuildingImportDto dto : buildingImportDtos) {
			HashMap<String, Object> data = new HashMap<>();
			publicData(dto, data, orgCode, regionName, regionCode);
			// Each row goes through saveForm, so the same name and code checks apply, and a
			// failing row aborts the whole import.
			saveForm(null, groupCodeOf(GroupTypeEnum.BUILDING.getType()), data, orgCode);
		}
	}

    void importFloorMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String operator) {
		for (BuildingImportDto dto : buildingImportDtos) {
			HashMap<String, Object> data = new HashMap<>();
			publicData(dto, data, orgCode, regionName, regionCode);
			// The parent is the first building whose name equals inWhichBuild; if none matches,
			// the error rolls back the import.
			data.put("parentId", idOfName(GroupTypeEnum.BUILDING.getType(), dto.getInWhichBuild()));
			saveForm(null, groupCodeOf(GroupTypeEnum.FLOOR.getType()), data, orgCode);
		}
	}

	void importRoomMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String operator) {
		for (BuildingImportDto dto : buildingImportDtos) {
			HashMap<String, Object> data = new HashMap<>();
			publicData(dto, data, orgCode, regionName, regionCode);
			// For rooms, inWhichBuild names the floor, matched by name across all floors, taking
			// the first in instance order.
			data.put("parentId", idOfName(GroupTypeEnum.FLOOR.getType(), dto.getInWhichBuild()));
			saveForm(null, groupCodeOf(GroupTypeEnum.ROOM.getType()), data, orgCode);
		}
	}

    //导入公用的数据
    void publicData(BuildingImportDto buildingImportDto,HashMap<String, Object> objectHashMap,String orgCode,String regionName,String regionCode){
		// Unit code and name are set on every row; when the unit code is null or blank, saveForm
		// replaces both with the parent's.
		objectHashMap.put("name", buildingImportDto.getBuildName());
		objectHashMap.put("code", buildingImportDto.getCode());
		objectHashMap.put("address", buildingImportDto.getBuildingAddress());
		objectHashMap.put("buildingType", buildingImportDto.getBuildingType());
		objectHashMap.put("orgCode", orgCode);
		objectHashMap.put("bizOrgName", regionName);
		objectHashMap.put("bizOrgCode", regionCode);
    }

	// ---- the names the controllers call

	@Override
	@Transactional
	public Object save(String id, String json, String code) {
		// code = the group code; the body arrives as JSON text.
		Map<String, Object> data = JSON.parseObject(json);
		// The parsed JSON object is the map that is saved; the caller's selected org supplies
		// orgCode.
		return saveForm(id, code, data, callerOrgCode());
	}

	@Override
	@Transactional
	public Object update(Long id, String code, String orgCode, Map<String, Object> data) {
		return updateForm(id, code, data, orgCode);
	}

	@Override
	public Map<String, Object> getOne(Long id, String groupCode) {
		return buildingDetail(id);
	}

	@Override
	@Transactional
	public Boolean delete(Long id) {
		return deleteBuilding(id);
	}

	@Override
	public List<BuildingTreeVo> getBuildingTreeCompany() {
		return getBuildingTreeInOrgCode(callerOrgCode());
	}

	@Override
	public List<BuildingTreeVo> getBuildingTreeByName(String name) {
		// With no unit given, names are searched across all nodes.
		return treeByName(null, name);
	}

	@Override
	public List<Map<String, Object>> getBuildingTreeList() {
		return getBuildingDetaiList();
	}

	@Override
	public List<PointTreeVo> getBuildTreeNew(String bizOrgCode, String id, String type) {
		// The tree below the node id (whole tree when blank); type filters the group type of the nodes.
		List<PointTreeVo> tree = getBuildTree(bizOrgCode, null);
		// The whole building tree, unfiltered by type, is searched; findPoint returns the node
		// with its subtree as a one-element list, or an empty list for an unknown id.
		List<PointTreeVo> result = StringUtils.isBlank(id) ? tree : findPoint(tree, id);
		if (StringUtils.isNotBlank(type)) {
			// filterPoints drops children that are not of the type and have no children; the roots
			// themselves always stay.
			filterPoints(result, type);
		}
		return result;
	}

	@Override
	public List<PointTreeVo> getEquipTreeNew(String bizOrgCode, String id) {
		List<PointTreeVo> tree = getEquipTree(bizOrgCode, null, null);
		return StringUtils.isBlank(id) ? tree : findPoint(tree, id);
	}

	@Override
	public List<PointTreeVo> pointTreeNotEqu(String code) {
		return getBuildTreeNot(code);
	}

	@Override
	public List<BuildingTreeVo> gettreeAndEquip() {
		return gettreeAndEquip(null);
	}

	@Override
	public List<BuildingTreeVo> getCompanyBuildingTree(String companyId) {
		return getCompanyBuildingTree(companyId, null);
	}

	@Override
	public List<BuildingTreeVo> buildingTree(String id) {
		return getBuildingTreeInOrgCode(id);
	}

	@Override
	public List<BuildingTreeVo> buildingTreeNew(String id) {
		return getBuildingTreeInMyOrgCode(id);
	}

	@Override
	public List<BuildingTreeVo> buildingTreeByMyCompany() {
		return getBuildingTreeInMyOrgCode(callerOrgCode());
	}

	@Override
	public List<BuildingTreeVo> buildingTreeByMyCompanyToList() {
		return getBuildingTreeInMyOrgCodeList(callerOrgCode());
	}

	@Override
	public Page sreach(Page page, BuildSearchDTO buildSearchDTO, String type, String keyWord) {
		// Both overrides change the given dto; the keyword never replaces a queryName that is
		// already set.
		if (StringUtils.isNotBlank(type)) {
			buildSearchDTO.setType(type);
		}
		if (StringUtils.isNotBlank(keyWord) && StringUtils.isBlank(buildSearchDTO.getQueryName())) {
			buildSearchDTO.setQueryName(keyWord);
		}
		return buildingList(page, buildSearchDTO);
	}

	@Override
	public List<BuildSearchDTO> getBuildFloorList(BuildSearchDTO dto) {
		return iFormInstanceService.getBuildFloorList(dto);
	}

	@Override
	public Map<Long, String> getBuildDetaliByFloorId() {
		return getBuildingAbsolutePosition();
	}

	@Override
	public Map<String, String> getStorageTankCode(String buildingCode, String floorCode) {
		return getStorageTankCodeByBelongUnitId(buildingCode, floorCode);
	}

	@Override
	public Page<BuildingVideoVO> pageBuildingVideoVO(Page page, BuildingVideoListVO buildingVideoListVO) {
		return buildingVideoList(page, buildingVideoListVO);
	}

	@Override
	public List<BuildingTreeVo> getBuildingColaTree() {
		return getBuildingVideoColaTree();
	}

	@Override
	public Page<BuildingVideoVO> pageBuildingColaVideoVO(Page page, BuildingVideoListVO buildingVideoListVO, String orgCode) {
		// The org code only fills a blank unit on the query.
		if (StringUtils.isBlank(buildingVideoListVO.getBizOrgCode())) {
			buildingVideoListVO.setBizOrgCode(orgCode);
		}
		return buildingColaVideoList(page, buildingVideoListVO);
	}

	@Override
	public List<BuildingListVO> getFireEquip(Long id) {
		return getFireEquipByVideoId(id);
	}

	@Override
	public List<BuildingListVO> getEquipBySceneId(Long sceneId) {
		// The equipment of the node whose canvas this is.
		SourceScene scene = sourceSceneService.getOne(new QueryWrapper<SourceScene>().eq("scene_id", sceneId).last("limit 1"));
		// Looked up first by the canvas scene id; when none matches, sceneId is tried as the
		// canvas row id.
		if (scene == null) {
			scene = sceneId == null ? null : sourceSceneService.getById(sceneId);
		}
		if (scene == null || scene.getSourceId() == null) {
			throw new BadRequest("场景不存在");
		}
		// Equipment is gathered over the canvas's node and its subtree.
		return toListVo(equipmentIn(subtreeIds(scene.getSourceId(), treeNodes(null))));
	}

	// ---- helpers

	static final String[] BUILDING_TYPES = {"building", "floor", "room"};

	private long sequenceNext() {
		// A time-based 64-bit id from MyBatis-Plus's IdWorker.
		return com.baomidou.mybatisplus.core.toolkit.IdWorker.getId();
	}

	private String callerOrgCode() {
		// Null when the request carries no selected org info.
		Map<String, Object> info = RequestHolder.getSelectedOrgInfo();
		return info == null ? null : (String) info.get("orgCode");
	}

	private Long requireNode(Long id) {
		// Fails with the same error as the other node checks.
		if (id == null || iFormInstanceService.queryByInstanceId(id).isEmpty()) {
			throw new BadRequest("建筑不存在");
		}
		return id;
	}

	private String groupCodeOf(String groupType) {
		// Takes the first group of the type; an unknown type gives an error naming it.
		FormGroup group = iFormGroupService.getOne(new QueryWrapper<FormGroup>().eq("group_type", groupType).last("limit 1"));
		if (group == null) {
			throw new BadRequest("表单分组不存在: " + groupType);
		}
		return group.getGroupCode();
	}

	private String idOfName(String groupType, String name) {
		// Returns the id as text, the same form parentId is stored in; a null name matches
		// nothing.
		return allInstances(groupType).stream().filter(m -> name != null && name.equals(MapUtils.getString(m, "name")))
				.map(m -> MapUtils.getString(m, "id")).findFirst().orElseThrow(() -> new BadRequest("上级不存在: " + name));
	}

	/**
	 * The instances of the group types, one map per instance: id (text), groupCode, groupType and column code -> value,
	 * read from the rows themselves.
	 */
	List<Map<String, Object>> allInstances(String... groupTypes) {
		// One query covers all types; rows are ordered by instance and then by row id, so
		// instances appear in id order.
		List<FormInstance> rows = iFormInstanceService.list(new QueryWrapper<FormInstance>()
				.in("group_type", Arrays.asList(groupTypes)).eq("is_deleted", 0).orderByAsc("instance_id", "id"));
		Map<Long, Map<String, Object>> byInstance = new LinkedHashMap<>();
		for (FormInstance row : rows) {
			// The first row of an instance creates its map, with the id as text, the group code
			// and the type.
			Map<String, Object> item = byInstance.computeIfAbsent(row.getInstance(), k -> {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("id", String.valueOf(k));
				m.put("groupCode", row.getGroupCode());
				m.put("groupType", row.getGroupType());
				return m;
			});
			if (row.getFieldName() != null) {
				// Each row is one field: field_name is the key and the code column holds the
				// value, so rows (5, name, Main) and (5, code, B1) give {id "5", name Main, code
				// B1}.
				item.put(row.getFieldName(), row.getCode());
			}
		}
		return new ArrayList<>(byInstance.values());
	}

	/** All values of one instance (its own group's columns) with its group data. */
	private Map<String, Object> instanceValues(Long id) {
		Map<String, Object> values = iFormInstanceService.getFormInstanceById(id);
		// The map from getFormInstanceById is changed in place to carry the id as text.
		values.put("id", String.valueOf(id));
		return values;
	}

	/** The building, floor and room nodes of the unit (all units when blank); floors and rooms follow their building's unit. */
	private List<BuildingTreeVo> treeNodes(String bizOrgCode) {
		List<BuildingTreeVo> all = allInstances(BUILDING_TYPES).stream().map(this::toTreeVo).collect(Collectors.toList());
		if (StringUtils.isBlank(bizOrgCode)) {
			return all;
		}
		Set<Long> keep = new HashSet<>();
		for (BuildingTreeVo node : all) {
			// Root nodes of the unit select whole subtrees, so a floor whose own unit code differs
			// still comes with its building, while a node of the unit under another unit's
			// building does not.
			if (bizOrgCode.equals(node.getBizOrgCode()) && (!StringUtils.isNumeric(node.getParentId()) || "0".equals(node.getParentId()))) {
				keep.addAll(subtreeIds(node.getId(), all));
			}
		}
		// Filtering the full list keeps instance order.
		return all.stream().filter(n -> keep.contains(n.getId())).collect(Collectors.toList());
	}

	private BuildingTreeVo toTreeVo(Map<String, Object> m) {
		BuildingTreeVo vo = new BuildingTreeVo();
		// The id text from allInstances becomes the Long id.
		Long id = Long.valueOf(String.valueOf(m.get("id")));
		vo.setId(id);
		vo.setInstanceId(id);
		vo.setName(MapUtils.getString(m, "name"));
		// The node code is carried in instanceName.
		vo.setInstanceName(MapUtils.getString(m, "code"));
		vo.setGroupCode(MapUtils.getString(m, "groupCode"));
		vo.setGroupType(MapUtils.getString(m, "groupType"));
		vo.setType(MapUtils.getString(m, "groupType"));
		String parentId = MapUtils.getString(m, "parentId");
		// Blank parents become "0", the root marker the tree walks expect.
		vo.setParentId(StringUtils.isBlank(parentId) ? "0" : parentId);
		vo.setBizOrgCode(MapUtils.getString(m, "bizOrgCode"));
		vo.setBizOrgName(MapUtils.getString(m, "bizOrgName"));
		vo.setAddress(MapUtils.getString(m, "address"));
		vo.setApiUrl(apiUrl);
		return vo;
	}

	private PointTreeVo toPoint(BuildingTreeVo node) {
		PointTreeVo point = new PointTreeVo();
		point.setId(String.valueOf(node.getId()));
		point.setParentId(node.getParentId());
		point.setName(node.getName());
		// The node code becomes the point code; type and typeName both carry the group type.
		point.setCode(node.getInstanceName());
		point.setType(node.getGroupType());
		point.setTypeName(node.getGroupType());
		point.setBuildId(String.valueOf(node.getId()));
		return point;
	}

	/** Links the nodes by parentId and returns the roots (nodes whose parent is not among them). */
	private List<BuildingTreeVo> linkTree(List<BuildingTreeVo> nodes) {
		Map<String, BuildingTreeVo> byId = new LinkedHashMap<>();
		nodes.forEach(n -> {
			// Children are reset first, so the same nodes can be linked again without duplication,
			// as buildColaBuildingData does.
			n.setChildren(new ArrayList<>());
			byId.put(String.valueOf(n.getId()), n);
		});
		List<BuildingTreeVo> roots = new ArrayList<>();
		for (BuildingTreeVo node : nodes) {
			BuildingTreeVo parent = node.getParentId() == null ? null : byId.get(node.getParentId());
			// A node that is its own parent becomes a root.
			if (parent == null || parent == node) {
				roots.add(node);
			} else {
				parent.getChildren().add(node);
			}
		}
		return roots;
	}

	private void cutTree(List<BuildingTreeVo> nodes, int level, int maxLevel) {
		for (BuildingTreeVo node : nodes) {
			// At the cutoff level, children are cleared rather than walked.
			if (level >= maxLevel) {
				node.setChildren(new ArrayList<>());
			} else if (node.getChildren() != null) {
				cutTree(node.getChildren(), level + 1, maxLevel);
			}
		}
	}

	/** The node and every node below it. */
	private Set<Long> subtreeIds(Long id, List<BuildingTreeVo> all) {
		Set<Long> ids = new HashSet<>();
		// The node itself is always included, even when it is not in the list.
		ids.add(id);
		boolean grown = true;
		// Repeats passes until one adds nothing; each pass adds the nodes whose parent is already
		// in the set. Example: starting from {10}, the first pass adds floor 20, and also room 30
		// if it comes later in the list; a final pass adds nothing.
		while (grown) {
			grown = false;
			for (BuildingTreeVo node : all) {
				// ids.add returns false for known ids, so a parent cycle cannot keep the loop
				// going.
				if (StringUtils.isNumeric(node.getParentId()) && ids.contains(Long.valueOf(node.getParentId())) && ids.add(node.getId())) {
					grown = true;
				}
			}
		}
		return ids;
	}

	private List<PointTreeVo> findPoint(List<PointTreeVo> tree, String id) {
		for (PointTreeVo point : tree) {
			// The search is depth-first, and the first match wins.
			if (id.equals(point.getId())) {
				return new ArrayList<>(Collections.singletonList(point));
			}
			List<PointTreeVo> found = point.getChildren() == null ? new ArrayList<>() : findPoint(point.getChildren(), id);
			if (!found.isEmpty()) {
				return found;
			}
		}
		return new ArrayList<>();
	}

	private void filterPoints(List<PointTreeVo> points, String type) {
		for (PointTreeVo point : points) {
			if (point.getChildren() != null) {
				// Removal is decided before recursing, so a child kept for having children stays
				// even if all of its own children are removed below.
				point.getChildren().removeIf(c -> !type.equals(c.getType()) && (c.getChildren() == null || c.getChildren().isEmpty()));
				filterPoints(point.getChildren(), type);
			}
		}
	}

	/** The equipment placed in the nodes (by the storage places kept for them). */
	private List<EquipmentSpecific> equipmentIn(Collection<Long> nodeIds) {
		// Empty input returns at once, with no query.
		if (nodeIds.isEmpty()) {
			return new ArrayList<>();
		}
		// Storage places are found by node id first, and then equipment by storage place.
		List<Long> structureIds = iWarehouseStructureService.list(new QueryWrapper<WarehouseStructure>().in("source_id", nodeIds))
				.stream().map(WarehouseStructure::getId).collect(Collectors.toList());
		if (structureIds.isEmpty()) {
			return new ArrayList<>();
		}
		return equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().in("warehouse_structure_id", structureIds));
	}

	/** The videos that belong to the nodes. */
	private List<Video> videosIn(Collection<Long> nodeIds) {
		if (nodeIds.isEmpty()) {
			return new ArrayList<>();
		}
		// belong_area_id is compared as text, so the ids are converted.
		return videoMapper.selectList(new QueryWrapper<Video>().in("belong_area_id",
				nodeIds.stream().map(String::valueOf).collect(Collectors.toList())));
	}

	/** The videos of the building video query: under the node (buildingId), by name, in the unit. */
	private List<BuildingVideoVO> videosOf(BuildingVideoListVO query) {
		// The unit filter goes through treeNodes, so floors and rooms follow their building's
		// unit.
		List<BuildingTreeVo> all = treeNodes(query == null ? null : query.getBizOrgCode());
		Map<Long, String> positions = getBuildingAbsolutePosition(all);
		// A numeric buildingId limits the search to its subtree; otherwise every node of the unit
		// is searched.
		Set<Long> ids = query != null && StringUtils.isNumeric(query.getBuildingId())
				? subtreeIds(Long.valueOf(query.getBuildingId()), all)
				: all.stream().map(BuildingTreeVo::getId).collect(Collectors.toSet());
		Map<Long, BuildingTreeVo> byId = all.stream().collect(Collectors.toMap(BuildingTreeVo::getId, n -> n, (a, b) -> a));
		List<BuildingVideoVO> result = new ArrayList<>();
		for (Video video : videosIn(ids)) {
			// The name filter is a substring test done in memory.
			if (query != null && StringUtils.isNotBlank(query.getVideoName()) && !StringUtils.contains(video.getName(), query.getVideoName())) {
				continue;
			}
			BuildingVideoVO vo = new BuildingVideoVO();
			// The id is read through a JSON round trip from the video's "id" property.
			vo.setId(JSON.parseObject(JSON.toJSONString(video)).getLong("id"));
			vo.setName(video.getName());
			vo.setCode(video.getCode());
			vo.setUrl(video.getUrl());
			vo.setAddress(video.getAddress());
			vo.setBuildingId(video.getBelongAreaId());
			// The building name and full position come from the node the video belongs to, and are
			// null when that node is not among the nodes.
			BuildingTreeVo node = StringUtils.isNumeric(video.getBelongAreaId()) ? byId.get(Long.valueOf(video.getBelongAreaId())) : null;
			vo.setBuildingName(node == null ? null : node.getName());
			vo.setFullName(node == null ? null : positions.get(node.getId()));
			result.add(vo);
		}
		return result;
	}

	private List<BuildingListVO> toListVo(List<EquipmentSpecific> equipment) {
		List<BuildingListVO> list = new ArrayList<>();
		for (EquipmentSpecific e : equipment) {
			BuildingListVO vo = new BuildingListVO();
			vo.setEquipmentName(e.getName());
			vo.setCode(e.getCode());
			vo.setEquipmentAddress(e.getPosition());
			vo.setUnitName(e.getBizOrgName());
			// The count as text, or null when unset.
			vo.setAmount(e.getNum() == null ? null : String.valueOf(e.getNum()));
			list.add(vo);
		}
		return list;
	}

	private void countEquipment(BuildingTreeVo node) {
		if (node.getChildren() != null) {
			// Children are handled first, so their totals exist when the parent sums them.
			node.getChildren().forEach(this::countEquipment);
		}
		long own = equipmentIn(Collections.singleton(node.getId())).size();
		// A child with no total adds 0.
		long below = node.getChildren() == null ? 0 : node.getChildren().stream().mapToLong(c -> c.getTotal() == null ? 0 : c.getTotal()).sum();
		node.setTotal(own + below);
	}

	private void calculateRecords(Page page, GroupTypeOperator op) {
		if (page != null && page.getRecords() != null) {
			for (Object record : page.getRecords()) {
				// Only map records are worked on; other records pass through unchanged.
				if (record instanceof Map) {
					calculate((Map<String, Object>) record, op);
				}
			}
		}
	}

	/** roomNum: the rooms under the node of the map. */
	private void roomCount(Map<String, Object> data) {
		// Reads every room, then roomNum keeps the rooms under the node.
		roomNum(allInstances(GroupTypeEnum.ROOM.getType()), data);
	}

	/** equipmentCount: the equipment under the node of the map. */
	private void equipmentCount(Map<String, Object> data) {
		String id = MapUtils.getString(data, "id");
		// A non-numeric id counts 0.
		data.put("equipmentCount", StringUtils.isNumeric(id) ? equipmentTotal(Long.valueOf(id), null) : 0L);
	}
}
