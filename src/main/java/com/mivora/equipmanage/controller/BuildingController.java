/*
 * Exposes building, floor, scene and form-instance operations as REST endpoints under
 * /api/building. Each handler binds its request parameters and passes them to one of two injected
 * services, returning that service's result as the response body. Most endpoints go to
 * buildService; findByInstanceId and getFormInstanceById go to formInstanceService. The controller
 * adds little logic of its own: it serializes the save body to JSON, pulls fields out of the
 * search DTO, and fills fixed null arguments for update and getOne. Every handler declares a
 * TycloudOperation level, AGENCY for all but selectCompanyTree (GLOBAL) and upload (AGENCY_USER).
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.dto.BuildIsRiskDTO;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.feign.systemctl.model.DictionarieValueModel;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IBuilldService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.SourceScene;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * Spring keeps a single instance of this controller and shares it across concurrent requests, so
 * the fields below hold only injected collaborators and a constant string, never per-request data.
 */
@RestController
@Api(tags = "建筑管理")
@RequestMapping(value = "/api/building")
public class BuildingController extends AbstractBaseController {

    /**
     * Receives the calls of nearly every endpoint here; the paths, HTTP verbs and parameter
     * binding are decided in this class, while the results come from this service.
     */
    @Autowired
    IBuilldService buildService;

    /**
     * Used only by findByInstanceId and getFormInstanceById, which look up form-instance data
     * rather than building data.
     */
    @Autowired
    IFormInstanceService formInstanceService;

    String vedioFormat = "v1/video/play";

    @Autowired
    JcsFeign jcsFeign;

    @GetMapping(value = "/rightClickMenu")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "数据核查右键检查项名称可选数据", response = List.class)
    public List<DictionarieValueModel> rightClickMenu(
                                                      @RequestParam(value = "code", required = false) String code) {
        // code is optional, so a request without it reaches the service with null.
        return buildService.rightClickMenu(code);
    }

    @PostMapping(value = "/createMorphic")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "创建场景", response = Map.class)
    public Map<String, String> createMorphic(@RequestBody Map<String, String> obj) {
        // The request body is bound as a flat string-to-string map and passed through unchanged.
        // The map returned by the service becomes the response.
        return buildService.createMorphic(obj);
    }

    @PutMapping(value = "/updateMorphic")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "修改场景", response = ResourceDTO.class)
    public ResourceDTO updateMorphic(@RequestBody ResourceDTO resourceDTO) {
        return buildService.updateMorphic(resourceDTO);
    }

    @DeleteMapping(value = "/isDeleteCanvas")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "删除场景", response = boolean.class)
    public Boolean isDeleteCanvas(@RequestBody Long id) {
        // The id arrives as the raw request body of a DELETE, not as a query or path parameter.
        // The client must send a bare JSON number such as 42 for it to bind to Long.
        return buildService.isDeleteCanvas(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/list")
    public Page buildingList(Page page, BuildSearchDTO buildDto) {
        // Page and BuildSearchDTO have no binding annotations, so Spring fills them from query
        // parameters by property name. Type and keyword are read from the DTO and passed a second
        // time as separate arguments alongside the DTO itself.
        return buildService.sreach(page, buildDto, buildDto.getType(), buildDto.getKeyWord());
    }

    /**
     * 获取建筑树
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/treeList")
    public List<BuildingTreeVo> getBuildingTree() {
        return buildService.getBuildingTree();
    }

    /**
     * 获取建筑树(按组织机构id排序)
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/treeListByCompanyId")
    public List<BuildingTreeVo> getBuildingTreeCompany() {
        return buildService.getBuildingTreeCompany();
    }

    /**
     * 根据名称获取建筑树
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/treeList/_name")
    public List<BuildingTreeVo> treeByName(@RequestParam(value = "name") String name) {
        // name is required. A request without it is rejected with a 400 before the service is
        // called.
        return buildService.getBuildingTreeByName(name);
    }

    /**
     * 获取 单位-建筑-设施 树（树状图，顶部搜索框使用）
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/treeListAll")
    public List<Map<String, Object>> getBuildingTreeList() {
        return buildService.getBuildingTreeList();
    }

    /**
     * 获取 建筑树（按层级获取）
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getBuildingTierTree")
    public List<BuildingTreeVo> getBuildingTierTree(@RequestParam(value = "tier") Integer tier) {
        // tier is a required Integer. A missing or non-numeric value fails binding with a 400.
        return buildService.getBuildingTierTree(tier);
    }

    /**
     * 获取建筑树
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/treeAndEquip")
    public List<BuildingTreeVo> gettreeAndEquip() {
        return buildService.gettreeAndEquip();
    }

    @GetMapping(value = "/getMorphicList")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取场景", response = List.class)
    public List<SourceScene> getScenesList(
            @RequestParam(value = "id", required = false) Long id,
            @RequestParam(value = "sourceId", required = false) String sourceId) {
        // Both filters are optional, so the service may receive null for id, for sourceId, or for
        // both.
        return buildService.getScenesList(id, sourceId);
    }

    @GetMapping(value = "/point/{floorId}")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据楼层获取测点", response = List.class)
    public List<EquiplistSpecificBySystemVO> getPointInFloor(@PathVariable(value = "floorId") Long floorId) {
        // The floor id comes from the URL path as a Long. For example, /point/abc fails conversion
        // and never reaches the service.
        return buildService.getPointInFloor(floorId);
    }


    @PostMapping(value = "/save")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "保存", response = Object.class)
    public Object save(@RequestParam(value = "id", required = false) String id,
                       @RequestParam String code, @RequestBody Map<String, Object> formInstance) {
        // The body map is serialized back into a JSON string with fastjson, so the service
        // receives text rather than the map. A body of {"name":"A"} becomes the string
        // {"name":"A"}.
        String json = JSONObject.toJSONString(formInstance);
        // The argument order is id, json, code, which differs from the order of the request
        // parameters. id may be null because it is optional, while code is required.
        return buildService.save(id, json, code);
    }

    @GetMapping(value = "/getBuildTree")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取树结构", response = Object.class)
    public Object getBuildTree(@RequestParam(value = "code") String code,
                               @RequestParam(value = "type", required = false) String type
                               ) {
        // code is required and type is optional, so the service gets null for type when it is
        // absent.
        return buildService.getBuildTree(code, type);
    }

    @GetMapping(value = "/getBuildTreeNew")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取树结构", response = Object.class)
    public Object getBuildTreeNew(@RequestParam(value = "code") String code,
                               @RequestParam(value = "id", required = false) String id,
                               @RequestParam(value = "type", required = false) String type
    ) {
        // Same inputs as getBuildTree plus an optional id. All three are passed in the order code,
        // id, type.
        return buildService.getBuildTreeNew(code, id, type);
    }

    @GetMapping(value = "/getEquipTreeNew")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取树结构", response = Object.class)
    public Object getEquipTreeNew(@RequestParam(value = "code") String code,
                               @RequestParam(value = "id", required = false) String id
    ) {
        // code is required and id is optional.
        return buildService.getEquipTreeNew(code, id);
    }

    @GetMapping(value = "/pointTreeNotEqu")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取树结构", response = Object.class)
    public Object pointTreeNotEqu(@RequestParam(value = "code") String code) {
        // Takes only the required code.
        return buildService.pointTreeNotEqu(code);
    }

    @GetMapping(value = "/get3dBuildTree")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取3D检查树结构", response = List.class)
    public List<PointTreeVo> get3dBuildTree() {
        // Takes no parameters. The service builds the whole tree from its own context.
        return buildService.get3dBuildTree();
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "编辑")
    @PutMapping
    public Object update(@RequestParam(value = "id", required = false) Long id,
                               @RequestParam(value = "code", required = false) String code,
                               @RequestBody Map<String, Object> param) {
        // Mapped to PUT /api/building with no sub-path. The third service argument is always null
        // from this endpoint, and the body map is passed unchanged.
        return buildService.update(id, code, null, param);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "单个查询")
    @GetMapping
    public Map<String, Object> getOne(@RequestParam(value = "code", required = false) Long id) {
        // The query parameter is named code but is converted to Long and passed as the id. A value
        // like "B1" fails binding with a 400. The second service argument is fixed at null.
        return buildService.getOne(id, null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "删除")
    @DeleteMapping("/{id}")
    public Boolean delete(@PathVariable(value = "id") Long id) {
        // Removes by path id, for example DELETE /api/building/7. This differs from
        // isDeleteCanvas, which reads its id from the request body.
        return buildService.delete(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "列出全部权限")
    @GetMapping(value="/getAllPermission")
    public Map<String, Object> getAllPermission() {
        // Takes no input and returns whatever map the service assembles.
        return buildService.getAllPermission();
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取建筑楼层列表")
    @GetMapping(value = "/getBuildFloorList")
    public List<BuildSearchDTO> getBuildFloorList(BuildSearchDTO dto){
        // The filter DTO is bound from query parameters, and the same DTO type is returned as the
        // list element.
        return buildService.getBuildFloorList(dto);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取当前用户有权限的单位")
    @GetMapping(value = "/companyTreeByUserAndType")
    public List<OrgMenuDto> companyTreeByUserAndType(){
        // Takes no parameters. The company list is derived by the service for the current
        // request's user.
        return buildService.companyTreeByUserAndType();
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据实例表单信息获取实例元数据信息")
    @GetMapping(value = "/findByInstanceId")
    public List<LinkedHashMap<String,Object>> findByInstanceId(@RequestParam(value = "instanceId") Long instanceId,
                                                               @RequestParam(value = "formName") String formName,
                                                               @RequestParam(value = "isShowGrid") Boolean is){
        // All three parameters are required. isShowGrid binds to a Boolean from "true" or "false",
        // and any other text fails with a 400.
        return formInstanceService.findByInstanceId(instanceId,formName,is);
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "通过表单实例id查询对应工作流实例Id")
    @GetMapping(value = "/getFormInstanceById")
    public Map<String,Object> getFormInstanceById(@RequestParam(value = "instanceId") Long instanceId){
        // Passes the required form instance id through to the form-instance service.
        return formInstanceService.getFormInstanceById(instanceId);
    }

    @GetMapping(value = "/getEveryCount")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取网格下树结构各单位数量", response = Object.class)
    public Map<String,Object> getEveryCount(@RequestParam(value = "id") Long id,
                               @RequestParam(value = "params", required = false) String params,
                               @RequestParam(value = "menuType", required = false) String menuType
    ) {
        // Only id is required. params and menuType are passed as null when absent.
        return buildService.getEveryCount(id, params, menuType);
    }

    @GetMapping(value = "/checkBuildList")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取无详细信息建筑列表", response = List.class)
    public List<BuildIsRiskDTO> getChildrenNotIsRiskList(
                               @RequestParam(value = "isNumber", required = false) String isNumber
    ) {
        // isNumber is optional and stays a String here, so any interpretation of its value happens
        // in the service.
        return buildService.getChildrenNotIsRiskList(isNumber);
    }

    @PutMapping(value = "/unbindRelation")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "解绑楼层")
    public void unbindRelation(@RequestParam(value = "id") Long id) {
        // The method returns void, so a successful call answers with an empty body.
        buildService.unbindRelation( id);
    }

    @GetMapping(value = "/getBuildDetaliByFloorId")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取建筑详细信息")
    public Map<String, Object> getBuildDetaliByFloorId(@RequestParam(value = "floorId") String floorId) {
        // floorId is bound as a String here, while getPointInFloor takes a Long path variable.
        return buildService.getBuildDetaliByFloorId(floorId);
    }

    @GetMapping(value = "/getBuildDetaliByFloorIdMap")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取建筑详细信息",response = Map.class)
    public Map<Long, String> getBuildDetaliByFloorId() {
        // This Java overload shares its name with the handler above but has its own path and no
        // parameters. It returns a map keyed by Long.
        return buildService.getBuildDetaliByFloorId();
    }

    @GetMapping(value = "/getBuildingCodeKey")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取建筑code和id")
    public Map<String, Long> getBuildingCodeKey() {
        // Takes no input. The returned map is keyed by String and holds Long values.
        return buildService.getBuildingCodeKey();
    }

    @PostMapping(value = "/getStorageTankCode")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "通过楼层获取器罐装编码")
    public Map<String,String> getStorageTankCode(@RequestParam(value = "buildingcode") String buildingCode,
                                                   @RequestParam(value = "floorcode") String floorCode) {
        // Although this is a POST, both values are read from query parameters named in lowercase
        // (buildingcode, floorcode) and passed in that order.
        return buildService.getStorageTankCode(buildingCode,floorCode);
    }

    @GetMapping(value = "/getAllBuilding")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "获取全部建筑")
    public List<LinkedHashMap<String,Object>> getAllBuilding() {
        // Takes no parameters and returns the service's list of ordered maps.
        return buildService.getAllBuilding();
    }


    @GetMapping(value = "/getBuildingToLongitudeAndLatitude")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据建筑code获取建筑经纬度")
    public Map<String,String> getBuildingToLongitudeAndLatitude(@RequestParam(value = "buildingcode") String buildingCode) {
        // Uses the same lowercase buildingcode query parameter name as getStorageTankCode.
        return buildService.getBuildingToLongitudeAndLatitude(buildingCode);
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/companyBuilding")
    public List<BuildingTreeVo> getCompanyBuildingTree(@RequestParam(value = "companyId") String companyId) {
        // companyId is required and passed as a String.
        return buildService.getCompanyBuildingTree(companyId);
    }

    @TycloudOperation(ApiLevel = UserType.GLOBAL)
    @GetMapping(value = "/company/bierDestination")
    public List<BuildingTreeVo> selectCompanyTree(@RequestParam(value = "name") String  name){
        // This is the only endpoint here declared at GLOBAL level. The required name is passed to
        // the service.
        return buildService.selectCompanyTree(name);
    }

    @ApiOperation(httpMethod = "GET", value = "办公区楼栋")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/list/company/{id}")
    public List<BuildingTreeVo> buildingTree(@ApiParam @PathVariable String id){
       // The path segment is bound as a String id. This path and /listAuthority/company/{id} take
       // the same input but call different service methods.
       return buildService.buildingTree(id);
    }

    @ApiOperation(httpMethod = "GET", value = "办公区楼栋")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/listAuthority/company/{id}")
    public List<BuildingTreeVo> buildingTreeNew(@ApiParam @PathVariable String id){
       // Same input as buildingTree but routed to buildingTreeNew.
       return buildService.buildingTreeNew(id);
    }

    @ApiOperation(httpMethod = "GET", value = "获取我单位办公区楼栋")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/listByMyCompany")
    public List<BuildingTreeVo> buildingTreeByMyCompany(){
       // Takes no input. The company used is resolved by the service.
       return buildService.buildingTreeByMyCompany();
    }

    @ApiOperation(httpMethod = "GET", value = "获取我单位办公区楼栋")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/listByMyCompanyToList")
    public List<BuildingTreeVo> buildingTreeByMyCompanyToList(){
       // Same input as buildingTreeByMyCompany but calls a different service method.
       return buildService.buildingTreeByMyCompanyToList();
    }

    /**
     * The file is bound from the multipart part named file. The method returns void, so the
     * response carries no body.
     */
    @PersonIdentify
    @PostMapping("/uploadFileIdentify")
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "人员身份验证信息存储照片")
    public void upload(MultipartFile file) {
            //人员身份验证信息存储照片接口
    }
}
