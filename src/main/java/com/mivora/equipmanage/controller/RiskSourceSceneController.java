/*
 * Maps the /riskSourceScene endpoints onto IRiskSourceSceneService, mostly passing request values
 * through unchanged. The caller's organisation comes from one of two places. The AGENCY-level
 * endpoints use getSelectedOrgInfo inherited from AbstractBaseController. Several ignore=true
 * endpoints instead read RequestHolder, taking orgId from the selected-org map and falling back to
 * the request user's orgId. Paged queries take pageNum and pageSize as required query parameters
 * and return an IPage, and the controller keeps no state beyond the injected service.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IRiskSourceSceneService;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.equipmanage.common.vo.PersonVo;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.web.bind.annotation.RequestBody;
import com.mivora.equipmanage.common.utils.RequestHolder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.RiskSourceScene;
import com.mivora.equipmanage.common.response.RiskSourceTreeResponse;
import com.mivora.equipmanage.common.entity.vo.RiskSourceTreeVO;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping(value = "/riskSourceScene")
public class RiskSourceSceneController extends AbstractBaseController {

    /**
     * The single service bean every endpoint delegates to; this controller does no data access
     * itself.
     */
    @Autowired
    private IRiskSourceSceneService iRiskSourceSceneService;


    /**
     * 根据id查询风险源场景
     */
    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据id查询风险源场景")
    @GetMapping(value = "/{id}")
    public RiskSourceScene selectOne(@PathVariable Long id) {
        // The lookup is not by id alone: the selected organisation parameters from the base
        // controller go along with it.
        final ReginParams param = getSelectedOrgInfo();

        return iRiskSourceSceneService.selectOneContainNext(id,param);
    }

    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "getAreaTree")
    @GetMapping(value =  "/getAreaTree",produces = MediaType.APPLICATION_JSON_VALUE)
    public List<RiskSourceTreeResponse> getAreaTree() {
        final ReginParams param = getSelectedOrgInfo();
        // The only input is the selected organisation parameters, so the tree returned depends on
        // which organisation the caller has selected.
        return iRiskSourceSceneService.getRiskArea(param);
    }

    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "createMorphic")
    @PostMapping(value =  "/createMorphic",produces = MediaType.APPLICATION_JSON_VALUE)
    public RiskSourceScene createMorphic(@RequestBody RiskSourceScene riskSourceScene) {
        // The scene body is sent together with the organisation parameters, and the response is
        // the RiskSourceScene the service returns rather than the request object.
        final ReginParams param = getSelectedOrgInfo();
        return iRiskSourceSceneService.createMorphic(riskSourceScene,param);
    }

    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "updateMorphic")
    @PutMapping(value =  "/updateMorphic",produces = MediaType.APPLICATION_JSON_VALUE)
    public ResourceDTO updateMorphic(@RequestBody ResourceDTO dto) {
        // Unlike createMorphic, no organisation parameters are passed; the ResourceDTO body is the
        // only input.
        return iRiskSourceSceneService.updateMorphic(dto);
    }

    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "queryDictMap")
    @GetMapping(value = "/queryDictByType/{key}", produces = MediaType.APPLICATION_JSON_VALUE)
    public Object queryDictMap(@PathVariable String key) {
        // The path segment is forwarded as given, and the declared return type is Object, so the
        // JSON shape is whatever the service produces.
        return iRiskSourceSceneService.queryDictMap(key);
    }

    @TycloudOperation(apiLevel = UserType.AGENCY)
    @ApiOperation(value = "getPartsList")
    @GetMapping(value = "/getPartsList", produces = MediaType.APPLICATION_JSON_VALUE)
    public List getPartsList() {
        return iRiskSourceSceneService.getPartsList();
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "queryPartList")
    @GetMapping(value = "/queryPartList/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    public IPage queryPartList(@RequestParam final int pageNum, @RequestParam final int pageSize, @PathVariable Long id,@RequestParam final String keyword,@RequestParam final String status) {
        // All five values are required, and none is range-checked here, so for example pageNum=0
        // reaches the service as 0.
        return iRiskSourceSceneService.queryPartList(pageNum, pageSize, id, keyword,status);
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getRiskSourceTress")
    @RequestMapping(value = "/getRiskSourceTress")
    public List<RiskSourceTreeVO> getRiskSourceTress() {
        // Both the org id and the unit name come from the request user, not from the selected-org
        // map used by getPointTree.
        return iRiskSourceSceneService.getRiskSourceTress(RequestHolder.getRequestUser().getOrgId(), RequestHolder.getRequestUser().getUnitName());
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getFourVideo")
    @RequestMapping(value = "/getFourVideo")
    public List<RiskSourceTreeVO> getFourVideo() {
        // Calls the same service method with the same arguments as getRiskSourceTress, so both
        // paths return the same list.
        return iRiskSourceSceneService.getRiskSourceTress(RequestHolder.getRequestUser().getOrgId(), RequestHolder.getRequestUser().getUnitName());
    }
    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getPersonInfo")
    @RequestMapping(value = "/getPersonInfo")
    public List<PersonVo> getPersonInfo() {
        // The result is scoped only by the request user's orgId.
        return iRiskSourceSceneService.getPersonInfo(RequestHolder.getRequestUser().getOrgId());
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getPointTree")
    @GetMapping(value =  "/getPointTree")
    public List<PointTreeVo> getPointTree(){
        Map<String, Object> orgInfo = RequestHolder.getSelectedOrgInfo();
        // Example: if the selected-org map holds orgId "A", then "A" is used; if it has no orgId
        // entry, the request user's orgId is used instead.
        return iRiskSourceSceneService.getPointTree(orgInfo.get("orgId") == null ? RequestHolder.getRequestUser().getOrgId() : (String) orgInfo.get("orgId"));
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getSceneName")
    @GetMapping(value =  "/getSceneName")
    public String getSceneName(String sceneId){
       // sceneId carries no annotation, so Spring binds it from an optional query parameter of
       // that name, and the service receives null when it is absent.
       return iRiskSourceSceneService.getSceneName(sceneId);
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getFirstCanvas")
    @GetMapping(value =  "/getFirstCanvas")
    public Map<String,Object> getFirstCanvas(){
        Map<String, Object> selectedOrgInfo = RequestHolder.getSelectedOrgInfo();
        // Uses the same selected-org-then-user fallback as getPointTree to choose the unit whose
        // first canvas is returned.
        String unitId = selectedOrgInfo.get("orgId") == null ? RequestHolder.getRequestUser().getOrgId() : (String) selectedOrgInfo.get("orgId");
        return iRiskSourceSceneService.getFirstCanvas(unitId);
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getImportantEquip")
    @GetMapping(value = "/getImportantEquip")
    public List<PointTreeVo> getImportantEquip() {

        // No request data is passed, so nothing in this controller scopes the result.
        return iRiskSourceSceneService.getImportantEquip();
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getSystemmeanLsit")
    @GetMapping(value = "/getSystemmeanLsit")
    public List<PointTreeVo> getSystemmeanLsit() {

        // Like getImportantEquip, this forwards no request data at all.
        return  iRiskSourceSceneService.getSystemmeanLsit();
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getSceneData")
    @PostMapping(value = "/getSceneData")
    public Map<String, Object> getSceneData(@RequestBody PointTreeVo pointTreeVo) {
      // The posted PointTreeVo is the only input; the controller does no validation of it.
      return   iRiskSourceSceneService.getSceneData(pointTreeVo);
    }

    /**
     * 获取顶部的安全指数跟安全告警
     */
    @TycloudOperation(ignore = true)
    @ApiOperation(value = "获取顶部的安全指数跟安全告警")
    @GetMapping(value = "/getSafetyIndexInfoByDate")
    public Map<String,Object> getSafetyIndexInfoByDate() {
       // No date or organisation is taken from the request, so any date selection happens inside
       // the service.
       return  iRiskSourceSceneService.getSafetyIndexInfoByDate();
    }



    @TycloudOperation(ignore = true)
    @ApiOperation(value = "queryRiskSourceSecondLevel")
    @RequestMapping( value = "/queryRiskSourceSecondLevel")
    public List<Map<String,Object>>   queryRiskSourceSecondLevel() {
        // Forwards no request data; the result is a list of maps as built by the service.
        return iRiskSourceSceneService.queryRiskSourceSecondLevel();
    }



    @GetMapping(value = "/getstatus")
    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getstatus")
    public   List<Map> getstatus(@RequestParam String  sceneId){
        // sceneId is a required query parameter, so a request without it is rejected before the
        // service call.
        return  iRiskSourceSceneService.getstatus(sceneId);
    }


    @GetMapping(value = "/getStatusAll")
    @TycloudOperation(ignore = true)
    @ApiOperation(value = "operation")
    public List<Map<String,Object>>getStatusAll(@RequestParam String sceneId){
        // Takes the same required sceneId as getstatus but calls getStatusAll instead.
        return  iRiskSourceSceneService.getStatusAll(sceneId);
    }

    @TycloudOperation(ignore = true)
    @ApiOperation(value = "getEquipByRiskSource")
    @RequestMapping( value = "/getEquipByRiskSource")
    public IPage getEquipByRiskSource(@RequestParam final int pageNum, @RequestParam final int pageSize,@RequestParam final String sceneId,@RequestParam  String type,@RequestParam  String level,@RequestParam final String keyword,@RequestParam String status){

        // Both values start empty, so when no organisation is selected, indexCode is forwarded
        // empty.
        String orgId="";
        String  indexCode="";
        Map<String, Object> orgInfo = RequestHolder.getSelectedOrgInfo();
        // When a selected-org map exists, both its orgId and classify entries are read with
        // toString, so both must be present. Example: classify "X" makes indexCode "X".
        if(orgInfo!=null){
            orgId = orgInfo.get("orgId").toString();
            indexCode=orgInfo.get("classify").toString();
        }else {
            orgId=RequestHolder.getRequestUser().getOrgId();
        }
         // The argument order differs from the request parameters: keyword comes before sceneId,
         // followed by type, level and indexCode.
         return  iRiskSourceSceneService.getEquipByRiskSource(pageNum,pageSize,keyword,sceneId,type,level,indexCode);

    }

}
