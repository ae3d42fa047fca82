/*
 * Exposes fire-station REST endpoints under /fire-station. Each endpoint passes its arguments
 * unchanged to FireStationServiceImpl and wraps the service's return value in a ResponseModel
 * through ResponseHelper.buildResponse. Create, update, delete and single lookup address a station
 * by its sequenceNbr, while two paged queries, a filtered list, a company tree and a per-company
 * building summary cover the reads. One endpoint asks OrgUsrServiceImpl for an organisation tree
 * instead. The controller keeps no state of its own beyond the injected beans, so calls need no
 * particular order.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.FireStationDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FireStationServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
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
@RequestMapping(value = "/fire-station")
public class FireStationController extends BaseController {

    /**
     * Injected by field; every endpoint in this controller except companyTreeByUserAndType goes
     * through this service.
     */
    @Autowired
    FireStationServiceImpl fireStationServiceImpl;

    @Autowired
    OrgUsrServiceImpl iOrgUsrService;

    /**
     * Filled from the amck.authorization property when the controller bean is created.
     */
    private @Value("${amck.authorization}") String authKey;


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增消防站")
    public ResponseModel<FireStationDto> save(@RequestBody FireStationDto fireStationDto) {
        // The request body is bound straight to the DTO, and whatever the service returns for the
        // saved station becomes the response payload.
        return ResponseHelper.buildResponse(fireStationServiceImpl.save(fireStationDto));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "修改消防站")
    public ResponseModel<FireStationDto> updateBySequenceNbrFireStation(@RequestBody FireStationDto fireStationDto,
                                                                        @PathVariable Long sequenceNbr) {
        // The id comes from the URL path rather than the body, so it is passed to the service
        // separately, next to the DTO.
        return ResponseHelper.buildResponse(fireStationServiceImpl.updateBySequenceNbrFireStation(fireStationDto, sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "删除消防站")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // Only the path id is forwarded, and the Boolean the service returns goes back unchanged
        // inside the ResponseModel.
        return ResponseHelper.buildResponse(fireStationServiceImpl.deleteBySequenceNbr(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "查询消防站信息")
    public ResponseModel<FireStationDto> seleteOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.queryBySequenceNbr(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/page")
    @ApiOperation(value = "PC分页查询消防站主数据信息")
    public ResponseModel<Page<FireStationDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                            String keyword) {
        // pageNum and pageSize are required primitives, so a request missing either fails
        // parameter binding before this line runs. keyword has no annotation and arrives as null
        // when the query string omits it.
        Page<FireStationDto> pageList = fireStationServiceImpl.queryforPage(pageNum, pageSize, keyword);
        return ResponseHelper.buildResponse(pageList);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getFireStation")
    @ApiOperation(value = "分页查询消防站，包含消防站下楼栋的树")
    public ResponseModel<Page<FireStationDto>> getFireStation(@RequestParam int pageNum,
                                                              @RequestParam int pageSize, @RequestParam Long companyId,FireStationDto fireStationDto) {
        // companyId is a required query parameter. The DTO is not a request body here: Spring
        // fills its fields from query parameters with matching names, so a query without them
        // yields a DTO with unset fields rather than null.
        return ResponseHelper.buildResponse(fireStationServiceImpl.getFireStation(pageNum, pageSize,companyId,fireStationDto));
    }


    @ApiOperation(value = "查询消防站下拉列表数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/list")
    public ResponseModel<List<FireStationDto>> selectForList(String filter) {
        // filter is optional and is null when absent; it is passed straight to the service.
        return ResponseHelper.buildResponse(fireStationServiceImpl.selectForList(filter));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/listCompanyTree", method = RequestMethod.GET)
    @ApiOperation(value = "通过用户查询所有单位树")
    public ResponseModel<List<MenuFrom>> listCompanyTree() throws Exception {
        return ResponseHelper.buildResponse(fireStationServiceImpl.listCompanyTree());
    }

    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @GetMapping(value = "/companyTreeByUserAndType")
    @ApiOperation(value = "获取当前用户机构岗位树")
    public ResponseModel<List<OrgMenuDto>> companyTreeByUserAndType() {
        // This endpoint reads from OrgUsrServiceImpl instead of the station service and declares
        // the AGENCY_USER level instead of AGENCY. It takes no request parameters.
        return ResponseHelper.buildResponse(iOrgUsrService.companyTreeByUserAndType());
    }

    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/fireStationCountAndBuildingTree", method = RequestMethod.GET)
    @ApiOperation(value = "通过消防站信息查询拥有的楼栋数、楼栋信息列表")
    public ResponseModel<List<Map<String, Object>>> fireStationCountAndBuildingTree(@RequestParam String companyId) {
        // companyId is a required String here, unlike the Long ids taken elsewhere in this
        // controller. The service's list of maps is returned without reshaping.
        return ResponseHelper.buildResponse(fireStationServiceImpl.fireStationCountAndBuildingTree(companyId));
    }
}
