/*
 * Declares the building service, which does not extend IService and so exposes only the methods
 * listed. Buildings, floors and rooms travel as String-keyed Map form data. Several methods are
 * declared as equivalents of others in their comments, so a change to one of a pair has to keep
 * the other's result the same. Tree queries return BuildingTreeVo or PointTreeVo lists, and page
 * queries take and return MyBatis-Plus Page objects.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.entity.SourceScene;
import com.mivora.equipmanage.common.entity.dto.BuildIsRiskDTO;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import com.mivora.equipmanage.common.entity.vo.BuildingListVO;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoListVO;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoVO;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.common.enums.GroupTypeOperator;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import org.springframework.web.multipart.MultipartFile;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Buildings, floors and rooms (form instances of the building groups), their trees, canvases (scenes), video trees
 * and imports.
 */
public interface IBuilldService {

    // ---- canvases (scenes) and menus

    List<DictionarieValueModel> rightClickMenu(String menuType);

    /**
     * Takes and returns String-to-String maps, so every value sent must already be text.
     */
    Map<String, String> createMorphic(Map<String, String> data);

    ResourceDTO updateMorphic(ResourceDTO dto);

    /**
     * Answers with a boxed Boolean, and unboxing it in a condition throws NullPointerException if
     * it is null.
     */
    Boolean isDeleteCanvas(Long canvasId);

    /**
     * Takes the canvas id together with a type string and returns SourceScene entities.
     */
    List<SourceScene> getScenesList(Long canvasId, String type);

    // ---- save / update / read / delete

    /** Saves a building, floor or room (formId = group code) from the form data. */
    Object saveForm(String formDataId, String formId, Map<String, Object> data, String orgCode);

    /** Same as saveForm with the form data as JSON text. */
    Object save(String id, String json, String code);

    /**
     * Unlike saveForm, takes the record id as a Long besides formDataId. Its equivalent update
     * orders the arguments differently (id, code, orgCode, data), so positional calls between the
     * two are not interchangeable.
     */
    Object updateForm(Long id, String formDataId, Map<String, Object> data, String orgCode);

    /** Same as updateForm. */
    Object update(Long id, String code, String orgCode, Map<String, Object> data);

    /**
     * Returns the record as a Map. Its equivalent getOne also takes a group code.
     */
    Map<String, Object> buildingDetail(Long id);

    /** Same as buildingDetail. */
    Map<String, Object> getOne(Long id, String groupCode);

    /**
     * Boxed Boolean result, so unboxing a null throws NullPointerException.
     */
    Boolean deleteBuilding(Long id);

    /** Same as deleteBuilding. */
    Boolean delete(Long id);

    /**
     * Files arrive as a String-keyed map of Objects; nothing is returned.
     */
    void saveFiles(Long id, Map<String, Object> files);

    void unbindRelation(Long id);

    // ---- trees

    List<BuildingTreeVo> getBuildingTreeNew(String bizOrgCode);

    /**
     * Overloaded: this form takes bizOrgCode and the next takes no argument at all.
     */
    List<BuildingTreeVo> getBuildingTree(String bizOrgCode);

    List<BuildingTreeVo> getBuildingTree();

    List<BuildingTreeVo> getBuildingTreeByBizOrgCode(String bizOrgCode);

    /** The building tree of the caller's company. */
    List<BuildingTreeVo> getBuildingTreeCompany();

    /** The building tree of the caller's company filtered by name. */
    List<BuildingTreeVo> getBuildingTreeByName(String name);

    /**
     * Takes the org code explicitly, whereas getBuildingTreeByName works on the caller's company.
     */
    List<BuildingTreeVo> treeByName(String orgCode, String name);

    /**
     * Returns plain maps, not tree nodes, and getBuildingTreeList is declared as its equivalent
     * despite that name.
     */
    List<Map<String, Object>> getBuildingDetaiList();

    /** Same as getBuildingDetaiList. */
    List<Map<String, Object>> getBuildingTreeList();

    /**
     * The Integer is boxed, so the signature accepts a null argument.
     */
    List<BuildingTreeVo> getBuildingTierTree(Integer isLike);

    List<PointTreeVo> getBuildTree(String bizOrgCode, String classCode);

    List<PointTreeVo> getEquipTree(String bizOrgCode, String equipCategory, String specialtyClassCode);

    /**
     * Works only from the given list, with no org code or id, and returns PointTreeVo nodes again.
     */
    List<PointTreeVo> getTree(List<PointTreeVo> pointTrees);

    List<PointTreeVo> getBuildTreeNew(String bizOrgCode, String equipCategory);

    /**
     * Overloads the two-string getBuildTreeNew; this form takes a third string, and the second
     * string here is an id rather than an equipment category.
     */
    List<PointTreeVo> getBuildTreeNew(String bizOrgCode, String id, String type);

    List<PointTreeVo> getEquipTreeNew(String bizOrgCode, String id);

    List<PointTreeVo> getBuildTreeNot(String specialtyClassCode);

    /** Same as getBuildTreeNot. */
    List<PointTreeVo> pointTreeNotEqu(String code);

    List<PointTreeVo> get3dBuildTree();

    /**
     * Overloaded with the no-argument gettreeAndEquip, which per its comment uses the caller's
     * company.
     */
    List<BuildingTreeVo> gettreeAndEquip(String bizOrgCode);

    /** gettreeAndEquip of the caller's company. */
    List<BuildingTreeVo> gettreeAndEquip();

    List<BuildingTreeVo> getCompanyBuildingTree(String bizOrgCode, String date);

    /**
     * This single-string overload takes a company id, not a biz org code, so the two
     * getCompanyBuildingTree forms must not be mixed up.
     */
    List<BuildingTreeVo> getCompanyBuildingTree(String companyId);

    List<BuildingTreeVo> selectCompanyTree(String bizOrgCode);

    List<BuildingTreeVo> getBuildingTreeInOrgCode(String orgCode);

    List<BuildingTreeVo> getBuildingTreeInMyOrgCode(String orgCode);

    /**
     * Despite the List suffix, it returns the same List<BuildingTreeVo> type as its two siblings.
     */
    List<BuildingTreeVo> getBuildingTreeInMyOrgCodeList(String orgCode);

    /** getBuildingTreeInOrgCode. */
    List<BuildingTreeVo> buildingTree(String id);

    /** getBuildingTreeInMyOrgCode. */
    List<BuildingTreeVo> buildingTreeNew(String id);

    /** getBuildingTreeInMyOrgCode of the caller's company. */
    List<BuildingTreeVo> buildingTreeByMyCompany();

    /** getBuildingTreeInMyOrgCodeList of the caller's company. */
    List<BuildingTreeVo> buildingTreeByMyCompanyToList();

    /**
     * Takes no parameters and returns OrgMenuDto entries, the same type as
     * IAreaService.companyDeptTree.
     */
    List<OrgMenuDto> companyTreeByUserAndType();

    // ---- pages and counts

    Map<String, Object> getAllPermission();

    /**
     * Takes an id with a type string and bizOrgCode and returns a String-keyed map.
     */
    Map<String, Object> getEveryCount(Long id, String type, String bizOrgCode);

    /**
     * Takes and returns a raw Page, so the element type of the result is unchecked.
     */
    Page buildingList(Page page, BuildSearchDTO buildSearchDTO);

    /** buildingList with the search type and keyword. */
    Page sreach(Page page, BuildSearchDTO buildSearchDTO, String type, String keyWord);

    Page floorPage(Page page, BuildSearchDTO buildSearchDTO);

    Page roomPage(Page page, BuildSearchDTO buildSearchDTO);

    List<BuildSearchDTO> getBuildFloorList(BuildSearchDTO dto);

    /**
     * Returns a boxed Long. buildId is a Long but floorId a String, so callers must pass floor ids
     * as text.
     */
    Long equipmentTotal(Long buildId, String floorId);

    Map<String, Object> getAllOperation();

    void sourceBuild(Map<String, Object> formInstanceVo);

    void calculate(Map<String, Object> data, GroupTypeOperator op);

    void roomNum(List<Map<String, Object>> list, Map<String, Object> map);

    void files(Map<String, Object> map);

    List<BuildIsRiskDTO> getChildrenNotIsRiskList(String orgCode);

    List<EquiplistSpecificBySystemVO> getPointInFloor(Long id);

    // ---- positions and codes

    Map<String, Object> getBuildDetaliByFloorId(String floorId);

    /**
     * Maps Long ids to text. The no-argument getBuildDetaliByFloorId is its equivalent, while the
     * one-argument overload of that name returns a String-keyed map instead.
     */
    Map<Long, String> getBuildingAbsolutePosition();

    /** Same as getBuildingAbsolutePosition. */
    Map<Long, String> getBuildDetaliByFloorId();

    /**
     * Keyed the other way from getBuildingAbsolutePosition, with String keys and Long values.
     */
    Map<String, Long> getBuildingCodeKey();

    /**
     * The declared equivalent getStorageTankCode takes a building code and a floor code instead of
     * a unit id and a type.
     */
    Map<String, String> getStorageTankCodeByBelongUnitId(String belongUnitId, String type);

    /** Same as getStorageTankCodeByBelongUnitId. */
    Map<String, String> getStorageTankCode(String buildingCode, String floorCode);

    /**
     * Rows are LinkedHashMaps, which iterate in insertion order, so the field order of each row is
     * kept.
     */
    List<LinkedHashMap<String, Object>> getAllBuilding();

    /**
     * Takes the id as a String, unlike most lookups here, which take a Long.
     */
    Map<String, String> getBuildingToLongitudeAndLatitude(String id);

    // ---- video trees and lists

    List<BuildingTreeVo> getBuildingVideoTree();

    List<BuildingTreeVo> getBuildingVideoTreeNew();

    /**
     * pageBuildingVideoCount returns an int and pageBuildingVideoList a plain list, so a caller
     * can assemble a page from the two. buildingVideoList returns a typed Page directly.
     */
    int pageBuildingVideoCount(BuildingVideoListVO buildingVideoListVO);

    List<BuildingVideoVO> pageBuildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO);

    Page<BuildingVideoVO> buildingVideoList(Page page, BuildingVideoListVO buildingVideoListVO);

    /** Same as buildingVideoList. */
    Page<BuildingVideoVO> pageBuildingVideoVO(Page page, BuildingVideoListVO buildingVideoListVO);

    List<BuildingTreeVo> getBuildingVideoColaTree();

    /** Same as getBuildingVideoColaTree. */
    List<BuildingTreeVo> getBuildingColaTree();

    /**
     * Returns a typed Page<BuildingVideoVO>, unlike the raw Page of buildingList.
     */
    Page<BuildingVideoVO> buildingColaVideoList(Page page, BuildingVideoListVO buildingVideoListVO);

    /** buildingColaVideoList within the org code. */
    Page<BuildingVideoVO> pageBuildingColaVideoVO(Page page, BuildingVideoListVO buildingVideoListVO, String orgCode);

    List<BuildingListVO> getFireEquipByVideoId(Long id);

    /** Same as getFireEquipByVideoId. */
    List<BuildingListVO> getFireEquip(Long id);

    /**
     * This method and the next three return BuildingListVO lists for one Long each: a video id, a
     * scene id and then a building id for the fire and security forms.
     */
    List<BuildingListVO> getPowerEquipByVideoId(Long id);

    List<BuildingListVO> getEquipBySceneId(Long sceneId);

    List<BuildingListVO> getFireEquipment(Long buildingId);

    List<BuildingListVO> getSecurityEquipment(Long buildingId);

    // ---- import

    void importBuilding(MultipartFile multipartFile, ReginParams reginParams);
}
