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
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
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
import com.mivora.equipmanage.mapper.VideoMapper;

/**
 * Every method here, and the constructor, throws java.lang.Error unconditionally. Error is not an
 * Exception, so callers that only catch Exception will not intercept it.
 */
@Slf4j
@Service
public class BuildingServiceImpl {

	private static Logger log;

	/**
	 * These dependencies are set by Spring field injection after construction, so they are still
	 * null inside the constructor.
	 */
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
	/**
	 * The plain fields below have no initializer, so each reference starts null until something
	 * assigns it.
	 */
	private Long projectSeq;

	private String sceneUrl;

	private String wsTopic;

	private String allowOperation;

	private String buildType;

	private String buildUseType;

	private String buildingStructureType;
	/**
	 * This is a Boolean wrapper, not the primitive boolean. While it is null, unboxing it in a
	 * condition throws NullPointerException.
	 */
	private Boolean syncSwitch;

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

	/**
	 * This static array is shared by every instance and starts null.
	 */
	static String[] list;

	/**
	 * Construction always ends in Error, so Spring cannot create this bean. Any context or bean
	 * that depends on it fails when it tries to create it.
	 */
	public BuildingServiceImpl() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.alibaba cannot be resolved\n\tThe import com.alibaba cannot be resolved\n\tThe import com.alibaba cannot be resolved\n\tThe import com.alibaba cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.google cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import lombok cannot be resolved\n\tThe import org.apache cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import java.io cannot be resolved\n\tThe import java.math cannot be resolved\n\tThe import java.text cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\torg cannot be resolved to a type\n\torg cannot be resolved\n\tSlf4j cannot be resolved to a type\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tBuildingMapper cannot be resolved to a type\n\tBuilding cannot be resolved to a type\n\tIBuilldService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tISystemDicService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIFormGroupService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIWarehouseService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIEqSourceFileService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tRemoteSecurityService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIFormInstanceService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tFormInstanceMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tJcsFeign cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tFireFightingSystemMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIWarehouseStructureService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tEquipmentSpecificMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tStockDetailMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tISourceSceneService cannot be resolved to a type\n");
	}

	public List<DictionarieValueModel> rightClickMenu(String menuType) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Map<String, String> createMorphic(Map<String, String> data) {throw new Error("Unresolved compilation problem: \n");	}

	@Transactional
	public ResourceDTO updateMorphic(ResourceDTO dto) {throw new Error("Unresolved compilation problem: \n");}

	public Boolean isDeleteCanvas(Long canvasId) {throw new Error("Unresolved compilation problem: \n");}

	public List<SourceScene> getScenesList(Long canvasId, String type) {throw new Error("Unresolved compilation problem: \n");}

	public Object saveForm(String formDataId, String formId, Map<String, Object> data, String orgCode) {throw new Error("Unresolved compilation problem: \n");}

	void synWarehouse(Map<String, Object> data) {throw new Error("Unresolved compilation problem: \n");}

	/**
	 * The same default rollback rule applies: an Error leaves no committed writes, provided the
	 * call comes through the proxy.
	 */
	@Transactional
	public Object updateForm(Long id, String formDataId, Map<String, Object> data, String orgCode) { throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTreeNew(String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTree(String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTree() {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTreeByBizOrgCode(String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> getBuildingTreeVosByBizOrgCode(Boolean isbuilded, String bizOrgCode) { throw new Error("Unresolved compilation problem: \n");}

	public List<Map<String, Object>> getBuildingDetaiList() {throw new Error("Unresolved compilation problem: \n");	}

	List<BuildingTreeVo> getBuildingTreeVos(Boolean isbuilded, String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTierTree(Integer isLike) {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> buildBuildingData(FormGroup group, List<Map<String, Object>> result, Boolean isbuilded) {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> getChildren(Long parentId, List<BuildingTreeVo> allList) {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> getChildrenNew(Long parentId, List<BuildingTreeVo> allList, List<ImportantEquipmentVO> importantEquipments) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> getBuildTree(String bizOrgCode, String classCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> getEquipTree(String bizOrgCode, String equipCategory, String specialtyClassCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> getTree(List<PointTreeVo> pointTrees) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> getBuildTreeNew(String bizOrgCode, String equipCategory) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> getBuildTreeNot(String specialtyClassCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<PointTreeVo> get3dBuildTree() {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Object> buildingDetail(Long id) {throw new Error("Unresolved compilation problem: \n");}

	/**
	 * Rollback on Error covers this delete as well, so a failed call leaves the rows in place.
	 */
	@Transactional
	public Boolean deleteBuilding(Long id) {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Object> getAllPermission() {throw new Error("Unresolved compilation problem: \n");	}

	public int pageBuildingVideoCount(BuildingVideoListVO buildingVideoListVO) { throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingVideoVO> pageBuildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {	throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Object> getEveryCount(Long id, String type, String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	/**
	 * Any file records written before the Error are rolled back with the rest of the transaction.
	 */
	@Transactional
	public void saveFiles(Long id, Map<String, Object> files) {throw new Error("Unresolved compilation problem: \n");}

	public Page buildingList(Page page, BuildSearchDTO buildSearchDTO) { throw new Error("Unresolved compilation problem: \n");}

	public Page floorPage(Page page, BuildSearchDTO buildSearchDTO) {	throw new Error("Unresolved compilation problem: \n");}

	public Page roomPage(Page page, BuildSearchDTO buildSearchDTO) {throw new Error("Unresolved compilation problem: \n");}

	public Long equipmentTotal(Long buildId, String floorId) {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Object> getAllOperation() {throw new Error("Unresolved compilation problem: \n");}

	public void sourceBuild(Map<String, Object> formInstanceVo) {throw new Error("Unresolved compilation problem: \n");}

	public void calculate(Map<String, Object> data, GroupTypeOperator op) {throw new Error("Unresolved compilation problem: \n");}

	public void roomNum(List<Map<String, Object>> list, Map<String, Object> map) {throw new Error("Unresolved compilation problem: \n");}

	public void files(Map<String, Object> map) {throw new Error("Unresolved compilation problem: \n");
	}
	public List<BuildingTreeVo> getBuildingVideoTree(){throw new Error("Unresolved compilation problem: \n");}
	List<BuildingTreeVo> buildColaBuildingData(FormGroup formGroup, List<Map<String, Object>> maps) {throw new Error("Unresolved compilation problem: \n");	}
	Map<String, Object> getChildrenTotal(Long parentId, List<BuildingTreeVo> allList) {throw new Error("Unresolved compilation problem: \n");	}
	public Page<BuildingVideoVO> buildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {throw new Error("Unresolved compilation problem: \n");	}

	public List<BuildingListVO> getFireEquipByVideoId(Long id) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingListVO> getPowerEquipByVideoId(Long id) {	throw new Error("Unresolved compilation problem: \n");}

	public List<BuildIsRiskDTO> getChildrenNotIsRiskList(String orgCode) {throw new Error("Unresolved compilation problem: \n");}

	public void unbindRelation(Long id) { throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingVideoColaTree(){throw new Error("Unresolved compilation problem: \n");}
	List<BuildingTreeVo> buildBuildingColaData(FormGroup formGroup, List<Map<String, Object>> maps) {throw new Error("Unresolved compilation problem: \n");}

	Map<String, Object> getColaChildrenTotal(Long parentId, List<BuildingTreeVo> allList) {throw new Error("Unresolved compilation problem: \n");}

	public Page<BuildingVideoVO> buildingColaVideoList(Page page, BuildingVideoListVO buildingVideoListVO) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingListVO> getFireEquipment(Long buildingId) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingListVO> getSecurityEquipment(Long buildingId) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> gettreeAndEquip(String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Object> getBuildDetaliByFloorId(String floorId) {throw new Error("Unresolved compilation problem: \n");	}

	public Map<Long, String> getBuildingAbsolutePosition() {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, Long> getBuildingCodeKey() {throw new Error("Unresolved compilation problem: \n");}

	Map<Long, String> getBuildingAbsolutePosition(List<BuildingTreeVo> buildingTree) {throw new Error("Unresolved compilation problem: \n");}

	void stitchName(Map<Object, BuildingTreeVo> collect, Stack<String> stack, BuildingTreeVo item) {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, String> getStorageTankCodeByBelongUnitId(String belongUnitId, String type) {throw new Error("Unresolved compilation problem: \n");}

	String stroageTankCode(String code, int num) {throw new Error("Unresolved compilation problem: \n");}

	public List<LinkedHashMap<String, Object>> getAllBuilding() {throw new Error("Unresolved compilation problem: \n");}

	public Map<String, String> getBuildingToLongitudeAndLatitude(String id) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getCompanyBuildingTree(String bizOrgCode, String date) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> selectCompanyTree(String bizOrgCode) {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> buildBuildingAndCompanyListVos(String bizOrgCode, String date, String year) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingVideoTreeNew() {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> getCompanyBuildingChildrenWithCount(String parentOrgCode, List<BuildingTreeVo> allList) {throw new Error("Unresolved compilation problem: \n");}

	public List<EquiplistSpecificBySystemVO> getPointInFloor(Long id) {	throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTreeInOrgCode(String orgCode) {throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTreeInMyOrgCode(String orgCode){throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> getBuildingTreeInMyOrgCodeList(String orgCode){throw new Error("Unresolved compilation problem: \n");}

	public List<OrgMenuDto> companyTreeByUserAndType() {throw new Error("Unresolved compilation problem: \n");}

	List<BuildingTreeVo> getCompanyBuildingChildrenTree(String parentOrgCode, List<BuildingTreeVo> allList) {	throw new Error("Unresolved compilation problem: \n");}

	public List<BuildingTreeVo> treeByName(String orgCode, String name) {	throw new Error("Unresolved compilation problem: \n");}
	List<BuildingTreeVo> getBuildingTreeVosByName(Boolean isbuilded,String bizOrgCode,String orgname){throw new Error("Unresolved compilation problem: \n");}

	/**
	 * The whole import runs in one transaction, and the Error rolls it back. The helpers below are
	 * package-private, and if another bean called them directly they would run outside the Spring
	 * proxy.
	 */
	@Transactional
	public void importBuilding(MultipartFile multipartFile, ReginParams reginParams) {
		throw new Error("Unresolved compilation problem: \n");
	}

	void importBuildMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String realName) {
		throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * This method is called from this class in the same way, so it runs in whatever transaction
     * the caller already holds.
     */
    void importFloorMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String operator) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * This method is also called from this class, so no separate transaction is opened for it.
	 */
	void importRoomMessage(List<BuildingImportDto> buildingImportDtos, String orgCode, String regionName, String regionCode, String operator) {
		throw new Error("Unresolved compilation problem: \n");
	}

    //导入公用的数据
    void publicData(BuildingImportDto buildingImportDto,HashMap<String, Object> objectHashMap,String orgCode,String regionName,String regionCode){
		throw new Error("Unresolved compilation problem: \n");
    }
}
