/*
 * Exposes create, paged list, batch delete, lookup by id and edit endpoints for building (unit)
 * initialization audit records under /buildingAudit. Each handler hands its input straight to the
 * audit service and returns the service's raw value, such as a boolean, count or object, without
 * wrapping it in a response model.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.BuildingAudit;
import com.mivora.equipmanage.common.vo.BuildingAuditVO;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.equipmanage.service.IBuildingAuditService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 建筑(单位)初始化审核表(BuildingAudit)表控制层
 *
 *
 */
@RestController
@Api
@RequestMapping(value = "/buildingAudit", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BuildingAuditController extends AbstractBaseController {

    /**
     * Every endpoint below calls only this service, which holds all the audit rules and
     * persistence.
     */
    @Autowired
    IBuildingAuditService iBuildingAuditService;

    @RequestMapping(value = "/saveAudit", consumes = MediaType.APPLICATION_JSON_UTF8_VALUE, produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, isBizRegulatoryMonitor = "false" , value = "审批保存")
    @ApiOperation(value = "saveAudit")
    public boolean saveAudit(@RequestBody BuildingAuditVO buildingAuditVO) {
        // The JSON request body is bound to the audit VO, and the boolean the service returns is
        // sent back as it is.
        return iBuildingAuditService.saveAudit(buildingAuditVO);
    }

    @RequestMapping(value = "/listPage", consumes = MediaType.APPLICATION_JSON_UTF8_VALUE, produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, isBizRegulatoryMonitor = "false" , value = "分页列表")
    @ApiOperation(value = "listPage")
    public IPage<BuildingAudit> listPage(Page page, BuildingAuditVO buildingAuditVO) {
        return iBuildingAuditService.listPage(page,buildingAuditVO);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true,isBizRegulatoryMonitor = "false" , value = "删除")
    @ApiOperation(value = "delete")
    @DeleteMapping(value = "/delete", consumes = MediaType.APPLICATION_JSON_UTF8_VALUE, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public int delete(@RequestBody List<Long> buildingAudits) {
        // The ids to delete come as a JSON array in the body of the DELETE request, and the int
        // the service returns is passed back to the caller.
        return  iBuildingAuditService.delete(buildingAudits);
    }

    /**
     * The id is a required query parameter, so a request without it is rejected before the service
     * is called.
     */
    @RequestMapping(value = "/getAuditById", consumes = MediaType.APPLICATION_JSON_UTF8_VALUE, produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, isBizRegulatoryMonitor = "false" , value = "通过 ID 查询")
    @ApiOperation(value = "getAuditById")
    public BuildingAuditVO getAuditById(@RequestParam Long id) {
        return iBuildingAuditService.getAuditById(id);
    }

    @RequestMapping(value = "/editAudit", consumes = MediaType.APPLICATION_JSON_UTF8_VALUE, produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, isBizRegulatoryMonitor = "false" , value = "修改信息")
    @ApiOperation(value = "editAudit")
    public int editAudit(@RequestBody BuildingAuditVO buildingAuditVO) {
        // The edited audit arrives as a JSON body, and the int the service returns goes back to
        // the caller unchanged.
        return iBuildingAuditService.editAudit(buildingAuditVO);
    }

}
