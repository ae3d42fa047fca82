/*
 * Serves REST endpoints under /fire-team for saving, modifying, deleting and reading FireTeam
 * records, and for building several company-scoped trees and lists. Nearly every handler forwards
 * its arguments to FireTeamServiceImpl and wraps the result with ResponseHelper.buildResponse. The
 * exceptions are listFighterByTeamId, which queries OrgUsrMapper directly, and
 * companyTreeByUserAndType, which uses OrgUsrServiceImpl. listPage and
 * getFirstAidForTypeCodeAndCompanyId also differ, because they return the service's value without
 * a ResponseModel wrapper. Nothing is kept between requests apart from the injected collaborators.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import com.mivora.amos.boot.module.common.api.entity.FireTeam;
import com.mivora.amos.boot.module.common.api.dto.FireTeamCardDto;
import com.mivora.amos.boot.module.common.api.dto.FireTeamListDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FireTeamServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.FirefightersDto;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;

@RestController
@Api
@RequestMapping(value = "/fire-team")
public class FireTeamController extends BaseController {

    /**
     * Primary collaborator; most handlers below delegate straight to it.
     */
    @Autowired
    FireTeamServiceImpl iFireTeamService;

    @Autowired
    OrgUsrServiceImpl iOrgUsrService;

    /**
     * Used by a single handler to read fighters without going through a service.
     */
    @Autowired
    OrgUsrMapper orgUsrMapper;

    /**
     * Filled from the amck.authorization property when the bean is created.
     */
    private @Value("${amck.authorization}") String authKey;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ApiOperation(value = "新增")
    public ResponseModel<Object> saveFireTeam(HttpServletRequest request, @RequestBody FireTeam iFireTeamDto) {
        // The body is bound to the FireTeam entity itself rather than a DTO. The service's result,
        // typed as Object, is returned as the payload.
        return ResponseHelper.buildResponse(iFireTeamService.saveFireTeam(iFireTeamDto));
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/userDelete/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "删除")
    public ResponseModel<Object> deleteById(HttpServletRequest request, @PathVariable Long id) throws Exception {
        // Deletion is mapped as a POST on /userDelete/{id}, so a DELETE request does not match
        // this handler. Any exception the service throws propagates out of the method.
        return ResponseHelper.buildResponse(iFireTeamService.deleteById(id));
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/userModify", method = RequestMethod.POST)
    @ApiOperation(value = "修改")
    public ResponseModel<Object> updateByIdFireTeam(HttpServletRequest request, @RequestBody FireTeam iFireTeamDto) {
        // No path variable is taken, so the record to modify is identified only by what the
        // FireTeam body carries. The service's update result becomes the payload.
        return ResponseHelper.buildResponse(iFireTeamService.updateById(iFireTeamDto));
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/userDeatil/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询一条")
    public ResponseModel<FireTeam> selectById(HttpServletRequest request, @PathVariable Long id) {
        // The path id is converted to a Long, so a non-numeric id fails binding before the service
        // is reached.
        return ResponseHelper.buildResponse(iFireTeamService.getById(id));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/pageAll", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询")
    public ResponseModel<IPage<FireTeamCardDto>> getFireTeamByPage(@RequestParam Integer pageNum, @RequestParam Integer pageSize, FireTeamListDto fireTeamListDto) {
        // Both paging values are required Integer parameters. FireTeamListDto is filled from the
        // remaining query parameters and forwarded as the filter.
        return ResponseHelper.buildResponse(iFireTeamService.getFireTeamByPage(pageNum, pageSize, fireTeamListDto));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listTree", method = RequestMethod.GET)
    @ApiOperation(value = "通过用户查询所有单位树")
    public ResponseModel<List<Menu>> listTree() throws Exception {
        // Takes no input, so the tree the service builds does not depend on request parameters.
        return ResponseHelper.buildResponse(iFireTeamService.listTree());
    }

    /**
     * 根据单位查询作战单元树
     * @param companyId
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listTreeByCompanyId/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据单位查询作战单元树")
    public ResponseModel<List<Menu>> listTreeByCompanyId(@PathVariable String companyId) throws Exception {
        // companyId stays a String taken from the path and is handed to the service without
        // conversion.
        return ResponseHelper.buildResponse(iFireTeamService.listTreeByCompanyId(companyId));
    }

    /**
     * 根据单位查询站所，队站树
     * @param companyId
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getlistTreeByCompanyId/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据单位查询站所，队站树")
    public ResponseModel<List<Menu>> getlistTreeByCompanyId(@PathVariable String companyId) throws Exception {
        // Takes the same path input as listTreeByCompanyId but calls a separate service method,
        // getlistTreeByCompanyId.
        return ResponseHelper.buildResponse(iFireTeamService.getlistTreeByCompanyId(companyId));
    }

    /**
     * 根据单位查询站所，队站树(模糊)
     * @param companyId
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getlistTreeByCompanyIdLike/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据单位查询站所，队站树(模糊)")
    public ResponseModel<List<Menu>> getlistTreeByCompanyIdLike(@PathVariable String companyId) throws Exception {
        // The fuzzy variant passes the same companyId to its own service method; the controller
        // builds no match pattern itself.
        return ResponseHelper.buildResponse(iFireTeamService.getlistTreeByCompanyIdLike(companyId));
    }

    /**
     * 根据队站code生成作战单元编码
     * @param companyId
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getBizCode/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据队站code生成作战单元编码")
    public ResponseModel<String> getBizCode(@PathVariable String companyId) throws Exception {
        // The payload is a single String; the controller only wraps it, so its format comes
        // entirely from the service.
        return ResponseHelper.buildResponse(iFireTeamService.getBizCode(companyId));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询")
    public IPage<FireTeam> listPage(String keyword, String type, FireTeam iFireTeamDto) {
        // Returned without ResponseHelper, so Spring serialises the IPage directly and callers get
        // no ResponseModel envelope. keyword and type are optional and null when absent, and the
        // FireTeam argument is filled from query parameters with matching names.
        return iFireTeamService.listPageFireTeam(keyword, type, iFireTeamDto);
    }


    /**
     * 查询所有单位树
     *
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listCompanyTree", method = RequestMethod.GET)
    @ApiOperation(value = "通过用户查询所有单位树")
    public ResponseModel<List<MenuFrom>> listCompanyTree() throws Exception {
        // Same route name and return type as /fire-station/listCompanyTree, but the tree comes
        // from FireTeamServiceImpl.
        return ResponseHelper.buildResponse(iFireTeamService.listCompanyTree());
    }

    /**
     * 查询指挥员与战斗员
     *
     * @param companyId
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getlListFighterByTeamId/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "通过单位id查询所有指挥员，消防员")
    public ResponseModel<List<FirefightersDto>> listFighterByTeamId(@PathVariable String companyId) {
        // Calls OrgUsrMapper directly with the path companyId, so no service-layer logic runs
        // between the request and the query.
        return ResponseHelper.buildResponse(orgUsrMapper.listFighterByTeamId(companyId));

    }

    /**
     * 查询短信分组
     *
     * @param companyId
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listFighterCompany/{companyId}", method = RequestMethod.GET)
    @ApiOperation(value = "获取分组列表")
    public ResponseModel<FireTeam> listFighterCompany(@PathVariable String companyId) {
        // Although the route name suggests a list, the payload is a single FireTeam returned by
        // the service.
        return ResponseHelper.buildResponse(iFireTeamService.listFighterCompany(companyId));

    }

    /**
     * 救援任务获取指定的消防队
     *
     * @param companyId,typeCode
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getFirstAidForTypeCodeAndCompanyId/{companyId}/{typeCode}", method = RequestMethod.GET)
    @ApiOperation(value = "救援任务获取指定的消防队")
    public Object getFirstAidForTypeCodeAndCompanyId(@PathVariable String typeCode, @PathVariable String companyId, Long id) {
        // Path variables bind by name, so the parameter order differing from the order in the URL
        // template has no effect. id is an optional query parameter and is null when absent. The
        // raw service result is returned without a ResponseModel wrapper.
        return iFireTeamService.getFirstAidForTypeCodeAndCompanyId(typeCode, companyId, id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getFirstAidForTypeCodeAndCompanyList", method = RequestMethod.GET)
    @ApiOperation(value = "获取到达任务指定消防队人员")
    public ResponseModel<List<Menu>> getFirstTeamToDesignatedDepartment() throws Exception {
        // This no-argument overload serves /getFirstAidForTypeCodeAndCompanyList. Java overloading
        // lets it share a name with the next handler, and Spring tells the two apart by path.
        return ResponseHelper.buildResponse(iFireTeamService.getFirstTeamToDesignatedDepartment());
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getFirstTeamToDesignatedDepartment", method = RequestMethod.GET)
    @ApiOperation(value = "获取到达任务指定消防队人员")
    public ResponseModel<List<Menu>> getFirstTeamToDesignatedDepartment(@RequestParam String companyId,@RequestParam String typeCode) throws Exception {
        // companyId and typeCode are both required, and they are passed to the service's
        // two-argument overload in that order.
        return ResponseHelper.buildResponse(iFireTeamService.getFirstTeamToDesignatedDepartment(companyId,typeCode));
    }

    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @RequestMapping(value = "/companyTreeByUserAndType", method = RequestMethod.GET)
    @ApiOperation(value = "获取当前用户机构岗位树")
    public ResponseModel<List<OrgMenuDto>> companyTreeByUserAndType(@RequestParam(required = false) String expertId) {
        // Uses OrgUsrServiceImpl at the AGENCY_USER level, like the matching /fire-station
        // endpoint, and the service call takes no arguments.
        return ResponseHelper.buildResponse(iOrgUsrService.companyTreeByUserAndType());
    }

    /**
     * 根据单位查询作战单元类型
     * @param companyId
     * @return
     * @throws Exception
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/getFireTeamType", method = RequestMethod.GET)
    @ApiOperation(value = "根据单位查询作战单元类型")
    public ResponseModel<List<Menu>> getFireTeamType(@RequestParam String companyId) throws Exception {
        // companyId arrives here as a required query parameter, not as a path segment as in the
        // other company-scoped tree endpoints.
        return ResponseHelper.buildResponse(iFireTeamService.getFireTeamType(companyId));
    }
}
